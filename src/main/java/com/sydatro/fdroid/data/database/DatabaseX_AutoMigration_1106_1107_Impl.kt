/*
 * Upgrades from 1106 to 1107: drops the three download-sum views, creates the `ds_file_meta_data`
 * table keyed by fileName with its indexes, recreates the views with the same definitions used in
 * the 1105 to 1106 step, and finally runs the companion spec's onPostMigrate hook on the finished
 * schema.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_1106_1107_Impl : Migration(1106, 1107) {
    private val callback: AutoMigrationSpec = DatabaseX.Companion.AutoMigration1106to1107()

    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW has no IF EXISTS, so this step requires the views created by the 1105 to 1106
        // migration to be present, and a missing view aborts the migration.
        connection.execSQL("DROP VIEW PackageSum")
        connection.execSQL("DROP VIEW ClientPackageSum")
        connection.execSQL("DROP VIEW MonthlyPackageSum")
        // fileSize and recordsCount are nullable, lastModified is stored as text and lastFetched
        // as an integer.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ds_file_meta_data` (`fileName` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `lastFetched` INTEGER NOT NULL, `fetchSuccess` INTEGER NOT NULL, `fileSize` INTEGER, `recordsCount` INTEGER, PRIMARY KEY(`fileName`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ds_file_meta_data_fileName` ON `ds_file_meta_data` (`fileName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ds_file_meta_data_fileName_lastModified` ON `ds_file_meta_data` (`fileName`, `lastModified`)")
        connection.execSQL("CREATE VIEW `PackageSum` AS SELECT packageName   AS packageName,\n               SUM(count)          AS totalCount\n        FROM   download_stats\n        WHERE client = '_total'\n        GROUP BY packageName")
        connection.execSQL("CREATE VIEW `ClientPackageSum` AS SELECT packageName   AS packageName,\n               client              AS client,\n               SUM(count)          AS totalCount\n        FROM   download_stats\n        GROUP BY packageName, client")
        connection.execSQL("CREATE VIEW `MonthlyPackageSum` AS SELECT packageName      AS packageName,\n               client                 AS client,\n               (isoDate / 100)  AS yearMonth,\n               SUM(count)             AS totalCount\n        FROM   download_stats\n        GROUP BY packageName, client, yearMonth")
        callback.onPostMigrate(connection)
    }
}
