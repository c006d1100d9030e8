/*
 * Stores and reads `Repository` rows in the SQLite table `repository` through Room, by
 * implementing `RepositoryDao`. The constructor builds one adapter or shared statement per kind of
 * write, and every write method wraps its adapter call in a
 * `beginTransaction`/`setTransactionSuccessful`/`endTransaction` sequence, so a failure rolls
 * back. Read methods bind the id into a pooled `RoomSQLiteQuery`, walk the cursor and build a
 * `Repository` from each row with the same column mapping. One-shot reads release the query at
 * once, while the `LiveData` and `Flow` reads keep it for re-running whenever the `repository`
 * table changes.
 */
package com.sydatro.fdroid.database.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.Repository
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Every `Repository` column is bound and read in one fixed order, and `mirrors` is stored as a
 * blob through `Converters`. The SQL column lists, the bind indices 1 to 13 and the cursor reads
 * must therefore be changed together when the entity gains or loses a field.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "CanBeVal", "SimplifyBooleanWithConstants", "UNUSED_ANONYMOUS_PARAMETER", "UNCHECKED_CAST", "LocalVariableName", "RemoveExplicitTypeArguments", "RedundantExplicitType", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
class RepositoryDao_Impl(
    __db: RoomDatabase,
) : RepositoryDao {
    /**
     * This is the database that every adapter, statement and query in this class runs against. The
     * constructor assigns it before building the adapters.
     */
    private val __db: RoomDatabase

    /**
     * This adapter writes with `INSERT OR REPLACE`. A row whose `_id` already exists is replaced
     * rather than raising a conflict, so `insert` and `returnInsert` never fail on a duplicate id.
     */
    private val __insertionAdapterOfRepository: EntityInsertionAdapter<Repository>

    /**
     * This adapter deletes by primary key only. Apart from `_id`, no field of the passed entity
     * affects which row is removed.
     */
    private val __deletionAdapterOfRepository: EntityDeletionOrUpdateAdapter<Repository>

    /**
     * This adapter rewrites all columns of the row whose `_id` equals the entity's `id`. It uses
     * `OR ABORT`, so a constraint violation cancels the statement instead of replacing rows.
     */
    private val __updateAdapterOfRepository: EntityDeletionOrUpdateAdapter<Repository>

    /**
     * The compiled `DELETE` is reused across `deleteById` calls. It must be released after each
     * use so the next caller can take it again.
     */
    private val __preparedStmtOfDeleteById: SharedSQLiteStatement

    /**
     * This adapter pairs a plain `INSERT` with a plain `UPDATE`. When the insert hits a unique-key
     * conflict, Room falls back to the update, so an existing row keeps its place instead of being
     * deleted and re-added.
     */
    private val __upsertionAdapterOfRepository: EntityUpsertionAdapter<Repository>
    /**
     * The fields are `val`s assigned here, and each adapter captures the constructor's `__db`
     * parameter.
     */
    init {
        this.__db = __db
        // The 13 `?` placeholders match bind indices 1 to 13 in `bind` below, in column order. For
        // example, index 7 is `enabled`.
        this.__insertionAdapterOfRepository = object : EntityInsertionAdapter<Repository>(__db) {
            public override fun createQuery(): String =
                "INSERT OR REPLACE INTO `repository` (`_id`,`address`,`mirrors`,`name`,`description`,`version`,`enabled`,`fingerprint`,`lastModified`,`entityTag`,`updated`,`timestamp`,`authentication`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // `entity.id` is bound as given, so the row is written with exactly that `_id`. With
            // `OR REPLACE`, an id that already exists overwrites the stored row.
            override fun bind(statement: SupportSQLiteStatement, entity: Repository) {
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.address)
                // The list of mirrors has no SQL type, so `Converters.fromStringList` turns it
                // into bytes that are stored as a blob. The reads reverse this with
                // `Converters.toStringList`.
                val _tmp: ByteArray = Converters.fromStringList(entity.mirrors)
                statement.bindBlob(3, _tmp)
                statement.bindString(4, entity.name)
                statement.bindString(5, entity.description)
                statement.bindLong(6, entity.version.toLong())
                // SQLite has no boolean type, so `true` is stored as 1 and `false` as 0. The
                // readers map any non-zero value back to `true`.
                val _tmp_1: Int = if (entity.enabled) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                statement.bindString(8, entity.fingerprint)
                statement.bindString(9, entity.lastModified)
                statement.bindString(10, entity.entityTag)
                statement.bindLong(11, entity.updated)
                statement.bindLong(12, entity.timestamp)
                statement.bindString(13, entity.authentication)
            }
        }
        // The statement has a single `?`, which is filled with the entity's `id`. A `Repository`
        // whose id is not in the table deletes nothing and raises no error.
        this.__deletionAdapterOfRepository = object : EntityDeletionOrUpdateAdapter<Repository>(__db) {
            public override fun createQuery(): String = "DELETE FROM `repository` WHERE `_id` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: Repository) {
                statement.bindLong(1, entity.id)
            }
        }
        // The statement has 14 placeholders: 13 for the new column values and a final one for the
        // `WHERE` key.
        this.__updateAdapterOfRepository = object : EntityDeletionOrUpdateAdapter<Repository>(__db) {
            public override fun createQuery(): String =
                "UPDATE OR ABORT `repository` SET `_id` = ?,`address` = ?,`mirrors` = ?,`name` = ?,`description` = ?,`version` = ?,`enabled` = ?,`fingerprint` = ?,`lastModified` = ?,`entityTag` = ?,`updated` = ?,`timestamp` = ?,`authentication` = ? WHERE `_id` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: Repository) {
                // Index 1 sets `_id` to `entity.id`, and index 14 matches on the same value. The
                // row is found by its id and keeps it. For example, an entity with id 5 updates
                // the row whose `_id` is 5 and writes 5 back.
                statement.bindLong(1, entity.id)
                statement.bindString(2, entity.address)
                val _tmp: ByteArray = Converters.fromStringList(entity.mirrors)
                statement.bindBlob(3, _tmp)
                statement.bindString(4, entity.name)
                statement.bindString(5, entity.description)
                statement.bindLong(6, entity.version.toLong())
                val _tmp_1: Int = if (entity.enabled) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
                statement.bindString(8, entity.fingerprint)
                statement.bindString(9, entity.lastModified)
                statement.bindString(10, entity.entityTag)
                statement.bindLong(11, entity.updated)
                statement.bindLong(12, entity.timestamp)
                statement.bindString(13, entity.authentication)
                // This binds the `WHERE` key. If no row has this id, the update affects 0 rows,
                // and that 0 is what `update` adds to its total.
                statement.bindLong(14, entity.id)
            }
        }
        // The `_id` placeholder is bound by `deleteById` after `acquire`, not here. This object
        // only supplies the SQL to compile.
        this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                val _query: String = "DELETE FROM repository WHERE _id = ?"
                return _query
            }
        }
        // The adapter's `upsert` runs the insert first and runs the update only when the insert
        // fails on a unique constraint. Both inner adapters must bind the same fields in the same
        // order as the other writers.
        this.__upsertionAdapterOfRepository = EntityUpsertionAdapter<Repository>(
                object : EntityInsertionAdapter<Repository>(__db) {
                    // There is no conflict clause here, so a duplicate `_id` raises the constraint
                    // error that makes the upsertion adapter switch to the update below.
                    public override fun createQuery(): String =
                        "INSERT INTO `repository` (`_id`,`address`,`mirrors`,`name`,`description`,`version`,`enabled`,`fingerprint`,`lastModified`,`entityTag`,`updated`,`timestamp`,`authentication`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

                    override fun bind(statement: SupportSQLiteStatement, entity: Repository) {
                        statement.bindLong(1, entity.id)
                        statement.bindString(2, entity.address)
                        val _tmp: ByteArray = Converters.fromStringList(entity.mirrors)
                        statement.bindBlob(3, _tmp)
                        statement.bindString(4, entity.name)
                        statement.bindString(5, entity.description)
                        statement.bindLong(6, entity.version.toLong())
                        val _tmp_1: Int = if (entity.enabled) 1 else 0
                        statement.bindLong(7, _tmp_1.toLong())
                        statement.bindString(8, entity.fingerprint)
                        statement.bindString(9, entity.lastModified)
                        statement.bindString(10, entity.entityTag)
                        statement.bindLong(11, entity.updated)
                        statement.bindLong(12, entity.timestamp)
                        statement.bindString(13, entity.authentication)
                    }
                },
                object : EntityDeletionOrUpdateAdapter<Repository>(__db) {
                    // The update keys on `_id` through placeholder 14, so the row that caused the
                    // insert conflict is the one rewritten.
                    public override fun createQuery(): String =
                        "UPDATE `repository` SET `_id` = ?,`address` = ?,`mirrors` = ?,`name` = ?,`description` = ?,`version` = ?,`enabled` = ?,`fingerprint` = ?,`lastModified` = ?,`entityTag` = ?,`updated` = ?,`timestamp` = ?,`authentication` = ? WHERE `_id` = ?"

                    override fun bind(statement: SupportSQLiteStatement, entity: Repository) {
                        statement.bindLong(1, entity.id)
                        statement.bindString(2, entity.address)
                        val _tmp: ByteArray = Converters.fromStringList(entity.mirrors)
                        statement.bindBlob(3, _tmp)
                        statement.bindString(4, entity.name)
                        statement.bindString(5, entity.description)
                        statement.bindLong(6, entity.version.toLong())
                        val _tmp_1: Int = if (entity.enabled) 1 else 0
                        statement.bindLong(7, _tmp_1.toLong())
                        statement.bindString(8, entity.fingerprint)
                        statement.bindString(9, entity.lastModified)
                        statement.bindString(10, entity.entityTag)
                        statement.bindLong(11, entity.updated)
                        statement.bindLong(12, entity.timestamp)
                        statement.bindString(13, entity.authentication)
                        // This is the same id as index 1, so the fallback update targets the
                        // conflicting row and leaves its `_id` unchanged.
                        statement.bindLong(14, entity.id)
                    }
                })
    }

    /**
     * Writes all given entities in one transaction. If any one fails, `endTransaction` runs
     * without the success mark and none of them is kept. An empty vararg commits an empty
     * transaction.
     */
    public override fun insert(vararg obj: Repository) {
        // Blocking DAO calls must not run inside a coroutine-based Room transaction from another
        // thread. This check throws instead of letting that case deadlock.
        __db.assertNotSuspendingTransaction()
        // If a transaction is already open on this thread, this one nests inside it. Its writes
        // then commit only when the outer transaction does.
        __db.beginTransaction()
        try {
            __insertionAdapterOfRepository.insert(obj)
            // The success mark is set only after the adapter returns. An exception skips it, so
            // the `finally` below ends the transaction as a rollback.
            __db.setTransactionSuccessful()
        } finally {
            // This always runs, so the transaction is never left open, whether the insert
            // succeeded or threw.
            __db.endTransaction()
        }
    }

    /**
     * Returns the row id that SQLite reports for the insert. Because `_id` is bound from the
     * entity, this is normally that entity's `id`, including when an existing row was replaced.
     */
    public override fun returnInsert(obj: Repository): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The result is captured before the success mark, so an exception prevents both the
            // commit and the return of an id.
            val _result: Long = __insertionAdapterOfRepository.insertAndReturnId(obj)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes the row keyed by `obj.id`. The adapter's affected-row count is dropped, so callers
     * cannot tell whether a row existed.
     */
    public override fun delete(obj: Repository) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // `handle` binds only the id, then runs the `DELETE` once for this single entity.
            __deletionAdapterOfRepository.handle(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns how many rows were changed across all given entities. Entities whose id has no row
     * add 0, so passing three entities of which one is missing returns 2.
     */
    public override fun update(vararg obj: Repository): Int {
        __db.assertNotSuspendingTransaction()
        var _total: Int = 0
        __db.beginTransaction()
        try {
            // `handleMultiple` runs the update once per entity and sums the affected-row counts.
            // The `+=` onto 0 simply yields that sum.
            _total += __updateAdapterOfRepository.handleMultiple(obj)
            __db.setTransactionSuccessful()
            return _total
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Deletes by raw id without needing a `Repository`. It reuses the shared compiled statement
     * instead of building a new query each call.
     */
    public override fun deleteById(id: Long) {
        __db.assertNotSuspendingTransaction()
        // If another caller currently holds the shared statement, a separate one is compiled for
        // this call, so concurrent calls do not share bindings.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        var _argIndex: Int = 1
        // The id is bound before the transaction starts. The outer `try` below exists so the
        // statement is released on every path after this point.
        _stmt.bindLong(_argIndex, id)
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // Returns the statement to `__preparedStmtOfDeleteById` for reuse. It runs after
            // `endTransaction`, whether the delete succeeded or threw.
            __preparedStmtOfDeleteById.release(_stmt)
        }
    }

    /**
     * Inserts each entity, or updates it in place when its `_id` already exists. All entities
     * share one transaction, so a failure on any of them rolls back the whole batch.
     */
    public override fun upsert(vararg obj: Repository) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Unlike `insert`, a duplicate id here becomes an `UPDATE` of that row rather than a
            // delete and re-insert, and `update` keeps `OR ABORT` off this path.
            __upsertionAdapterOfRepository.upsert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Counts rows with a non-null `_id`. On an empty table `COUNT` still returns one row, holding
     * 0.
     */
    public override fun getCount(): Int {
        val _sql: String = "SELECT COUNT(_id) FROM repository"
        // The second argument is the number of bind slots. It is 0 here because the SQL has no
        // placeholders, and the object comes from a shared pool that `release` refills.
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Int
            // `COUNT` always yields one row, so the `else` branch only covers a cursor with no
            // rows, which also yields 0.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the row with the given `_id`, or `null` when none exists. The query is run once and
     * is not observed.
     */
    public override fun get(id: Long): Repository? {
        val _sql: String = "SELECT * FROM repository WHERE _id = ?"
        // There is one bind slot for the `_id` placeholder, filled at index 1 on the next lines.
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        __db.assertNotSuspendingTransaction()
        // The `false` argument means the query does not ask for a cancellation signal, so once
        // started it runs to completion.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Columns are looked up by name, not by position, so the order of `SELECT *` does not
            // matter. A missing column throws instead of reading the wrong field.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
            val _cursorIndexOfMirrors: Int = getColumnIndexOrThrow(_cursor, "mirrors")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
            val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
            val _cursorIndexOfFingerprint: Int = getColumnIndexOrThrow(_cursor, "fingerprint")
            val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
            val _cursorIndexOfEntityTag: Int = getColumnIndexOrThrow(_cursor, "entityTag")
            val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
            val _cursorIndexOfAuthentication: Int = getColumnIndexOrThrow(_cursor, "authentication")
            val _result: Repository?
            if (_cursor.moveToFirst()) {
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpAddress: String
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                val _tmpMirrors: List<String>
                val _tmp: ByteArray
                _tmp = _cursor.getBlob(_cursorIndexOfMirrors)
                // `Converters.toStringList` undoes the blob encoding written by the adapters and
                // rebuilds the list of mirrors.
                _tmpMirrors = Converters.toStringList(_tmp)
                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)
                val _tmpDescription: String
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                val _tmpVersion: Int
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
                val _tmpEnabled: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled)
                // Any non-zero stored value counts as enabled. For example, 1 and 2 both give
                // `true`, and only 0 gives `false`.
                _tmpEnabled = _tmp_1 != 0
                val _tmpFingerprint: String
                _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint)
                val _tmpLastModified: String
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified)
                val _tmpEntityTag: String
                _tmpEntityTag = _cursor.getString(_cursorIndexOfEntityTag)
                val _tmpUpdated: Long
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                val _tmpTimestamp: Long
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                val _tmpAuthentication: String
                _tmpAuthentication = _cursor.getString(_cursorIndexOfAuthentication)
                _result = Repository(_tmpId, _tmpAddress, _tmpMirrors, _tmpName, _tmpDescription,
                    _tmpVersion, _tmpEnabled, _tmpFingerprint, _tmpLastModified, _tmpEntityTag,
                    _tmpUpdated, _tmpTimestamp, _tmpAuthentication)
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
     * Returns a `LiveData` that re-runs the lookup whenever the `repository` table is invalidated,
     * while it has active observers. It holds `null` when the id has no row.
     */
    public override fun getLive(id: Long): LiveData<Repository?> {
        val _sql: String = "SELECT * FROM repository WHERE _id = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        // The table list tells the invalidation tracker which writes should trigger a re-query.
        // The `false` means the callable is not run inside a transaction.
        return __db.invalidationTracker.createLiveData(arrayOf("repository"), false, object :
                Callable<Repository?> {
            // This runs again on each invalidation, so it only closes its cursor. Releasing
            // `_statement` here would break the next run.
            public override fun call(): Repository? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
                    val _cursorIndexOfMirrors: Int = getColumnIndexOrThrow(_cursor, "mirrors")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                    val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
                    val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
                    val _cursorIndexOfFingerprint: Int = getColumnIndexOrThrow(_cursor, "fingerprint")
                    val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
                    val _cursorIndexOfEntityTag: Int = getColumnIndexOrThrow(_cursor, "entityTag")
                    val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
                    val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
                    val _cursorIndexOfAuthentication: Int = getColumnIndexOrThrow(_cursor, "authentication")
                    val _result: Repository?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpAddress: String
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                        val _tmpMirrors: List<String>
                        val _tmp: ByteArray
                        _tmp = _cursor.getBlob(_cursorIndexOfMirrors)
                        _tmpMirrors = Converters.toStringList(_tmp)
                        val _tmpName: String
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                        val _tmpDescription: String
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                        val _tmpVersion: Int
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
                        val _tmpEnabled: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled)
                        _tmpEnabled = _tmp_1 != 0
                        val _tmpFingerprint: String
                        _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint)
                        val _tmpLastModified: String
                        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified)
                        val _tmpEntityTag: String
                        _tmpEntityTag = _cursor.getString(_cursorIndexOfEntityTag)
                        val _tmpUpdated: Long
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                        val _tmpAuthentication: String
                        _tmpAuthentication = _cursor.getString(_cursorIndexOfAuthentication)
                        _result = Repository(_tmpId, _tmpAddress, _tmpMirrors, _tmpName,
                            _tmpDescription, _tmpVersion, _tmpEnabled, _tmpFingerprint,
                            _tmpLastModified, _tmpEntityTag, _tmpUpdated, _tmpTimestamp,
                            _tmpAuthentication)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // The pooled query is released only when the callable is garbage-collected, because
            // every re-query of this `LiveData` reuses the same bound statement.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Returns a cold `Flow` that emits the row or `null` when collected and again after each
     * change to `repository`. The bound statement is shared by every emission.
     */
    public override fun getFlow(id: Long): Flow<Repository?> {
        val _sql: String = "SELECT * FROM repository WHERE _id = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindLong(_argIndex, id)
        // `createFlow` runs the callable on Room's query executor for each emission, so the
        // callable must not release the statement it reuses.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("repository"), object :
                Callable<Repository?> {
            public override fun call(): Repository? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
                    val _cursorIndexOfMirrors: Int = getColumnIndexOrThrow(_cursor, "mirrors")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                    val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
                    val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
                    val _cursorIndexOfFingerprint: Int = getColumnIndexOrThrow(_cursor, "fingerprint")
                    val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
                    val _cursorIndexOfEntityTag: Int = getColumnIndexOrThrow(_cursor, "entityTag")
                    val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
                    val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
                    val _cursorIndexOfAuthentication: Int = getColumnIndexOrThrow(_cursor, "authentication")
                    val _result: Repository?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpAddress: String
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                        val _tmpMirrors: List<String>
                        val _tmp: ByteArray
                        _tmp = _cursor.getBlob(_cursorIndexOfMirrors)
                        _tmpMirrors = Converters.toStringList(_tmp)
                        val _tmpName: String
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                        val _tmpDescription: String
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                        val _tmpVersion: Int
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
                        val _tmpEnabled: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled)
                        _tmpEnabled = _tmp_1 != 0
                        val _tmpFingerprint: String
                        _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint)
                        val _tmpLastModified: String
                        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified)
                        val _tmpEntityTag: String
                        _tmpEntityTag = _cursor.getString(_cursorIndexOfEntityTag)
                        val _tmpUpdated: Long
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                        val _tmpAuthentication: String
                        _tmpAuthentication = _cursor.getString(_cursorIndexOfAuthentication)
                        _result = Repository(_tmpId, _tmpAddress, _tmpMirrors, _tmpName,
                            _tmpDescription, _tmpVersion, _tmpEnabled, _tmpFingerprint,
                            _tmpLastModified, _tmpEntityTag, _tmpUpdated, _tmpTimestamp,
                            _tmpAuthentication)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // As with the `LiveData` variant, the statement is kept for the `Flow`'s lifetime and
            // released when the callable is collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * This observes every repository in ascending `_id` order. It issues the same SQL as
     * `getAllFlow`, so both emit equal lists for the same data.
     */
    public override fun getAllRepositories(): Flow<List<Repository>> {
        val _sql: String = "SELECT * FROM repository ORDER BY _id ASC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("repository"), object :
                Callable<List<Repository>> {
            public override fun call(): List<Repository> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
                    val _cursorIndexOfMirrors: Int = getColumnIndexOrThrow(_cursor, "mirrors")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                    val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
                    val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
                    val _cursorIndexOfFingerprint: Int = getColumnIndexOrThrow(_cursor, "fingerprint")
                    val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
                    val _cursorIndexOfEntityTag: Int = getColumnIndexOrThrow(_cursor, "entityTag")
                    val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
                    val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
                    val _cursorIndexOfAuthentication: Int = getColumnIndexOrThrow(_cursor, "authentication")
                    // The list is sized from the cursor's row count, so filling it needs no
                    // regrowth. An empty table yields an empty list, never `null`.
                    val _result: MutableList<Repository> = ArrayList<Repository>(_cursor.getCount())
                    // `moveToNext` starts before the first row, so each row, including the first,
                    // is visited exactly once.
                    while (_cursor.moveToNext()) {
                        val _item: Repository
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpAddress: String
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                        val _tmpMirrors: List<String>
                        val _tmp: ByteArray
                        _tmp = _cursor.getBlob(_cursorIndexOfMirrors)
                        _tmpMirrors = Converters.toStringList(_tmp)
                        val _tmpName: String
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                        val _tmpDescription: String
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                        val _tmpVersion: Int
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
                        val _tmpEnabled: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled)
                        _tmpEnabled = _tmp_1 != 0
                        val _tmpFingerprint: String
                        _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint)
                        val _tmpLastModified: String
                        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified)
                        val _tmpEntityTag: String
                        _tmpEntityTag = _cursor.getString(_cursorIndexOfEntityTag)
                        val _tmpUpdated: Long
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                        val _tmpAuthentication: String
                        _tmpAuthentication = _cursor.getString(_cursorIndexOfAuthentication)
                        _item = Repository(_tmpId, _tmpAddress, _tmpMirrors, _tmpName,
                            _tmpDescription, _tmpVersion, _tmpEnabled, _tmpFingerprint,
                            _tmpLastModified, _tmpEntityTag, _tmpUpdated, _tmpTimestamp,
                            _tmpAuthentication)
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                }
            }

            // This frees the pooled query held since the `Flow` was created, and only once the
            // callable is garbage-collected.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * This is a one-shot read of all rows ordered by `_id`. The query is released in `finally` on
     * the calling thread.
     */
    public override fun getAll(): List<Repository> {
        val _sql: String = "SELECT * FROM repository ORDER BY _id ASC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
            val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
            val _cursorIndexOfMirrors: Int = getColumnIndexOrThrow(_cursor, "mirrors")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
            val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
            val _cursorIndexOfFingerprint: Int = getColumnIndexOrThrow(_cursor, "fingerprint")
            val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
            val _cursorIndexOfEntityTag: Int = getColumnIndexOrThrow(_cursor, "entityTag")
            val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
            val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
            val _cursorIndexOfAuthentication: Int = getColumnIndexOrThrow(_cursor, "authentication")
            // Presizing to the row count means a table of, for example, 4 rows allocates room for
            // exactly 4 entities.
            val _result: MutableList<Repository> = ArrayList<Repository>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: Repository
                val _tmpId: Long
                _tmpId = _cursor.getLong(_cursorIndexOfId)
                val _tmpAddress: String
                _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                val _tmpMirrors: List<String>
                val _tmp: ByteArray
                _tmp = _cursor.getBlob(_cursorIndexOfMirrors)
                _tmpMirrors = Converters.toStringList(_tmp)
                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)
                val _tmpDescription: String
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                val _tmpVersion: Int
                _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
                val _tmpEnabled: Boolean
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled)
                _tmpEnabled = _tmp_1 != 0
                val _tmpFingerprint: String
                _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint)
                val _tmpLastModified: String
                _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified)
                val _tmpEntityTag: String
                _tmpEntityTag = _cursor.getString(_cursorIndexOfEntityTag)
                val _tmpUpdated: Long
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                val _tmpTimestamp: Long
                _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                val _tmpAuthentication: String
                _tmpAuthentication = _cursor.getString(_cursorIndexOfAuthentication)
                _item = Repository(_tmpId, _tmpAddress, _tmpMirrors, _tmpName, _tmpDescription,
                    _tmpVersion, _tmpEnabled, _tmpFingerprint, _tmpLastModified, _tmpEntityTag,
                    _tmpUpdated, _tmpTimestamp, _tmpAuthentication)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * This is a `Flow` of the full ordered list that re-emits after each write to `repository`.
     * Each emission is a freshly built list.
     */
    public override fun getAllFlow(): Flow<List<Repository>> {
        val _sql: String = "SELECT * FROM repository ORDER BY _id ASC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        return CoroutinesRoom.createFlow(__db, false, arrayOf("repository"), object :
                Callable<List<Repository>> {
            public override fun call(): List<Repository> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
                    val _cursorIndexOfMirrors: Int = getColumnIndexOrThrow(_cursor, "mirrors")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                    val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
                    val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
                    val _cursorIndexOfFingerprint: Int = getColumnIndexOrThrow(_cursor, "fingerprint")
                    val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
                    val _cursorIndexOfEntityTag: Int = getColumnIndexOrThrow(_cursor, "entityTag")
                    val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
                    val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
                    val _cursorIndexOfAuthentication: Int = getColumnIndexOrThrow(_cursor, "authentication")
                    val _result: MutableList<Repository> = ArrayList<Repository>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: Repository
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpAddress: String
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                        val _tmpMirrors: List<String>
                        val _tmp: ByteArray
                        _tmp = _cursor.getBlob(_cursorIndexOfMirrors)
                        _tmpMirrors = Converters.toStringList(_tmp)
                        val _tmpName: String
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                        val _tmpDescription: String
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                        val _tmpVersion: Int
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
                        val _tmpEnabled: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled)
                        _tmpEnabled = _tmp_1 != 0
                        val _tmpFingerprint: String
                        _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint)
                        val _tmpLastModified: String
                        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified)
                        val _tmpEntityTag: String
                        _tmpEntityTag = _cursor.getString(_cursorIndexOfEntityTag)
                        val _tmpUpdated: Long
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                        val _tmpAuthentication: String
                        _tmpAuthentication = _cursor.getString(_cursorIndexOfAuthentication)
                        _item = Repository(_tmpId, _tmpAddress, _tmpMirrors, _tmpName,
                            _tmpDescription, _tmpVersion, _tmpEnabled, _tmpFingerprint,
                            _tmpLastModified, _tmpEntityTag, _tmpUpdated, _tmpTimestamp,
                            _tmpAuthentication)
                        _result.add(_item)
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
     * This is a `LiveData` of the full ordered list. It re-queries only while observed, after each
     * change to `repository`.
     */
    public override fun getAllLive(): LiveData<List<Repository>> {
        val _sql: String = "SELECT * FROM repository ORDER BY _id ASC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        return __db.invalidationTracker.createLiveData(arrayOf("repository"), false, object :
                Callable<List<Repository>> {
            public override fun call(): List<Repository> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "_id")
                    val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
                    val _cursorIndexOfMirrors: Int = getColumnIndexOrThrow(_cursor, "mirrors")
                    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
                    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
                    val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
                    val _cursorIndexOfEnabled: Int = getColumnIndexOrThrow(_cursor, "enabled")
                    val _cursorIndexOfFingerprint: Int = getColumnIndexOrThrow(_cursor, "fingerprint")
                    val _cursorIndexOfLastModified: Int = getColumnIndexOrThrow(_cursor, "lastModified")
                    val _cursorIndexOfEntityTag: Int = getColumnIndexOrThrow(_cursor, "entityTag")
                    val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
                    val _cursorIndexOfTimestamp: Int = getColumnIndexOrThrow(_cursor, "timestamp")
                    val _cursorIndexOfAuthentication: Int = getColumnIndexOrThrow(_cursor, "authentication")
                    val _result: MutableList<Repository> = ArrayList<Repository>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: Repository
                        val _tmpId: Long
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                        val _tmpAddress: String
                        _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                        val _tmpMirrors: List<String>
                        val _tmp: ByteArray
                        _tmp = _cursor.getBlob(_cursorIndexOfMirrors)
                        _tmpMirrors = Converters.toStringList(_tmp)
                        val _tmpName: String
                        _tmpName = _cursor.getString(_cursorIndexOfName)
                        val _tmpDescription: String
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                        val _tmpVersion: Int
                        _tmpVersion = _cursor.getInt(_cursorIndexOfVersion)
                        val _tmpEnabled: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled)
                        _tmpEnabled = _tmp_1 != 0
                        val _tmpFingerprint: String
                        _tmpFingerprint = _cursor.getString(_cursorIndexOfFingerprint)
                        val _tmpLastModified: String
                        _tmpLastModified = _cursor.getString(_cursorIndexOfLastModified)
                        val _tmpEntityTag: String
                        _tmpEntityTag = _cursor.getString(_cursorIndexOfEntityTag)
                        val _tmpUpdated: Long
                        _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                        val _tmpTimestamp: Long
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp)
                        val _tmpAuthentication: String
                        _tmpAuthentication = _cursor.getString(_cursorIndexOfAuthentication)
                        _item = Repository(_tmpId, _tmpAddress, _tmpMirrors, _tmpName,
                            _tmpDescription, _tmpVersion, _tmpEnabled, _tmpFingerprint,
                            _tmpLastModified, _tmpEntityTag, _tmpUpdated, _tmpTimestamp,
                            _tmpAuthentication)
                        _result.add(_item)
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
     * Returns the ids of all enabled rows in ascending order. Each row's only column is `_id`,
     * read at index 0.
     */
    public override fun getAllEnabledIds(): List<Long> {
        // `!= 0` matches every value the inserts store for `true`, and also any other non-zero
        // value, which keeps it in step with the reader's `!= 0` mapping.
        val _sql: String = "SELECT _id FROM repository WHERE enabled != 0 ORDER BY _id ASC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: MutableList<Long> = ArrayList<Long>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: Long
                _item = _cursor.getLong(0)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the ids of rows stored with `enabled` equal to 0, in ascending order, the complement
     * of `getAllEnabledIds` for rows written by these adapters.
     */
    public override fun getAllDisabledIds(): List<Long> {
        val _sql: String = "SELECT _id FROM repository WHERE enabled == 0 ORDER BY _id ASC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: MutableList<Long> = ArrayList<Long>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: Long
                _item = _cursor.getLong(0)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Returns the largest `_id` in the table. This is the most recently added row only when each
     * new row gets a higher id than those before it.
     */
    public override fun latestAddedId(): Long {
        val _sql: String = "SELECT MAX(_id) FROM repository"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _result: Long
            // `MAX` returns exactly one row even on an empty table. The value read here then comes
            // from a `NULL` result rather than a stored id.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0)
            } else {
                _result = 0
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * The `Converters` calls above are made statically, so there are no type-converter instances
     * for the database to supply, and the list is empty.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
    }
}
