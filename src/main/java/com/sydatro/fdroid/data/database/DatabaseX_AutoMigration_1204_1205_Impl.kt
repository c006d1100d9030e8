/*
 * Moves schema 1204 to 1205. All four views are dropped and downloaded gains a label text column.
 * The views are then recreated, with ProductIconDetails now also exposing repositoryId, and
 * finally the spec's onPostMigrate hook runs on the same connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DatabaseX_AutoMigration_1204_1205_Impl : Migration(
    startVersion = 1204,
    endVersion = 1205
) {
    /**
     * Spec whose onPostMigrate is called once the new views exist.
     */
    private val callback: AutoMigrationSpec = DatabaseX.Companion.DownloadedCleanup()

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
        // No IF EXISTS here either, so a database at 1204 must already have the ProductIconDetails
        // view created by the 1203 to 1204 step.
        connection.execSQL(
            sql = "DROP VIEW ProductIconDetails"
        )
        // Existing downloaded rows get an empty label; SQLite accepts the NOT NULL column only
        // because a non-null default is given.
        connection.execSQL(
            sql = "ALTER TABLE `downloaded` ADD COLUMN `label` TEXT NOT NULL DEFAULT ''"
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
        connection.execSQL(
            sql = "CREATE VIEW `MonthlyPackageSum` AS SELECT packageName      AS packageName,\n" +
                    "               client                 AS client,\n" +
                    "               (isoDate / 100)  AS yearMonth,\n" +
                    "               SUM(count)             AS totalCount\n" +
                    "        FROM   download_stats\n" +
                    "        GROUP BY packageName, client, yearMonth"
        )
        // Same latest-updated join as before, plus mg.repositoryId. When two repositories hold the
        // same package with an equal latest updated value, both rows appear, each carrying its own
        // repositoryId.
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
        // Runs after all SQL, so the hook sees the new label column and the rebuilt views.
        callback.onPostMigrate(connection)
    }
}
