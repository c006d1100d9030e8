package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * `memory_installed` holds a list of signatures in place of one signature. The rows are kept
 * and their signatures start as the empty list, until the installed packages are read again.
 */
class DatabaseX_AutoMigration_30_31_Impl : Migration(
    startVersion = 30,
    endVersion = 31
) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_memory_installed` (`packageName` TEXT NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `signatures` BLOB NOT NULL DEFAULT [], `isSystem` INTEGER NOT NULL, `launcherActivities` BLOB NOT NULL, PRIMARY KEY(`packageName`))")
        connection.execSQL("INSERT INTO `_new_memory_installed` (`packageName`,`version`,`versionCode`,`isSystem`,`launcherActivities`) SELECT `packageName`,`version`,`versionCode`,`isSystem`,`launcherActivities` FROM `memory_installed`")
        connection.execSQL("DROP TABLE `memory_installed`")
        connection.execSQL("ALTER TABLE `_new_memory_installed` RENAME TO `memory_installed`")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_memory_installed_packageName` ON `memory_installed` (`packageName`)")
    }
}
