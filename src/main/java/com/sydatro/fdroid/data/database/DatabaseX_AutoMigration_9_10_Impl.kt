/*
 * Gives Room a step from version 9 to 10; its migrate body is empty.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

class DatabaseX_AutoMigration_9_10_Impl : Migration(
    startVersion = 9,
    endVersion = 10
) {
    /**
     * No schema change between these versions.
     */
    override fun migrate(connection: SQLiteConnection) {
    }
}
