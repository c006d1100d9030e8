package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_27_28_Impl : Migration(
    startVersion = 27,
    endVersion = 28
) {
    /**
     * No schema change between these versions.
     */
    override fun migrate(connection: SQLiteConnection) {
    }
}
