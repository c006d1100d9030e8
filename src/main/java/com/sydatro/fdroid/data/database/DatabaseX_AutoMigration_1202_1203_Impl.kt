/*
 * Moves schema 1202 to 1203 without altering any table. The three download-sum views are dropped
 * and recreated with unchanged definitions, and then the spec's onPostMigrate hook runs on the
 * same connection. The hook therefore sees the views already rebuilt.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DatabaseX_AutoMigration_1202_1203_Impl : Migration(
    startVersion = 1202,
    endVersion = 1203
) {
    /**
     * Spec whose onPostMigrate is called after the views are recreated.
     */
    private val callback: AutoMigrationSpec = DatabaseX.Companion.DownloadStatsCleanup()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            sql = "DROP VIEW PackageSum"
        )
        connection.execSQL(
            sql = "DROP VIEW ClientPackageSum"
        )
        connection.execSQL(
            sql = "DROP VIEW MonthlyPackageSum"
        )
        connection.execSQL(
            sql = "CREATE VIEW `PackageSum` AS SELECT packageName   AS packageName,\n" +
                    "               SUM(count)          AS totalCount\n" +
                    "        FROM   download_stats\n" +
                    "        WHERE client = '_total'\n" +
                    "        GROUP BY packageName"
        )
        connection.execSQL(
            sql = "CREATE VIEW `ClientPackageSum` AS SELECT packageName   AS packageName,\n" +
                    "               client              AS client,\n" +
                    "               SUM(count)          AS totalCount\n" +
                    "        FROM   download_stats\n" +
                    "        GROUP BY packageName, client"
        )
        // yearMonth is isoDate divided by 100. When isoDate holds an integer the last two digits
        // are dropped, so 12345678 becomes 123456, and rows sharing that value are summed per
        // package and client.
        connection.execSQL(
            sql = "CREATE VIEW `MonthlyPackageSum` AS SELECT packageName      AS packageName,\n" +
                    "               client                 AS client,\n" +
                    "               (isoDate / 100)  AS yearMonth,\n" +
                    "               SUM(count)             AS totalCount\n" +
                    "        FROM   download_stats\n" +
                    "        GROUP BY packageName, client, yearMonth"
        )
        // Runs last; placing it before the CREATE VIEW statements would hand the hook a database
        // without these three views.
        callback.onPostMigrate(connection)
    }
}
