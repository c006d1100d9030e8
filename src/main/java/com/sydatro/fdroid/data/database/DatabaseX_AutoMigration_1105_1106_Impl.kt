/*
 * Upgrades from 1105 to 1106 by creating the `download_stats` table of per-package counts, its
 * indexes, and three views that sum `count` per package, per package and client, and per package,
 * client and yearMonth bucket. The table and indexes use IF NOT EXISTS but the views do not, so
 * this step fails if a view of the same name already exists.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_1105_1106_Impl : Migration(1105, 1106) {
    override fun migrate(connection: SQLiteConnection) {
        // Each row is one packageName, isoDate, client and source combination, and repeating all
        // four violates the primary key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_stats` (`packageName` TEXT NOT NULL, `isoDate` INTEGER NOT NULL, `client` TEXT NOT NULL, `source` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `isoDate`, `client`, `source`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_stats_packageName_isoDate_client_source` ON `download_stats` (`packageName`, `isoDate`, `client`, `source`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_stats_packageName_isoDate` ON `download_stats` (`packageName`, `isoDate`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_stats_packageName` ON `download_stats` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_stats_client` ON `download_stats` (`client`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_stats_isoDate` ON `download_stats` (`isoDate`)")
        // Only rows whose client is the literal '_total' count here, so rows for other clients
        // never add to this total.
        connection.execSQL("CREATE VIEW `PackageSum` AS SELECT packageName   AS packageName,\n               SUM(count)          AS totalCount\n        FROM   download_stats\n        WHERE client = '_total'\n        GROUP BY packageName")
        connection.execSQL("CREATE VIEW `ClientPackageSum` AS SELECT packageName   AS packageName,\n               client              AS client,\n               SUM(count)          AS totalCount\n        FROM   download_stats\n        GROUP BY packageName, client")
        // Integer division drops the last two digits of isoDate, so 1234567 and 1234599 both fall
        // under yearMonth 12345.
        connection.execSQL("CREATE VIEW `MonthlyPackageSum` AS SELECT packageName      AS packageName,\n               client                 AS client,\n               (isoDate / 100)  AS yearMonth,\n               SUM(count)             AS totalCount\n        FROM   download_stats\n        GROUP BY packageName, client, yearMonth")
    }
}
