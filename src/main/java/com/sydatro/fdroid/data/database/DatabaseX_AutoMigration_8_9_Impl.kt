/*
 * Links version 8 to 9 in Room's upgrade chain; its migrate executes no statements.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_8_9_Impl : Migration(
    startVersion = 8,
    endVersion = 9
) {
    /**
     * No schema change between these versions.
     */
    override fun migrate(connection: SQLiteConnection) {
    }
}
