/*
 * Moves schema 11 to 12 with no SQL of its own; migrate only runs the spec's onPostMigrate hook on
 * the connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_11_12_Impl : Migration(
    startVersion = 11,
    endVersion = 12
) {
    private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec11to12()

    override fun migrate(connection: SQLiteConnection) {
        callback.onPostMigrate(connection)
    }
}
