/*
 * Moves schema 1203 to 1204 with no table change and no spec hook. The three download-sum views
 * are dropped and recreated unchanged. A new ProductIconDetails view is added, giving each
 * package's icon fields from its most recently updated product_v2 row.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DatabaseX_AutoMigration_1203_1204_Impl : Migration(
    startVersion = 1203,
    endVersion = 1204
) {
    override fun migrate(connection: SQLiteConnection) {
        // Drops without IF EXISTS, so each view must already exist at 1203.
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
        // Same per-client grouping as before; only the views are rebuilt in this step.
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
        // ProductIconDetails is not dropped first, so this CREATE VIEW fails if a view of that
        // name already exists. Subquery sg finds MAX(updated) per packageName, and the join keeps
        // the product_v2 rows matching it. For example, rows for p with updated 5 and 9 yield only
        // the 9 row, but two rows that are both at 9 both appear.
        connection.execSQL(
            sql = "CREATE VIEW `ProductIconDetails` AS SELECT mg.packageName   AS packageName,\n" +
                    "               mg.icon           AS icon,\n" +
                    "               mg.metadataIcon  AS metadataIcon\n" +
                    "        FROM   product_v2 AS mg\n" +
                    "        JOIN (\n" +
                    "            SELECT   packageName, MAX(updated) AS latest\n" +
                    "            FROM     product_v2\n" +
                    "            GROUP BY packageName\n" +
                    "        ) AS sg\n" +
                    "        ON mg.packageName = sg.packageName AND mg.updated = sg.latest"
        )
    }
}
