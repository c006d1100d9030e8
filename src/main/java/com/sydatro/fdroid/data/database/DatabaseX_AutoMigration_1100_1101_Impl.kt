/*
 * Moves the schema from 1100 to 1101 by creating indices only; no rows or columns change. IF NOT
 * EXISTS lets a database that already has one of these indices pass that statement.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the indices of `extras`, `downloaded` and `install_task`.
 */
class DatabaseX_AutoMigration_1100_1101_Impl : Migration(
    startVersion = 1100,
    endVersion = 1101
) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_allowUnstable` ON `extras` (`allowUnstable`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_favorite` ON `extras` (`favorite`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_ignoreUpdates` ON `extras` (`ignoreUpdates`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_ignoreVulns` ON `extras` (`ignoreVulns`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_ignoredVersion` ON `extras` (`ignoredVersion`)")
        // SQLite builds a UNIQUE index only if no two existing rows share packageName; a duplicate
        // makes this statement fail, and the upgrade with it.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_extras_packageName` ON `extras` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_changed` ON `downloaded` (`changed`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_packageName` ON `downloaded` (`packageName`)")
        // At most one row may exist per packageName, version and cacheFileName; the same duplicate
        // rule applies.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_downloaded_packageName_version_cacheFileName` ON `downloaded` (`packageName`, `version`, `cacheFileName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_install_task_added` ON `install_task` (`added`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_install_task_cacheFileName` ON `install_task` (`cacheFileName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_install_task_packageName` ON `install_task` (`packageName`)")
        // Limits install_task to one row per packageName, repositoryId and versionCode; existing
        // duplicates fail the step.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_install_task_packageName_repositoryId_versionCode` ON `install_task` (`packageName`, `repositoryId`, `versionCode`)")
    }
}
