/*
 * Upgrades from 1102 straight to 1105 in one step by adding a non-null releaseChannels BLOB column
 * to both `release` and `temporary_release`, so the two tables keep the same shape.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_1102_1105_Impl : Migration(1102, 1105) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `release` ADD COLUMN `releaseChannels` BLOB NOT NULL DEFAULT []")
        connection.execSQL("ALTER TABLE `temporary_release` ADD COLUMN `releaseChannels` BLOB NOT NULL DEFAULT []")
    }
}
