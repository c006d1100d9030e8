/*
 * Binds an Installed entity's six fields to a plain INSERT for memory_installed, the first step of
 * an upsert. The statement has no conflict clause, so a duplicate key makes it throw, and that
 * failure is what hands the entity to the paired update adapter.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.Installed

internal class InstalledUpsertInsertAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<Installed>(database) {
    /**
     * Column and placeholder order must match bind indexes 1 through 6 below.
     */
    protected override fun createQuery(): String =
        "INSERT INTO `memory_installed` (`packageName`,`version`,`versionCode`,`signature`,`isSystem`,`launcherActivities`) VALUES (?,?,?,?,?,?)"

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
        // isSystem is written as 1 or 0, which the readers turn back into a boolean by testing for
        // nonzero.
        val _tmp: Int = if (entity.isSystem) 1 else 0
        statement.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 6
        val _tmpLauncherActivities: ByteArray =
            Converters.pairStringListToByteArray(entity.launcherActivities)
        statement.bindBlob(_argIndex, _tmpLauncherActivities)
    }
}
