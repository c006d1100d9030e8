/*
 * Gives Room a link from version 10 to 11 so the upgrade chain is unbroken; migrate runs no SQL.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_10_11_Impl : Migration(
    startVersion = 10,
    endVersion = 11
) {
    /**
     * No schema change between these versions.
     */
    override fun migrate(connection: SQLiteConnection) {
    }
}
