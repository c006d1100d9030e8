package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_30_31_Impl : Migration(
    startVersion = 30,
    endVersion = 31
) {
    /**
     * No schema change between these versions.
     */
    override fun migrate(connection: SQLiteConnection) {
    }
}
