/*
 * Moves schema 1201 to 1202. It drops the three download-sum views, adds a translation text column
 * to both product_v2 and temporary_product_v2, and recreates the views with unchanged definitions.
 * No spec hook runs, so the SQL below is the whole migration.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DatabaseX_AutoMigration_1201_1202_Impl : Migration(
    startVersion = 1201,
    endVersion = 1202
) {
    override fun migrate(connection: SQLiteConnection) {
        // Without IF EXISTS, each drop throws if the view is missing at 1201.
        connection.execSQL(
            sql = "DROP VIEW PackageSum"
        )
        connection.execSQL(
            sql = "DROP VIEW ClientPackageSum"
        )
        connection.execSQL(
            sql = "DROP VIEW MonthlyPackageSum"
        )
        // Both product tables gain the column with the same type and default, so existing rows
        // read as empty text rather than NULL.
        connection.execSQL(
            sql = "ALTER TABLE `product_v2` ADD COLUMN `translation` TEXT NOT NULL DEFAULT ''"
        )
        connection.execSQL(
            sql = "ALTER TABLE `temporary_product_v2`" +
                    " ADD COLUMN `translation` TEXT NOT NULL DEFAULT ''"
        )
        connection.execSQL(
            sql = "CREATE VIEW `PackageSum` AS SELECT packageName   AS packageName,\n" +
                    "               SUM(count)          AS totalCount\n" +
                    "        FROM   download_stats\n" +
                    "        WHERE client = '_total'\n" +
                    "        GROUP BY packageName"
        )
        // Unlike PackageSum this view has no client filter, so '_total' rows appear as their own
        // client group beside the real clients.
        connection.execSQL(
            sql = "CREATE VIEW `ClientPackageSum` AS SELECT packageName   AS packageName,\n" +
                    "               client              AS client,\n" +
                    "               SUM(count)          AS totalCount\n" +
                    "        FROM   download_stats\n" +
                    "        GROUP BY packageName, client"
        )
        connection.execSQL(
            sql = "CREATE VIEW `MonthlyPackageSum` AS SELECT packageName      AS packageName,\n" +
                    "               client                 AS client,\n" +
                    "               (isoDate / 100)  AS yearMonth,\n" +
                    "               SUM(count)             AS totalCount\n" +
                    "        FROM   download_stats\n" +
                    "        GROUP BY packageName, client, yearMonth"
        )
    }
}
