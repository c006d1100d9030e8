/*
 * Moves schema 1205 straight to 1207 in one step, so a database at 1205 does not pass through 1206
 * here. It drops all four views and recreates them with the definitions used at 1205. It then runs
 * the spec's onPostMigrate hook; its own SQL alters no table.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DatabaseX_AutoMigration_1205_1207_Impl : Migration(
    startVersion = 1205,
    endVersion = 1207
) {
    /**
     * Spec whose onPostMigrate is called after all four views are rebuilt.
     */
    private val callback: AutoMigrationSpec = DatabaseX.Companion.AutoMigration1205to1207()

    override fun migrate(connection: SQLiteConnection) {
        // None of these drops uses IF EXISTS, so each view must exist at 1205.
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
            sql = "DROP VIEW ProductIconDetails"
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
        // Groups by packageName, client and yearMonth together, so one package with two clients in
        // the same yearMonth yields two rows.
        connection.execSQL(
            sql = "CREATE VIEW `MonthlyPackageSum` AS SELECT packageName      AS packageName,\n" +
                    "               client                 AS client,\n" +
                    "               (isoDate / 100)  AS yearMonth,\n" +
                    "               SUM(count)             AS totalCount\n" +
                    "        FROM   download_stats\n" +
                    "        GROUP BY packageName, client, yearMonth"
        )
        // Recreated with repositoryId, matching the definition introduced at 1205.
        connection.execSQL(
            sql = "CREATE VIEW `ProductIconDetails` AS SELECT mg.packageName   AS packageName,\n" +
                    "               mg.repositoryId  AS repositoryId,\n" +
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
        // Called only after every view is back, so the hook works against the complete schema.
        callback.onPostMigrate(connection)
    }
}
