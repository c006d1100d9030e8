/*
 * Moves schema 16 to 17 with no SQL of its own; migrate only runs the spec's onPostMigrate hook on
 * the connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_16_17_Impl : Migration(
    startVersion = 16,
    endVersion = 17
) {
    private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec16to17()

    override fun migrate(connection: SQLiteConnection) {
        callback.onPostMigrate(connection)
    }
}
