/*
 * Supplies the shared, reusable SQL that removes every row of memory_installed and takes no
 * arguments.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class EmptyTableStatement(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "DELETE FROM memory_installed"
}
