/*
 * Supplies the shared, reusable SQL that removes memory_installed rows whose packageName matches
 * one bound argument.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteByPackageStatement(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String = "DELETE FROM memory_installed WHERE packageName = ?"
}
