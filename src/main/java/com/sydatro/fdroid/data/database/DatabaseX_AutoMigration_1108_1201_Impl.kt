/*
 * Moves the database from schema 1108 to 1201 in a fixed order. It drops the three download-sum
 * views, adds a trusted flag to repository, rebuilds category_v2 with its indexes and recreates
 * the views with the same definitions. Only then does it pass the connection to the spec's
 * onPostMigrate hook. Every statement runs on the one connection given to migrate, so the hook
 * sees the schema only after all of the SQL has run.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DatabaseX_AutoMigration_1108_1201_Impl : Migration(
    startVersion = 1108,
    endVersion = 1201
) {
    /**
     * Spec whose onPostMigrate is called last, once every SQL statement below has completed.
     */
    private val callback: AutoMigrationSpec = DatabaseX.Companion.AutoMigration1108to1201()

    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW has no IF EXISTS, so all three views must exist at version 1108 or the
        // migration throws here.
        connection.execSQL(
            sql = "DROP VIEW PackageSum"
        )
        connection.execSQL(
            sql = "DROP VIEW ClientPackageSum"
        )
        connection.execSQL(
            sql = "DROP VIEW MonthlyPackageSum"
        )
        // SQLite accepts a NOT NULL added column only with a non-null default; existing rows get
        // 0.
        connection.execSQL(
            sql = "ALTER TABLE `repository` ADD COLUMN `trusted` INTEGER NOT NULL DEFAULT 0"
        )
        // Recreate category_v2 and copy its rows over
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `_new_category_v2` (`repositoryId` INTEGER NOT NULL," +
                    " `packageName` TEXT NOT NULL, `name` TEXT NOT NULL," +
                    " PRIMARY KEY(`repositoryId`, `packageName`, `name`))"
        )
        // Only these three columns are copied. A repeated (repositoryId, packageName, name) triple
        // in the old table would break the new primary key and abort the insert.
        connection.execSQL(
            sql = "INSERT INTO `_new_category_v2` (`repositoryId`,`packageName`,`name`)" +
                    " SELECT `repositoryId`,`packageName`,`name` FROM `category_v2`"
        )
        connection.execSQL(
            sql = "DROP TABLE `category_v2`"
        )
        connection.execSQL(
            sql = "ALTER TABLE `_new_category_v2` RENAME TO `category_v2`"
        )
        // Dropping the old table also removed its indexes, so they are built again on the renamed
        // table.
        connection.execSQL(
            sql = "CREATE UNIQUE INDEX IF NOT EXISTS" +
                    " `index_category_v2_repositoryId_packageName_name`" +
                    " ON `category_v2` (`repositoryId`, `packageName`, `name`)"
        )
        connection.execSQL(
            sql = "CREATE INDEX IF NOT EXISTS `index_category_v2_packageName_name`" +
                    " ON `category_v2` (`packageName`, `name`)"
        )
        connection.execSQL(
            sql = "CREATE INDEX IF NOT EXISTS `index_category_v2_name` ON `category_v2` (`name`)"
        )
        connection.execSQL(
            sql = "CREATE INDEX IF NOT EXISTS `index_category_v2_repositoryId`" +
                    " ON `category_v2` (`repositoryId`)"
        )
        // Sums only rows whose client is '_total': rows (a, '_total', 3) and (a, '_total', 4) give
        // package a a totalCount of 7.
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
        callback.onPostMigrate(connection)
    }
}
