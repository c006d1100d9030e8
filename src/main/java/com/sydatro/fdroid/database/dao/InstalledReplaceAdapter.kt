/*
 * Binds an Installed entity to an UPDATE OR REPLACE that rewrites all six columns of the row whose
 * packageName equals the entity's own. If the new values clash with a uniqueness constraint on
 * another row, SQLite deletes that row rather than failing the update.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.Installed

internal class InstalledReplaceAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<Installed>(database) {
    /**
     * There are seven placeholders: six new column values, then the packageName used in the WHERE
     * clause.
     */
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `memory_installed` SET `packageName` = ?,`version` = ?,`versionCode` = ?,`signature` = ?,`isSystem` = ?,`launcherActivities` = ? WHERE `packageName` = ?"

    protected override fun bind(statement: SupportSQLiteStatement, entity: Installed) {
        var _argIndex: Int = 1
        statement.bindString(_argIndex, entity.packageName)
        _argIndex = 2
        statement.bindString(_argIndex, entity.version)
        _argIndex = 3
        statement.bindLong(_argIndex, entity.versionCode)
        _argIndex = 4
        statement.bindString(_argIndex, entity.signature)
        _argIndex = 5
        val _tmp: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 6
        val _tmpLauncherActivities: ByteArray =
            Converters.pairStringListToByteArray(entity.launcherActivities)
        statement.bindBlob(_argIndex, _tmpLauncherActivities)
        // Index 7 repeats packageName for the WHERE match, so the key column is set to the value
        // it already holds.
        _argIndex = 7
        statement.bindString(_argIndex, entity.packageName)
    }
}
