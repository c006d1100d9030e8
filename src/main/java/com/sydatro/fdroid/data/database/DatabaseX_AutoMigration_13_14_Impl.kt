/*
 * Moves schema 13 to 14 with no SQL; migrate only invokes the spec's onPostMigrate hook on the
 * given connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_13_14_Impl : Migration(
    startVersion = 13,
    endVersion = 14
) {
    private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec13to14()

    override fun migrate(connection: SQLiteConnection) {
        callback.onPostMigrate(connection)
    }
}
