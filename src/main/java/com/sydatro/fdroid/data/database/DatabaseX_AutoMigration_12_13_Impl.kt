/*
 * Moves schema 12 to 13 by creating the ExodusInfo and Tracker tables; nothing is altered or
 * copied, and no spec hook runs.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DatabaseX_AutoMigration_12_13_Impl : Migration(
    startVersion = 12,
    endVersion = 13
) {
    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS leaves an existing ExodusInfo untouched even if its columns differ.
        // packageName is the primary key, so each package has at most one row.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `ExodusInfo` (`packageName` TEXT NOT NULL," +
                    " `handle` TEXT NOT NULL, `app_name` TEXT NOT NULL, `uaid` TEXT NOT NULL," +
                    " `version_name` TEXT NOT NULL, `version_code` TEXT NOT NULL," +
                    " `source` TEXT NOT NULL, `icon_hash` TEXT NOT NULL, `apk_hash` TEXT NOT NULL," +
                    " `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `report` INTEGER NOT NULL," +
                    " `creator` TEXT NOT NULL, `downloads` TEXT NOT NULL, `trackers` BLOB NOT NULL," +
                    " `permissions` BLOB NOT NULL, PRIMARY KEY(`packageName`))"
        )
        // Tracker is keyed by the integer key column. categories and documentation are stored as
        // BLOBs, so their encoding is decided by the code that writes them.
        connection.execSQL(
            sql = "CREATE TABLE IF NOT EXISTS `Tracker` (`key` INTEGER NOT NULL," +
                    " `name` TEXT NOT NULL, `network_signature` TEXT NOT NULL," +
                    " `code_signature` TEXT NOT NULL, `creation_date` TEXT NOT NULL," +
                    " `website` TEXT NOT NULL, `description` TEXT NOT NULL, `categories` BLOB NOT NULL," +
                    " `documentation` BLOB NOT NULL, PRIMARY KEY(`key`))"
        )
    }
}
