/*
 * Stores and reads Downloaded records in the downloaded SQLite table through Room. Writes go
 * through four adapters built once in init. Each adapter binds the seven columns in the same
 * order: packageName, label, version, repositoryId, cacheFileName, changed, state. The state is
 * converted to a blob with Converters on the way in and decoded again on the way out. Write
 * methods run in a write transaction through performSuspending, get and getLatest block the caller
 * on a read-only connection, and the Flow methods re-run their query whenever Room reports a
 * change to the downloaded table.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.sydatro.fdroid.data.database.Converters
import com.sydatro.fdroid.data.database.entity.Downloaded
import com.sydatro.fdroid.data.entity.DownloadState

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Implements DownloadedDao on top of the supplied RoomDatabase, which every query and adapter call
 * in this class goes through.
 */
public class DownloadedDao_Impl(
    __db: RoomDatabase,
) : DownloadedDao {
    /**
     * Passed to every performSuspending, performBlocking and createFlow call, so all reads and
     * writes share this database's connections and change tracking.
     */
    private val __db: RoomDatabase

    /**
     * Used only by insert; its statement aborts on a constraint conflict instead of replacing the
     * existing row.
     */
    private val __insertAdapterOfDownloaded: EntityInsertAdapter<Downloaded>

    /**
     * Used by delete(obj), which matches rows on packageName, version and cacheFileName;
     * repositoryId and the other fields of the passed object play no part in the match.
     */
    private val __deleteAdapterOfDownloaded: EntityDeleteOrUpdateAdapter<Downloaded>

    /**
     * Used by update; it rewrites all seven columns of the row that matches the entity's
     * packageName, version and cacheFileName.
     */
    private val __updateAdapterOfDownloaded: EntityDeleteOrUpdateAdapter<Downloaded>

    /**
     * Used by upsert; it pairs a plain INSERT with a plain UPDATE and picks between them per
     * entity.
     */
    private val __upsertAdapterOfDownloaded: EntityUpsertAdapter<Downloaded>

    /**
     * The adapters hold only SQL text and binding code, so building them once here is enough for
     * every later call.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfDownloaded = object : EntityInsertAdapter<Downloaded>() {
            // With INSERT OR ABORT, a uniqueness conflict fails the statement with an exception.
            // Because insert runs inside a transaction, a failure on any one vararg item throws
            // out of the whole call.
            override fun createQuery(): String = "INSERT OR ABORT INTO `downloaded` (`packageName`,`label`,`version`,`repositoryId`,`cacheFileName`,`changed`,`state`) VALUES (?,?,?,?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: Downloaded) {
                statement.bindText(1, entity.packageName)
                statement.bindText(2, entity.label)
                statement.bindText(3, entity.version)
                statement.bindLong(4, entity.repositoryId)
                statement.bindText(5, entity.cacheFileName)
                statement.bindLong(6, entity.changed)
                val _tmpState: ByteArray = Converters.toByteArray(entity.state)
                statement.bindBlob(7, _tmpState)
            }
        }
        this.__deleteAdapterOfDownloaded = object : EntityDeleteOrUpdateAdapter<Downloaded>() {
            // The three WHERE values are bound from the entity itself, so to delete a row the
            // caller only needs an object whose packageName, version and cacheFileName equal the
            // stored ones.
            protected override fun createQuery(): String = "DELETE FROM `downloaded` WHERE `packageName` = ? AND `version` = ? AND `cacheFileName` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Downloaded) {
                statement.bindText(1, entity.packageName)
                statement.bindText(2, entity.version)
                statement.bindText(3, entity.cacheFileName)
            }
        }
        this.__updateAdapterOfDownloaded = object : EntityDeleteOrUpdateAdapter<Downloaded>() {
            // UPDATE OR REPLACE means that if the new key values collide with a different existing
            // row under a uniqueness constraint, SQLite deletes that other row so the update can
            // go through.
            protected override fun createQuery(): String = "UPDATE OR REPLACE `downloaded` SET `packageName` = ?,`label` = ?,`version` = ?,`repositoryId` = ?,`cacheFileName` = ?,`changed` = ?,`state` = ? WHERE `packageName` = ? AND `version` = ? AND `cacheFileName` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: Downloaded) {
                statement.bindText(1, entity.packageName)
                statement.bindText(2, entity.label)
                statement.bindText(3, entity.version)
                statement.bindLong(4, entity.repositoryId)
                statement.bindText(5, entity.cacheFileName)
                statement.bindLong(6, entity.changed)
                val _tmpState: ByteArray = Converters.toByteArray(entity.state)
                statement.bindBlob(7, _tmpState)
                // Slots 8 to 10 reuse the entity's own packageName, version and cacheFileName as
                // the WHERE key. As a result these three columns are set to the values they
                // already have, and only label, repositoryId, changed and state can actually
                // change.
                statement.bindText(8, entity.packageName)
                statement.bindText(9, entity.version)
                statement.bindText(10, entity.cacheFileName)
            }
        }
        // Room's upsert tries the insert half first and, when that fails on a uniqueness conflict,
        // runs the update half for the same entity. New rows are therefore added and existing ones
        // overwritten in place.
        this.__upsertAdapterOfDownloaded = EntityUpsertAdapter<Downloaded>(object : EntityInsertAdapter<Downloaded>() {
                // A plain INSERT here, so a uniqueness conflict raises the exception that the
                // upsert adapter uses as its cue to switch to the update below.
                override fun createQuery(): String = "INSERT INTO `downloaded` (`packageName`,`label`,`version`,`repositoryId`,`cacheFileName`,`changed`,`state`) VALUES (?,?,?,?,?,?,?)"

                override fun bind(statement: SQLiteStatement, entity: Downloaded) {
                    statement.bindText(1, entity.packageName)
                    statement.bindText(2, entity.label)
                    statement.bindText(3, entity.version)
                    statement.bindLong(4, entity.repositoryId)
                    statement.bindText(5, entity.cacheFileName)
                    statement.bindLong(6, entity.changed)
                    val _tmpState: ByteArray = Converters.toByteArray(entity.state)
                    statement.bindBlob(7, _tmpState)
                }
            }, object : EntityDeleteOrUpdateAdapter<Downloaded>() {
                // Unlike the standalone update adapter, this one is a plain UPDATE without OR
                // REPLACE, so it never deletes a different row on a key collision.
                protected override fun createQuery(): String = "UPDATE `downloaded` SET `packageName` = ?,`label` = ?,`version` = ?,`repositoryId` = ?,`cacheFileName` = ?,`changed` = ?,`state` = ? WHERE `packageName` = ? AND `version` = ? AND `cacheFileName` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: Downloaded) {
                    statement.bindText(1, entity.packageName)
                    statement.bindText(2, entity.label)
                    statement.bindText(3, entity.version)
                    statement.bindLong(4, entity.repositoryId)
                    statement.bindText(5, entity.cacheFileName)
                    statement.bindLong(6, entity.changed)
                    val _tmpState: ByteArray = Converters.toByteArray(entity.state)
                    statement.bindBlob(7, _tmpState)
                    statement.bindText(8, entity.packageName)
                    statement.bindText(9, entity.version)
                    statement.bindText(10, entity.cacheFileName)
                }
            })
    }

    /**
     * All entities are written in one transaction; passing zero entities runs no insert at all.
     */
    override suspend fun insert(vararg obj: Downloaded) {
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __insertAdapterOfDownloaded.insert(_connection, obj)
        }
    }

    /**
     * The count of removed rows returned by handle is dropped. A call with no matching row
     * finishes silently.
     */
    override suspend fun delete(obj: Downloaded) {
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __deleteAdapterOfDownloaded.handle(_connection, obj)
        }
    }

    /**
     * Returns how many rows were changed in total. For example, update(a, b) where only a matches
     * a stored row returns 1.
     */
    override suspend fun update(vararg obj: Downloaded): Int = performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            var _result: Int = 0
            // handleMultiple runs the statement once per entity and sums the changed-row counts,
            // so entities that match nothing add 0.
            _result +=__updateAdapterOfDownloaded.handleMultiple(_connection, obj)
            _result
        }

    /**
     * Each entity goes through the insert-then-update sequence described at the adapter, all
     * within a single transaction.
     */
    override suspend fun upsert(vararg obj: Downloaded) {
        performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            __upsertAdapterOfDownloaded.upsert(_connection, obj)
        }
    }

    /**
     * Emits the full table as a list, and emits again after any write to downloaded; an empty
     * table gives an empty list.
     */
    override fun getAllFlow(): Flow<MutableList<Downloaded>> {
        val _sql: String = "SELECT * FROM downloaded"
        // The false argument means each re-run is not wrapped in a transaction, and the table name
        // array is what Room watches to decide when to re-run.
        return createFlow(__db, false, arrayOf("downloaded")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indexes are looked up by name because SELECT * gives no fixed column order. A
                // missing column throws here, before any row is read.
                val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
                val _columnIndexOfCacheFileName: Int = getColumnIndexOrThrow(_stmt, "cacheFileName")
                val _columnIndexOfChanged: Int = getColumnIndexOrThrow(_stmt, "changed")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _result: MutableList<Downloaded> = mutableListOf()
                // step returns false once the rows run out, so the loop ends naturally and an
                // empty result leaves _result empty.
                while (_stmt.step()) {
                    val _item: Downloaded
                    val _tmpPackageName: String
                    _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                    val _tmpVersion: String
                    _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                    val _tmpRepositoryId: Long
                    _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
                    val _tmpCacheFileName: String
                    _tmpCacheFileName = _stmt.getText(_columnIndexOfCacheFileName)
                    val _tmpChanged: Long
                    _tmpChanged = _stmt.getLong(_columnIndexOfChanged)
                    val _tmpState: DownloadState
                    val _blob: ByteArray
                    // The raw blob is decoded back into a DownloadState with the inverse of the
                    // conversion used by the write adapters.
                    _blob = _stmt.getBlob(_columnIndexOfState)
                    _tmpState = Converters.toDownloadState(_blob)
                    _item = Downloaded(_tmpPackageName,_tmpLabel,_tmpVersion,_tmpRepositoryId,_tmpCacheFileName,_tmpChanged,_tmpState)
                    _result.add(_item)
                }
                _result
            } finally {
                // The finally block closes the statement even if decoding a row throws, so each
                // run releases its statement before the next change triggers a new one.
                _stmt.close()
            }
        }
    }

    /**
     * Returns every row for one package, with no ordering given in the SQL, and blocks the calling
     * thread until the query finishes.
     */
    override fun get(packageName: String): MutableList<Downloaded> {
        val _sql: String = "SELECT * FROM downloaded WHERE packageName = ?"
        // The arguments ask for a read-only connection without a transaction, which is enough for
        // this single SELECT.
        return performBlocking(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, packageName)
                val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
                val _columnIndexOfCacheFileName: Int = getColumnIndexOrThrow(_stmt, "cacheFileName")
                val _columnIndexOfChanged: Int = getColumnIndexOrThrow(_stmt, "changed")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _result: MutableList<Downloaded> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Downloaded
                    val _tmpPackageName: String
                    _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                    val _tmpVersion: String
                    _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                    val _tmpRepositoryId: Long
                    _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
                    val _tmpCacheFileName: String
                    _tmpCacheFileName = _stmt.getText(_columnIndexOfCacheFileName)
                    val _tmpChanged: Long
                    _tmpChanged = _stmt.getLong(_columnIndexOfChanged)
                    val _tmpState: DownloadState
                    val _blob: ByteArray
                    _blob = _stmt.getBlob(_columnIndexOfState)
                    _tmpState = Converters.toDownloadState(_blob)
                    _item = Downloaded(_tmpPackageName,_tmpLabel,_tmpVersion,_tmpRepositoryId,_tmpCacheFileName,_tmpChanged,_tmpState)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Gives the same rows as get but as a Flow. It re-runs on any change to the downloaded table,
     * including changes to other packages.
     */
    override fun getFlow(packageName: String): Flow<MutableList<Downloaded>> {
        val _sql: String = "SELECT * FROM downloaded WHERE packageName = ?"
        return createFlow(__db, false, arrayOf("downloaded")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, packageName)
                val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
                val _columnIndexOfCacheFileName: Int = getColumnIndexOrThrow(_stmt, "cacheFileName")
                val _columnIndexOfChanged: Int = getColumnIndexOrThrow(_stmt, "changed")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _result: MutableList<Downloaded> = mutableListOf()
                while (_stmt.step()) {
                    val _item: Downloaded
                    val _tmpPackageName: String
                    _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                    val _tmpVersion: String
                    _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                    val _tmpRepositoryId: Long
                    _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
                    val _tmpCacheFileName: String
                    _tmpCacheFileName = _stmt.getText(_columnIndexOfCacheFileName)
                    val _tmpChanged: Long
                    _tmpChanged = _stmt.getLong(_columnIndexOfChanged)
                    val _tmpState: DownloadState
                    val _blob: ByteArray
                    _blob = _stmt.getBlob(_columnIndexOfState)
                    _tmpState = Converters.toDownloadState(_blob)
                    _item = Downloaded(_tmpPackageName,_tmpLabel,_tmpVersion,_tmpRepositoryId,_tmpCacheFileName,_tmpChanged,_tmpState)
                    _result.add(_item)
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override fun getLatest(packageName: String): Downloaded? {
        // ORDER BY changed DESC LIMIT 1 keeps only the row with the largest changed value. For
        // example, rows with changed 100 and 250 yield the 250 row. When two rows share the top
        // value, SQLite does not fix which one is returned.
        val _sql: String = "SELECT * FROM downloaded WHERE packageName = ? ORDER BY changed DESC LIMIT 1"
        return performBlocking(__db, true, false) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, packageName)
                val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
                val _columnIndexOfCacheFileName: Int = getColumnIndexOrThrow(_stmt, "cacheFileName")
                val _columnIndexOfChanged: Int = getColumnIndexOrThrow(_stmt, "changed")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                // A single step is enough here because the query returns at most one row.
                val _result: Downloaded?
                if (_stmt.step()) {
                    val _tmpPackageName: String
                    _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                    val _tmpVersion: String
                    _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                    val _tmpRepositoryId: Long
                    _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
                    val _tmpCacheFileName: String
                    _tmpCacheFileName = _stmt.getText(_columnIndexOfCacheFileName)
                    val _tmpChanged: Long
                    _tmpChanged = _stmt.getLong(_columnIndexOfChanged)
                    val _tmpState: DownloadState
                    val _blob: ByteArray
                    _blob = _stmt.getBlob(_columnIndexOfState)
                    _tmpState = Converters.toDownloadState(_blob)
                    _result = Downloaded(_tmpPackageName,_tmpLabel,_tmpVersion,_tmpRepositoryId,_tmpCacheFileName,_tmpChanged,_tmpState)
                } else {
                    // No row for the package gives null rather than an exception.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Emits the newest row for the package, or null when there is none, each time the downloaded
     * table changes.
     */
    override fun getLatestFlow(packageName: String): Flow<Downloaded?> {
        val _sql: String = "SELECT * FROM downloaded WHERE packageName = ? ORDER BY changed DESC LIMIT 1"
        return createFlow(__db, false, arrayOf("downloaded")) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, packageName)
                val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
                val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
                val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
                val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
                val _columnIndexOfCacheFileName: Int = getColumnIndexOrThrow(_stmt, "cacheFileName")
                val _columnIndexOfChanged: Int = getColumnIndexOrThrow(_stmt, "changed")
                val _columnIndexOfState: Int = getColumnIndexOrThrow(_stmt, "state")
                val _result: Downloaded?
                if (_stmt.step()) {
                    val _tmpPackageName: String
                    _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    val _tmpLabel: String
                    _tmpLabel = _stmt.getText(_columnIndexOfLabel)
                    val _tmpVersion: String
                    _tmpVersion = _stmt.getText(_columnIndexOfVersion)
                    val _tmpRepositoryId: Long
                    _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
                    val _tmpCacheFileName: String
                    _tmpCacheFileName = _stmt.getText(_columnIndexOfCacheFileName)
                    val _tmpChanged: Long
                    _tmpChanged = _stmt.getLong(_columnIndexOfChanged)
                    val _tmpState: DownloadState
                    val _blob: ByteArray
                    _blob = _stmt.getBlob(_columnIndexOfState)
                    _tmpState = Converters.toDownloadState(_blob)
                    _result = Downloaded(_tmpPackageName,_tmpLabel,_tmpVersion,_tmpRepositoryId,_tmpCacheFileName,_tmpChanged,_tmpState)
                } else {
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Unlike delete(obj), this overload also matches on repositoryId. A row is removed only when
     * all four values agree.
     */
    override suspend fun delete(
        packageName: String,
        version: String,
        repositoryId: Long,
        cacheFileName: String,
    ) {
        // The placeholders follow the SQL order packageName, repositoryId, version, cacheFileName,
        // not the parameter order, which is why the bindings below use 2 for repositoryId and 3
        // for version.
        val _sql: String = "DELETE FROM downloaded WHERE packageName = ? AND repositoryId = ? AND version = ? AND cacheFileName = ?"
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Each index is set to the position of its ? in _sql. Swapping two of them would
                // bind, for example, the version text where repositoryId is compared and silently
                // match nothing.
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, packageName)
                _argIndex = 2
                _stmt.bindLong(_argIndex, repositoryId)
                _argIndex = 3
                _stmt.bindText(_argIndex, version)
                _argIndex = 4
                _stmt.bindText(_argIndex, cacheFileName)
                // A single step runs the DELETE. It produces no rows, so its result is not used
                // and a call that matches nothing does nothing.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every row for the package, whatever its version, repositoryId or cacheFileName.
     */
    override suspend fun deleteAll(packageName: String) {
        val _sql: String = "DELETE FROM downloaded WHERE packageName = ?"
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, packageName)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Deletes all rows but keeps the table. Flows created above will then emit an empty list or
     * null.
     */
    override suspend fun emptyTable() {
        val _sql: String = "DELETE FROM downloaded"
        return performSuspending(__db, false, true) { _connection: SQLiteConnection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Converters is called through its type directly in the bindings and reads above, so this
         * DAO lists no converter instances that Room would need to supply.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
