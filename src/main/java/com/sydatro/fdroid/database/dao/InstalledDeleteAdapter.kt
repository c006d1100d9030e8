/*
 * Deletes one memory_installed row by binding the entity's packageName to the single placeholder.
 * All other fields are ignored, so any Installed with the same name deletes the same row.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.sydatro.fdroid.database.entity.Installed

internal class InstalledDeleteAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<Installed>(database) {
    protected override fun createQuery(): String = "DELETE FROM `memory_installed` WHERE `packageName` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: Installed) {
        val _argIndex: Int = 1
        statement.bindString(_argIndex, entity.packageName)
    }
}
