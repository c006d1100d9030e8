/*
 * Moves schema 14 to 15 by adding an ignoreVulns integer column to extras, defaulting to 0 for
 * existing rows, then runs the spec's onPostMigrate hook.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class DatabaseX_AutoMigration_14_15_Impl : Migration(
    startVersion = 14,
    endVersion = 15
) {
    private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec14to15()

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            sql = "ALTER TABLE `extras` ADD COLUMN `ignoreVulns` INTEGER NOT NULL DEFAULT 0"
        )
        callback.onPostMigrate(connection)
    }
}
