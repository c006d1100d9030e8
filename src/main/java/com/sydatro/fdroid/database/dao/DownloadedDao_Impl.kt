/*
 * Implements DownloadedDao on top of Room, against the `downloaded` table. Each row holds a
 * package name, a version, a cache file name, a `changed` number and a state stored as a blob. The
 * constructor builds each statement holder once, and the write methods reuse them, each inside its
 * own transaction. Every read maps cursor rows to Downloaded through Converters. The blocking
 * reads run at once on the caller's thread. The Flow reads keep their query bound and run it again
 * whenever Room reports a write to `downloaded`.
 */
package com.sydatro.fdroid.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom.Companion.createFlow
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
import com.sydatro.fdroid.database.entity.Downloaded
import com.sydatro.fdroid.service.worker.DownloadState
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

@Suppress("KotlinRedundantDiagnosticSuppress")
public class DownloadedDao_Impl(
  __db: RoomDatabase,
) : DownloadedDao {
  /**
   * Database that all statements and queries run against. Every write method begins and ends its
   * transaction on it.
   */
  private val db: RoomDatabase

  /**
   * Used by insert(). Its INSERT OR ABORT throws on a key conflict instead of replacing the stored
   * row.
   */
  private val insertionAdapter: EntityInsertionAdapter<Downloaded>

  /**
   * Deletes the row that matches an entity's packageName, version and cacheFileName. The other
   * fields of the entity are ignored.
   */
  private val deletionAdapter: EntityDeletionOrUpdateAdapter<Downloaded>

  /**
   * Used by update(). It rewrites `changed` and `state` of the row that matches the same three
   * columns.
   */
  private val updateAdapter: EntityDeletionOrUpdateAdapter<Downloaded>

  /**
   * Holder for the parameterised delete by the three identifying columns. The compiled statement
   * is reused between calls through acquire/release.
   */
  private val deleteStatement: SharedSQLiteStatement

  /**
   * Holder for the delete of every row of one package.
   */
  private val deleteAllStatement: SharedSQLiteStatement

  /**
   * Holder for the delete of every row in the table.
   */
  private val emptyTableStatement: SharedSQLiteStatement

  /**
   * Used by upsert(). It pairs a plain insert with an update over the same columns.
   */
  private val upsertionAdapter: EntityUpsertionAdapter<Downloaded>

  init {
    this.db = __db
    this.insertionAdapter = object : EntityInsertionAdapter<Downloaded>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `downloaded` (`packageName`,`version`,`cacheFileName`,`changed`,`state`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Downloaded) {
        statement.bindString(1, entity.packageName)
        statement.bindString(2, entity.version)
        statement.bindString(3, entity.cacheFileName)
        statement.bindLong(4, entity.changed)
        val _tmp: ByteArray = Converters.toByteArray(entity.state)
        statement.bindBlob(5, _tmp)
      }
    }
    this.deletionAdapter = object : EntityDeletionOrUpdateAdapter<Downloaded>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `downloaded` WHERE `packageName` = ? AND `version` = ? AND `cacheFileName` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Downloaded) {
        statement.bindString(1, entity.packageName)
        statement.bindString(2, entity.version)
        statement.bindString(3, entity.cacheFileName)
      }
    }
    this.updateAdapter = object : EntityDeletionOrUpdateAdapter<Downloaded>(__db) {
      // Columns 1–3 receive the same values that the WHERE clause matches in 6–8. In effect, only
      // `changed` and `state` change. OR REPLACE applies only if the update itself hits a
      // constraint conflict.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `downloaded` SET `packageName` = ?,`version` = ?,`cacheFileName` = ?,`changed` = ?,`state` = ? WHERE `packageName` = ? AND `version` = ? AND `cacheFileName` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Downloaded) {
        statement.bindString(1, entity.packageName)
        statement.bindString(2, entity.version)
        statement.bindString(3, entity.cacheFileName)
        statement.bindLong(4, entity.changed)
        val _tmp: ByteArray = Converters.toByteArray(entity.state)
        statement.bindBlob(5, _tmp)
        statement.bindString(6, entity.packageName)
        statement.bindString(7, entity.version)
        statement.bindString(8, entity.cacheFileName)
      }
    }
    // Runs the same delete as deletionAdapter. It takes the three key values directly, so a caller
    // does not need a Downloaded instance.
    this.deleteStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM downloaded WHERE packageName = ? AND version = ? AND cacheFileName = ?"
        return _query
      }
    }
    this.deleteAllStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM downloaded WHERE packageName = ?"
        return _query
      }
    }
    this.emptyTableStatement = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM downloaded"
        return _query
      }
    }
    // The adapter runs the insert first. When the insert fails on a unique-key conflict, it runs
    // the update below for that entity, so an existing row gets new `changed` and `state` values
    // instead of an error.
    this.upsertionAdapter = EntityUpsertionAdapter<Downloaded>(
        object : EntityInsertionAdapter<Downloaded>(__db) {
          protected override fun createQuery(): String =
              "INSERT INTO `downloaded` (`packageName`,`version`,`cacheFileName`,`changed`,`state`) VALUES (?,?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement, entity: Downloaded) {
            statement.bindString(1, entity.packageName)
            statement.bindString(2, entity.version)
            statement.bindString(3, entity.cacheFileName)
            statement.bindLong(4, entity.changed)
            val _tmp: ByteArray = Converters.toByteArray(entity.state)
            statement.bindBlob(5, _tmp)
          }
        },
        object : EntityDeletionOrUpdateAdapter<Downloaded>(__db) {
          protected override fun createQuery(): String =
              "UPDATE `downloaded` SET `packageName` = ?,`version` = ?,`cacheFileName` = ?,`changed` = ?,`state` = ? WHERE `packageName` = ? AND `version` = ? AND `cacheFileName` = ?"

          protected override fun bind(statement: SupportSQLiteStatement, entity: Downloaded) {
            statement.bindString(1, entity.packageName)
            statement.bindString(2, entity.version)
            statement.bindString(3, entity.cacheFileName)
            statement.bindLong(4, entity.changed)
            val _tmp: ByteArray = Converters.toByteArray(entity.state)
            statement.bindBlob(5, _tmp)
            statement.bindString(6, entity.packageName)
            statement.bindString(7, entity.version)
            statement.bindString(8, entity.cacheFileName)
          }
        },
    )
  }


  /**
   * Inserts all given rows in one transaction. If any row conflicts, the abort throws before
   * setTransactionSuccessful, and endTransaction rolls back the whole call. For example, insert(a,
   * b) where b duplicates a stored row leaves neither a nor b in the table.
   */
  public override fun insert(vararg obj: Downloaded) {
    // Throws if called inside a suspending Room transaction. The blocking methods here also check
    // this before they touch the database.
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      insertionAdapter.insert(*obj)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Deletes one row in its own transaction. If no row matches, nothing is removed and no error is
   * raised.
   */
  public override fun delete(obj: Downloaded): Unit {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      deletionAdapter.handle(obj)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * Returns the total number of rows changed across all arguments, and an entity with no matching
   * row adds 0. For example, update(a, b) where only a is stored returns 1.
   */
  public override fun update(vararg obj: Downloaded): Int {
    var _result: Int = 0
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      _result = updateAdapter.handleMultiple(*obj)
      db.setTransactionSuccessful()
      // Returning inside try still runs the finally block, so the transaction is committed after
      // it has been marked successful.
      return _result
    } finally {
      db.endTransaction()
    }
  }

  public override fun delete(
    packageName: String,
    version: String,
    cacheFileName: String,
  ) {
    db.assertNotSuspendingTransaction()
    // The statement is bound before the transaction starts. The outer finally releases the
    // statement for reuse even when execution or the transaction throws.
    val _stmt: SupportSQLiteStatement = deleteStatement.acquire()
    _stmt.bindString(1, packageName)
    _stmt.bindString(2, version)
    _stmt.bindString(3, cacheFileName)
    try {
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    } finally {
      deleteStatement.release(_stmt)
    }
  }

  /**
   * Removes every row of the package, whatever its version or cache file name. A package with no
   * rows leaves the table unchanged.
   */
  public override fun deleteAll(packageName: String) {
    db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = deleteAllStatement.acquire()
    _stmt.bindString(1, packageName)
    try {
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    } finally {
      deleteAllStatement.release(_stmt)
    }
  }

  /**
   * Deletes all rows with no filter. The statement has no parameters, so nothing is bound.
   */
  public override fun emptyTable() {
    db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = emptyTableStatement.acquire()
    try {
      db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    } finally {
      emptyTableStatement.release(_stmt)
    }
  }

  /**
   * Writes each entity in one transaction through the insert-then-update adapter. Rows that did
   * not exist are added, and rows that did exist are updated.
   */
  public override fun upsert(vararg obj: Downloaded) {
    db.assertNotSuspendingTransaction()
    db.beginTransaction()
    try {
      upsertionAdapter.upsert(*obj)
      db.setTransactionSuccessful()
    } finally {
      db.endTransaction()
    }
  }

  /**
   * The statement is acquired once and shared by every run of the callable. It is released only in
   * finalize, because each write to `downloaded` runs the same query again.
   */
  public override fun getAllFlow(): Flow<List<Downloaded>> {
    val _sql: String = "SELECT * FROM downloaded"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The argument `false` means the callable does not run inside a transaction. The table list
    // limits re-runs to writes on `downloaded`.
    return createFlow(db, false, arrayOf("downloaded"), object : Callable<List<Downloaded>> {
      public override fun call(): List<Downloaded> {
        // Each run opens a fresh cursor and copies every row into a new list. The cursor is closed
        // before the list is emitted.
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // These throw if the result lacks one of the five columns. Indices are looked up once
          // per run, not once per row.
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfCacheFileName: Int = getColumnIndexOrThrow(_cursor, "cacheFileName")
          val _cursorIndexOfChanged: Int = getColumnIndexOrThrow(_cursor, "changed")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          // The list is sized to the row count so the loop never grows it. An empty table gives an
          // empty list.
          val _result: MutableList<Downloaded> = ArrayList<Downloaded>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Downloaded
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpVersion: String
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
            val _tmpCacheFileName: String
            _tmpCacheFileName = _cursor.getString(_cursorIndexOfCacheFileName)
            val _tmpChanged: Long
            _tmpChanged = _cursor.getLong(_cursorIndexOfChanged)
            val _tmpState: DownloadState
            // Decodes the blob written by the adapters back into a DownloadState.
            val _tmp: ByteArray = _cursor.getBlob(_cursorIndexOfState)
            _tmpState = Converters.toDownloadState(_tmp)
            _item = Downloaded(_tmpPackageName,_tmpVersion,_tmpCacheFileName,_tmpChanged,_tmpState)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The bound statement lives as long as this callable, so it is returned to the pool when the
      // callable is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Runs at once on the caller's thread and returns an empty list when the package has no rows.
   * The statement is used only once, so the finally block releases it together with the cursor.
   */
  public override fun get(packageName: String): List<Downloaded> {
    val _sql: String = "SELECT * FROM downloaded WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Binds the one placeholder. Argument indices start at 1.
    _statement.bindString(_argIndex, packageName)
    db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(db, _statement, false, null)
    try {
      val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
      val _cursorIndexOfCacheFileName: Int = getColumnIndexOrThrow(_cursor, "cacheFileName")
      val _cursorIndexOfChanged: Int = getColumnIndexOrThrow(_cursor, "changed")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
      val _result: MutableList<Downloaded> = ArrayList<Downloaded>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Downloaded
        val _tmpPackageName: String
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
        val _tmpVersion: String
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
        val _tmpCacheFileName: String
        _tmpCacheFileName = _cursor.getString(_cursorIndexOfCacheFileName)
        val _tmpChanged: Long
        _tmpChanged = _cursor.getLong(_cursorIndexOfChanged)
        val _tmpState: DownloadState
        val _tmp: ByteArray = _cursor.getBlob(_cursorIndexOfState)
        _tmpState = Converters.toDownloadState(_tmp)
        _item = Downloaded(_tmpPackageName,_tmpVersion,_tmpCacheFileName,_tmpChanged,_tmpState)
        _result.add(_item)
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Same query as get(), bound once with the package name. It runs again on every write to
   * `downloaded`, including writes that only touch other packages.
   */
  public override fun getFlow(packageName: String): Flow<List<Downloaded>> {
    val _sql: String = "SELECT * FROM downloaded WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    return createFlow(db, false, arrayOf("downloaded"), object : Callable<List<Downloaded>> {
      public override fun call(): List<Downloaded> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfCacheFileName: Int = getColumnIndexOrThrow(_cursor, "cacheFileName")
          val _cursorIndexOfChanged: Int = getColumnIndexOrThrow(_cursor, "changed")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _result: MutableList<Downloaded> = ArrayList<Downloaded>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Downloaded
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpVersion: String
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
            val _tmpCacheFileName: String
            _tmpCacheFileName = _cursor.getString(_cursorIndexOfCacheFileName)
            val _tmpChanged: Long
            _tmpChanged = _cursor.getLong(_cursorIndexOfChanged)
            val _tmpState: DownloadState
            val _tmp: ByteArray = _cursor.getBlob(_cursorIndexOfState)
            _tmpState = Converters.toDownloadState(_tmp)
            _item = Downloaded(_tmpPackageName,_tmpVersion,_tmpCacheFileName,_tmpChanged,_tmpState)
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
   * Returns the row of the package with the highest `changed`, or null. For example, rows with
   * changed 100 and 250 give the 250 row. With tied values, the query does not define which row is
   * returned.
   */
  public override fun getLatest(packageName: String): Downloaded? {
    val _sql: String = "SELECT * FROM downloaded WHERE packageName = ? ORDER BY changed DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(db, _statement, false, null)
    try {
      val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
      val _cursorIndexOfCacheFileName: Int = getColumnIndexOrThrow(_cursor, "cacheFileName")
      val _cursorIndexOfChanged: Int = getColumnIndexOrThrow(_cursor, "changed")
      val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
      val _result: Downloaded?
      if (_cursor.moveToFirst()) {
        val _tmpPackageName: String
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
        val _tmpVersion: String
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
        val _tmpCacheFileName: String
        _tmpCacheFileName = _cursor.getString(_cursorIndexOfCacheFileName)
        val _tmpChanged: Long
        _tmpChanged = _cursor.getLong(_cursorIndexOfChanged)
        val _tmpState: DownloadState
        val _tmp: ByteArray = _cursor.getBlob(_cursorIndexOfState)
        _tmpState = Converters.toDownloadState(_tmp)
        _result = Downloaded(_tmpPackageName,_tmpVersion,_tmpCacheFileName,_tmpChanged,_tmpState)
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
   * Emits the newest row of the package, or null when it has none. It runs again after any write
   * to `downloaded`, so the same row or null can be produced several times.
   */
  public override fun getLatestFlow(packageName: String): Flow<Downloaded?> {
    val _sql: String = "SELECT * FROM downloaded WHERE packageName = ? ORDER BY changed DESC LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    // Same table list as the other Flow reads. Any insert, update or delete on `downloaded` starts
    // a new query run.
    return createFlow(db, false, arrayOf("downloaded"), object : Callable<Downloaded?> {
      public override fun call(): Downloaded? {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
          val _cursorIndexOfCacheFileName: Int = getColumnIndexOrThrow(_cursor, "cacheFileName")
          val _cursorIndexOfChanged: Int = getColumnIndexOrThrow(_cursor, "changed")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
          val _result: Downloaded?
          if (_cursor.moveToFirst()) {
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpVersion: String
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
            val _tmpCacheFileName: String
            _tmpCacheFileName = _cursor.getString(_cursorIndexOfCacheFileName)
            val _tmpChanged: Long
            _tmpChanged = _cursor.getLong(_cursorIndexOfChanged)
            val _tmpState: DownloadState
            val _tmp: ByteArray = _cursor.getBlob(_cursorIndexOfState)
            _tmpState = Converters.toDownloadState(_tmp)
            _result = Downloaded(_tmpPackageName,_tmpVersion,_tmpCacheFileName,_tmpChanged,_tmpState)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // Returns the statement bound to this package when the callable is collected, as in the
      // other Flow reads.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns an empty list, so the database registers no converter instances for this DAO.
   * Converters is called directly by the binding and mapping code above.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
