/*
 * Moves schema 17 to 18 with no SQL of its own; migrate only runs the spec's onPostMigrate hook on
 * the connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_17_18_Impl : Migration(
    startVersion = 17,
    endVersion = 18
) {
    private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec17to18()

    override fun migrate(connection: SQLiteConnection) {
        callback.onPostMigrate(connection)
    }
}
