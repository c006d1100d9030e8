package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_1100_1101_Impl : Migration(
    startVersion = 1100,
    endVersion = 1101
) {
    /**
     * No schema change between these versions.
     */
    override fun migrate(connection: SQLiteConnection) {
    }
}
