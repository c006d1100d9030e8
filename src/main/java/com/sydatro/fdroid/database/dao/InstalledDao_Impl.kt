/*
 * Implements InstalledDao by turning Installed entities into memory_installed rows and back.
 * Writes go through adapters and shared statements built once in the constructor and kept for the
 * object's life. Each write checks it is not inside a suspending transaction, opens a transaction,
 * runs its statement, marks success and always ends the transaction, so a thrown error rolls back
 * the whole call. Reads either run once on the calling thread or return a Flow whose query reruns
 * whenever memory_installed changes. All reads rebuild rows the same way, looking up columns by
 * name and decoding the flag and blob columns.
 */
package com.sydatro.fdroid.database.dao

import android.database.Cursor

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement

import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.Installed

import java.util.ArrayList
import java.util.concurrent.Callable

import kotlinx.coroutines.flow.Flow

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class InstalledDao_Impl(
    __db: RoomDatabase,
) : InstalledDao {
    /**
     * The one database that every statement, transaction and query below runs against; it is set
     * once in init.
     */
    private val __db: RoomDatabase

    /**
     * Used by insert; its INSERT OR ABORT makes a conflicting row fail rather than overwrite.
     */
    private val __insertionAdapterOfInstalled: EntityInsertionAdapter<Installed>

    /**
     * Used by delete(obj); it matches on packageName alone.
     */
    private val __deletionAdapterOfInstalled: EntityDeletionOrUpdateAdapter<Installed>

    /**
     * Used by update; its UPDATE OR REPLACE lets SQLite remove rows that would clash with the new
     * values instead of failing.
     */
    private val __updateAdapterOfInstalled: EntityDeletionOrUpdateAdapter<Installed>

    /**
     * Reusable statement behind delete(packageName); it is acquired and released on each call.
     */
    private val __preparedStmtOfDelete: SharedSQLiteStatement

    /**
     * Reusable statement behind emptyTable; it is acquired and released on each call.
     */
    private val __preparedStmtOfEmptyTable: SharedSQLiteStatement

    /**
     * Pairs a plain INSERT with a plain UPDATE: the upsertion adapter tries the insert first and
     * falls back to the update when the insert hits a uniqueness conflict.
     */
    private val __upsertionAdapterOfInstalled: EntityUpsertionAdapter<Installed>

    init {
        this.__db = __db
        this.__insertionAdapterOfInstalled = InstalledInsertAdapter(__db)
        this.__deletionAdapterOfInstalled = InstalledDeleteAdapter(__db)
        this.__updateAdapterOfInstalled = InstalledReplaceAdapter(__db)
        this.__preparedStmtOfDelete = DeleteByPackageStatement(__db)
        this.__preparedStmtOfEmptyTable = EmptyTableStatement(__db)
        this.__upsertionAdapterOfInstalled =
            EntityUpsertionAdapter(InstalledUpsertInsertAdapter(__db), InstalledUpsertUpdateAdapter(__db))
    }

    /**
     * Inserts all given entities in one transaction; if any row conflicts, the insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back rows already inserted in
     * this call. An empty vararg commits an empty transaction.
     */
    public override fun insert(vararg obj: Installed) {
        // Fails fast when called from a suspending-transaction context, where this blocking method
        // must not open its own transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfInstalled.insert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes the row whose packageName equals obj.packageName; the other fields of obj play no
     * part, and a missing row is not an error.
     */
    public override fun delete(obj: Installed) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfInstalled.handle(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the total number of rows changed across all entities; for example, updating two
     * entities of which only one has a stored row returns 1. Rows are matched by packageName and
     * none is inserted.
     */
    public override fun update(vararg obj: Installed): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Int = __updateAdapterOfInstalled.handleMultiple(obj)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The name is bound before the transaction opens; the outer finally returns the shared
     * statement even when the delete or the transaction throws, so the next caller can reuse it.
     */
    public override fun delete(packageName: String) {
        __db.assertNotSuspendingTransaction()
        // acquire hands back the cached statement when no other caller holds it, otherwise a fresh
        // one.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
        var _argIndex: Int = 1
        _stmt.bindString(_argIndex, packageName)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDelete.release(_stmt)
        }
    }

    /**
     * Follows the same acquire, transaction and release pattern as delete(packageName), with no
     * argument to bind, and clears every row of memory_installed.
     */
    public override fun emptyTable() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfEmptyTable.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfEmptyTable.release(_stmt)
        }
    }

    /**
     * Inserts each entity, or updates its existing row when the insert hits a uniqueness conflict,
     * all in one transaction so a failure undoes the whole batch.
     */
    public override fun upsert(vararg obj: Installed) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __upsertionAdapterOfInstalled.upsert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns a Flow that emits the full table when collected and again each time a write
     * invalidates memory_installed.
     */
    public override fun getAllFlow(): Flow<List<Installed>> {
        val _sql: String = "SELECT * FROM memory_installed"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // false keeps the query outside a transaction; the table array names what the Flow
        // observes.
        return CoroutinesRoom.createFlow(__db, false, arrayOf<String>("memory_installed"),
            object : Callable<List<Installed>> {
                @Suppress("LocalVariableName")
                public override
                fun call(): List<Installed> {
                    // Each rerun opens a new cursor and always closes it, even when
                    // getColumnIndexOrThrow throws because a column is missing.
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfPackageName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "packageName")
                        val _cursorIndexOfVersion: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "version")
                        val _cursorIndexOfVersionCode: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode")
                        val _cursorIndexOfSignature: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "signature")
                        val _cursorIndexOfIsSystem: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem")
                        val _cursorIndexOfLauncherActivities: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "launcherActivities")
                        // Presizes the list to the row count; an empty table yields an empty list,
                        // not null.
                        val _result: MutableList<Installed> = ArrayList(_cursor.count)
                        while (_cursor.moveToNext()) {
                            val _item: Installed?
                            val _tmpPackageName: String
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
                            val _tmpVersion: String
                            _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
                            val _tmpVersionCode: Long
                            _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode)
                            val _tmpSignature: String
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature)
                            val _tmpIsSystem: Boolean
                            // isSystem is stored as an integer, and any nonzero value reads as
                            // true, e.g. 1 gives true and 0 gives false.
                            val _tmp: Int
                            _tmp = _cursor.getInt(_cursorIndexOfIsSystem)
                            _tmpIsSystem = _tmp != 0
                            val _tmpLauncherActivities: List<Pair<String, String>>
                            val _tmp_1: ByteArray
                            // launcherActivities is stored as a blob and decoded through
                            // Converters into its pairs.
                            _tmp_1 = _cursor.getBlob(_cursorIndexOfLauncherActivities)
                            _tmpLauncherActivities = Converters.toPairStringList(_tmp_1)
                            _item =
                                Installed(_tmpPackageName, _tmpVersion, _tmpVersionCode, _tmpSignature,
                                    _tmpIsSystem, _tmpLauncherActivities)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                // Every rerun of call() reuses the same query object, so it is released only when
                // this callable is garbage-collected, not after each run.
                protected fun finalize() {
                    _statement.release()
                }
            })
    }

    /**
     * Runs the query once on the calling thread and returns the first matching row, or null when
     * none matches.
     */
    public override fun get(packageName: String): Installed? {
        val _sql: String = "SELECT * FROM memory_installed WHERE packageName = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, packageName)
        __db.assertNotSuspendingTransaction()
        // Unlike the Flow readers, this one-shot read frees both cursor and statement in finally,
        // because nothing reruns it.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPackageName: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "packageName")
            val _cursorIndexOfVersion: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "version")
            val _cursorIndexOfVersionCode: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode")
            val _cursorIndexOfSignature: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "signature")
            val _cursorIndexOfIsSystem: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem")
            val _cursorIndexOfLauncherActivities: Int =
                CursorUtil.getColumnIndexOrThrow(_cursor, "launcherActivities")
            val _result: Installed?
            if (_cursor.moveToFirst()) {
                val _tmpPackageName: String
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
                val _tmpVersion: String
                _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
                val _tmpVersionCode: Long
                _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode)
                val _tmpSignature: String
                _tmpSignature = _cursor.getString(_cursorIndexOfSignature)
                val _tmpIsSystem: Boolean
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfIsSystem)
                _tmpIsSystem = _tmp != 0
                val _tmpLauncherActivities: List<Pair<String, String>>
                val _tmp_1: ByteArray
                _tmp_1 = _cursor.getBlob(_cursorIndexOfLauncherActivities)
                _tmpLauncherActivities = Converters.toPairStringList(_tmp_1)
                _result =
                    Installed(_tmpPackageName, _tmpVersion, _tmpVersionCode, _tmpSignature,
                        _tmpIsSystem, _tmpLauncherActivities)
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Emits the row for packageName, or null while none matches, and reruns the query whenever any
     * write touches memory_installed, even a write for another package.
     */
    public override fun getFlow(packageName: String): Flow<Installed?> {
        val _sql: String = "SELECT * FROM memory_installed WHERE packageName = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // The name is bound once here, so every rerun of call() looks up the same package.
        _statement.bindString(_argIndex, packageName)
        return CoroutinesRoom.createFlow(__db, false, arrayOf<String>("memory_installed"),
            object : Callable<Installed?> {
                @Suppress("LocalVariableName")
                public override fun call(): Installed? {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                    try {
                        val _cursorIndexOfPackageName: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "packageName")
                        val _cursorIndexOfVersion: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "version")
                        val _cursorIndexOfVersionCode: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "versionCode")
                        val _cursorIndexOfSignature: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "signature")
                        val _cursorIndexOfIsSystem: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "isSystem")
                        val _cursorIndexOfLauncherActivities: Int =
                            CursorUtil.getColumnIndexOrThrow(_cursor, "launcherActivities")
                        val _result: Installed?
                        if (_cursor.moveToFirst()) {
                            val _tmpPackageName: String
                            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
                            val _tmpVersion: String
                            _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
                            val _tmpVersionCode: Long
                            _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode)
                            val _tmpSignature: String
                            _tmpSignature = _cursor.getString(_cursorIndexOfSignature)
                            val _tmpIsSystem: Boolean
                            val _tmp: Int
                            _tmp = _cursor.getInt(_cursorIndexOfIsSystem)
                            _tmpIsSystem = _tmp != 0
                            val _tmpLauncherActivities: List<Pair<String, String>>
                            val _tmp_1: ByteArray
                            _tmp_1 = _cursor.getBlob(_cursorIndexOfLauncherActivities)
                            _tmpLauncherActivities = Converters.toPairStringList(_tmp_1)
                            _result =
                                Installed(_tmpPackageName, _tmpVersion, _tmpVersionCode, _tmpSignature,
                                    _tmpIsSystem, _tmpLauncherActivities)
                        } else {
                            _result = null
                        }
                        return _result
                    } finally {
                        _cursor.close()
                    }
                }

                protected fun finalize() {
                    _statement.release()
                }
            })
    }

    /**
     * Reports no converter instances to supply, since the decoding above calls Converters
     * directly.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
