/*
 * Moves schema 15 to 16 by creating the downloaded table, with no spec hook. Its key spans
 * packageName, version and cacheFileName, so one package version may have several rows that differ
 * only in cache file name.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DatabaseX_AutoMigration_15_16_Impl : Migration(
    startVersion = 15,
    endVersion = 16
) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `downloaded`" +
                    " (`packageName` TEXT NOT NULL, `version` TEXT NOT NULL," +
                    " `cacheFileName` TEXT NOT NULL, `changed` INTEGER NOT NULL," +
                    " `state` BLOB NOT NULL," +
                    " PRIMARY KEY(`packageName`, `version`, `cacheFileName`))"
        )
    }
}
