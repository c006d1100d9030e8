/*
 * Upgrades the schema from 1101 to 1102: adds two text columns to `repository`, creates the
 * `rb_log` table and its indexes, then passes the connection to the companion spec's onPostMigrate
 * hook, which therefore sees the finished layout.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_1101_1102_Impl :
    Migration(1101, 1102) {
    private val callback: AutoMigrationSpec = DatabaseX.Companion.AutoMigration1101to1102()

    override fun migrate(connection: SQLiteConnection) {
        // SQLite needs a default to add a NOT NULL column, so existing rows receive the empty
        // default, here and on the next line.
        connection.execSQL("ALTER TABLE `repository` ADD COLUMN `entryLastModified` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `repository` ADD COLUMN `entryEntityTag` TEXT NOT NULL DEFAULT ''")
        // A hash may appear many times, once per packageName and timestamp pair, while
        // reproducible and error may be null.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rb_log` (`hash` TEXT NOT NULL, `repository` TEXT NOT NULL, `apk_url` TEXT NOT NULL, `packageName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `tag` TEXT NOT NULL, `commit` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `reproducible` INTEGER, `error` TEXT, PRIMARY KEY(`hash`, `packageName`, `timestamp`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rb_log_hash_packageName_timestamp` ON `rb_log` (`hash`, `packageName`, `timestamp`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rb_log_packageName_versionCode_reproducible` ON `rb_log` (`packageName`, `versionCode`, `reproducible`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rb_log_packageName_hash_reproducible` ON `rb_log` (`packageName`, `hash`, `reproducible`)")
        callback.onPostMigrate(connection)
    }
}
