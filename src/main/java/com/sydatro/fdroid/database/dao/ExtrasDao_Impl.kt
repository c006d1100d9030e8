/*
 * Implements the ExtrasDao contract over a Room table named extras, turning Extras objects into
 * SQL parameters and cursor rows back into Extras. The constructor builds one adapter or shared
 * statement per write path, each holding its SQL and a bind routine. Every write method wraps its
 * adapter in a transaction that is begun, marked successful, and ended in finally, so a thrown
 * exception rolls the write back. Reads acquire a pooled query, run it, map columns by name, and
 * release both cursor and query. The Flow variants rerun the same bound query whenever Room sees
 * the extras table change.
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
import com.sydatro.fdroid.database.entity.Extras
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import kotlin.jvm.JvmStatic

/**
 * Holds one prebuilt adapter per write path, all created once in init against the same database,
 * so repeated calls reuse the same SQL instead of building it per call.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ExtrasDao_Impl(
  __db: RoomDatabase,
) : ExtrasDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfExtras: EntityInsertionAdapter<Extras>

  private val __deletionAdapterOfExtras: EntityDeletionOrUpdateAdapter<Extras>

  private val __updateAdapterOfExtras: EntityDeletionOrUpdateAdapter<Extras>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __upsertionAdapterOfExtras: EntityUpsertionAdapter<Extras>
  init {
    this.__db = __db
    // On a constraint conflict, OR ABORT makes the insert throw. That exception escapes before the
    // transaction is marked successful, so none of the rows passed in that call stay written.
    this.__insertionAdapterOfExtras = object : EntityInsertionAdapter<Extras>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `extras` (`packageName`,`favorite`,`ignoreUpdates`,`ignoredVersion`,`ignoreVulns`,`allowUnstable`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Extras) {
        statement.bindString(1, entity.packageName)
        // SQLite has no boolean column type, so each flag is stored as 1 for true and 0 for false;
        // the readers below turn any nonzero value back into true.
        val _tmp: Int = if (entity.favorite) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.ignoreUpdates) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindLong(4, entity.ignoredVersion)
        val _tmp_2: Int = if (entity.ignoreVulns) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.allowUnstable) 1 else 0
        statement.bindLong(6, _tmp_3.toLong())
      }
    }
    // Matches only on packageName and ignores the other fields of the passed object, so a stale
    // copy with outdated flags still deletes the row.
    this.__deletionAdapterOfExtras = object : EntityDeletionOrUpdateAdapter<Extras>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `extras` WHERE `packageName` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Extras) {
        statement.bindString(1, entity.packageName)
      }
    }
    // Matches the row by the entity's own packageName (parameter 7) and writes the same value back
    // into parameter 1, so this path cannot rename a row. OR REPLACE lets a constraint conflict
    // remove the clashing row instead of failing.
    this.__updateAdapterOfExtras = object : EntityDeletionOrUpdateAdapter<Extras>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `extras` SET `packageName` = ?,`favorite` = ?,`ignoreUpdates` = ?,`ignoredVersion` = ?,`ignoreVulns` = ?,`allowUnstable` = ? WHERE `packageName` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Extras) {
        statement.bindString(1, entity.packageName)
        val _tmp: Int = if (entity.favorite) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.ignoreUpdates) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindLong(4, entity.ignoredVersion)
        val _tmp_2: Int = if (entity.ignoreVulns) 1 else 0
        statement.bindLong(5, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.allowUnstable) 1 else 0
        statement.bindLong(6, _tmp_3.toLong())
        statement.bindString(7, entity.packageName)
      }
    }
    // Shared statement reused across delete(packageName) calls; Room hands out the cached
    // statement when it is free, so every acquire must be paired with a release.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM extras WHERE packageName = ?"
    }
    // Upsert tries the plain INSERT first and, when Room sees a unique-constraint failure, falls
    // back to the UPDATE for that entity. An existing packageName therefore gets its flags
    // overwritten instead of throwing.
    this.__upsertionAdapterOfExtras = EntityUpsertionAdapter<Extras>(
      insertionAdapter = object : EntityInsertionAdapter<Extras>(__db) {
        protected override fun createQuery(): String =
            "INSERT INTO `extras` (`packageName`,`favorite`,`ignoreUpdates`,`ignoredVersion`,`ignoreVulns`,`allowUnstable`) VALUES (?,?,?,?,?,?)"

        protected override fun bind(statement: SupportSQLiteStatement, entity: Extras) {
          statement.bindString(1, entity.packageName)
          val _tmp: Int = if (entity.favorite) 1 else 0
          statement.bindLong(2, _tmp.toLong())
          val _tmp_1: Int = if (entity.ignoreUpdates) 1 else 0
          statement.bindLong(3, _tmp_1.toLong())
          statement.bindLong(4, entity.ignoredVersion)
          val _tmp_2: Int = if (entity.ignoreVulns) 1 else 0
          statement.bindLong(5, _tmp_2.toLong())
          val _tmp_3: Int = if (entity.allowUnstable) 1 else 0
          statement.bindLong(6, _tmp_3.toLong())
        }
      },
      updateAdapter = object : EntityDeletionOrUpdateAdapter<Extras>(__db) {
        // Unlike the standalone update adapter, this UPDATE has no OR REPLACE, so it only
        // overwrites the row it matches.
        protected override fun createQuery(): String =
            "UPDATE `extras` SET `packageName` = ?,`favorite` = ?,`ignoreUpdates` = ?,`ignoredVersion` = ?,`ignoreVulns` = ?,`allowUnstable` = ? WHERE `packageName` = ?"

        protected override fun bind(statement: SupportSQLiteStatement, entity: Extras) {
          statement.bindString(1, entity.packageName)
          val _tmp: Int = if (entity.favorite) 1 else 0
          statement.bindLong(2, _tmp.toLong())
          val _tmp_1: Int = if (entity.ignoreUpdates) 1 else 0
          statement.bindLong(3, _tmp_1.toLong())
          statement.bindLong(4, entity.ignoredVersion)
          val _tmp_2: Int = if (entity.ignoreVulns) 1 else 0
          statement.bindLong(5, _tmp_2.toLong())
          val _tmp_3: Int = if (entity.allowUnstable) 1 else 0
          statement.bindLong(6, _tmp_3.toLong())
          statement.bindString(7, entity.packageName)
        }
      }
    )
  }

  /**
   * All rows share one transaction: if the third of three conflicts, endTransaction runs without
   * the success mark and the first two are rolled back too.
   */
  public override fun insert(vararg obj: Extras) {
    // Room rejects this blocking call when it is made from inside a suspending transaction; the
    // same check guards every blocking method below.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfExtras.insert(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns nothing, so a packageName that is not in the table goes unnoticed; the DELETE simply
   * affects zero rows.
   */
  public override fun delete(obj: Extras) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfExtras.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(vararg obj: Extras): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handleMultiple sums the rows each UPDATE touched; with two entities where one packageName
      // is absent, the result is 1, and 0 means nothing matched.
      val _result: Int = __updateAdapterOfExtras.handleMultiple(obj)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(packageName: String) {
    __db.assertNotSuspendingTransaction()
    // Acquired and bound before the transaction starts, so the outer finally must return it to the
    // shared slot even when the delete or the transaction throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
    _stmt.bindString(1, packageName)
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
   * The whole batch shares one transaction, so a failure on any entity that the upsert adapter
   * does not treat as a handled conflict rolls back every earlier one.
   */
  public override fun upsert(vararg obj: Extras) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __upsertionAdapterOfExtras.upsert(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun get(packageName: String): Extras? {
    val _sql: String = "SELECT * FROM extras WHERE packageName = ?"
    // Pooled query with one argument slot; the outer finally returns it to the pool whether or not
    // the read succeeds.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    try {
      _statement.bindString(1, packageName)
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // Columns are looked up by name, not position, so SELECT * keeps working if the column
        // order changes; a missing column throws instead of reading the wrong field.
        val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
        val _cursorIndexOfFavorite: Int = getColumnIndexOrThrow(_cursor, "favorite")
        val _cursorIndexOfIgnoreUpdates: Int = getColumnIndexOrThrow(_cursor, "ignoreUpdates")
        val _cursorIndexOfIgnoredVersion: Int = getColumnIndexOrThrow(_cursor, "ignoredVersion")
        val _cursorIndexOfIgnoreVulns: Int = getColumnIndexOrThrow(_cursor, "ignoreVulns")
        val _cursorIndexOfAllowUnstable: Int = getColumnIndexOrThrow(_cursor, "allowUnstable")
        val _result: Extras?
        if (_cursor.moveToFirst()) {
          val _tmpPackageName: String
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
          val _tmpFavorite: Boolean
          val _tmp: Int
          _tmp = _cursor.getLong(_cursorIndexOfFavorite).toInt()
          // Any stored nonzero value counts as true, e.g. a stored 2 reads back as favorite =
          // true.
          _tmpFavorite = _tmp != 0
          val _tmpIgnoreUpdates: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getLong(_cursorIndexOfIgnoreUpdates).toInt()
          _tmpIgnoreUpdates = _tmp_1 != 0
          val _tmpIgnoredVersion: Long
          _tmpIgnoredVersion = _cursor.getLong(_cursorIndexOfIgnoredVersion)
          val _tmpIgnoreVulns: Boolean
          val _tmp_2: Int
          _tmp_2 = _cursor.getLong(_cursorIndexOfIgnoreVulns).toInt()
          _tmpIgnoreVulns = _tmp_2 != 0
          val _tmpAllowUnstable: Boolean
          val _tmp_3: Int
          _tmp_3 = _cursor.getLong(_cursorIndexOfAllowUnstable).toInt()
          _tmpAllowUnstable = _tmp_3 != 0
          _result = Extras(_tmpPackageName, _tmpFavorite, _tmpIgnoreUpdates, _tmpIgnoredVersion,
              _tmpIgnoreVulns, _tmpAllowUnstable)
        } else {
          _result = null
        }
        return _result
      } finally {
        _cursor.close()
      }
    } finally {
      _statement.release()
    }
  }

  /**
   * The argument is bound once here, outside the Callable, because the same query object is rerun
   * on every emission.
   */
  public override fun getFlow(packageName: String): Flow<Extras?> {
    val _sql: String = "SELECT * FROM extras WHERE packageName = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    _statement.bindString(1, packageName)
    // false means the query is not wrapped in a transaction; the table list names what Room
    // watches, so any write to extras triggers a fresh query and emission.
    return createFlow(__db, false, arrayOf("extras"), object : Callable<Extras?> {
      public override fun call(): Extras? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        return try {
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfFavorite: Int = getColumnIndexOrThrow(_cursor, "favorite")
          val _cursorIndexOfIgnoreUpdates: Int = getColumnIndexOrThrow(_cursor, "ignoreUpdates")
          val _cursorIndexOfIgnoredVersion: Int = getColumnIndexOrThrow(_cursor, "ignoredVersion")
          val _cursorIndexOfIgnoreVulns: Int = getColumnIndexOrThrow(_cursor, "ignoreVulns")
          val _cursorIndexOfAllowUnstable: Int = getColumnIndexOrThrow(_cursor, "allowUnstable")
          val _result: Extras?
          if (_cursor.moveToFirst()) {
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpFavorite: Boolean
            val _tmp: Int
            _tmp = _cursor.getLong(_cursorIndexOfFavorite).toInt()
            _tmpFavorite = _tmp != 0
            val _tmpIgnoreUpdates: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getLong(_cursorIndexOfIgnoreUpdates).toInt()
            _tmpIgnoreUpdates = _tmp_1 != 0
            val _tmpIgnoredVersion: Long
            _tmpIgnoredVersion = _cursor.getLong(_cursorIndexOfIgnoredVersion)
            val _tmpIgnoreVulns: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getLong(_cursorIndexOfIgnoreVulns).toInt()
            _tmpIgnoreVulns = _tmp_2 != 0
            val _tmpAllowUnstable: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getLong(_cursorIndexOfAllowUnstable).toInt()
            _tmpAllowUnstable = _tmp_3 != 0
            _result = Extras(_tmpPackageName, _tmpFavorite, _tmpIgnoreUpdates,
                _tmpIgnoredVersion, _tmpIgnoreVulns, _tmpAllowUnstable)
          } else {
            _result = null
          }
          _result
        } finally {
          _cursor.close()
        }
      }

      // The statement cannot be released after one call because later emissions reuse it, so it
      // goes back to the pool only when this Callable is garbage-collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getAll(): List<Extras> {
    val _sql: String = "SELECT * FROM extras"
    // Zero argument slots because the query takes no parameters.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    try {
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
        val _cursorIndexOfFavorite: Int = getColumnIndexOrThrow(_cursor, "favorite")
        val _cursorIndexOfIgnoreUpdates: Int = getColumnIndexOrThrow(_cursor, "ignoreUpdates")
        val _cursorIndexOfIgnoredVersion: Int = getColumnIndexOrThrow(_cursor, "ignoredVersion")
        val _cursorIndexOfIgnoreVulns: Int = getColumnIndexOrThrow(_cursor, "ignoreVulns")
        val _cursorIndexOfAllowUnstable: Int = getColumnIndexOrThrow(_cursor, "allowUnstable")
        // Sized to the cursor's row count up front; an empty table returns an empty list, never
        // null.
        val _result: MutableList<Extras> = ArrayList<Extras>(_cursor.getCount())
        while (_cursor.moveToNext()) {
          val _item: Extras
          val _tmpPackageName: String
          _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
          val _tmpFavorite: Boolean
          val _tmp: Int
          _tmp = _cursor.getLong(_cursorIndexOfFavorite).toInt()
          _tmpFavorite = _tmp != 0
          val _tmpIgnoreUpdates: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getLong(_cursorIndexOfIgnoreUpdates).toInt()
          _tmpIgnoreUpdates = _tmp_1 != 0
          val _tmpIgnoredVersion: Long
          _tmpIgnoredVersion = _cursor.getLong(_cursorIndexOfIgnoredVersion)
          val _tmpIgnoreVulns: Boolean
          val _tmp_2: Int
          _tmp_2 = _cursor.getLong(_cursorIndexOfIgnoreVulns).toInt()
          _tmpIgnoreVulns = _tmp_2 != 0
          val _tmpAllowUnstable: Boolean
          val _tmp_3: Int
          _tmp_3 = _cursor.getLong(_cursorIndexOfAllowUnstable).toInt()
          _tmpAllowUnstable = _tmp_3 != 0
          _item = Extras(_tmpPackageName, _tmpFavorite, _tmpIgnoreUpdates, _tmpIgnoredVersion,
              _tmpIgnoreVulns, _tmpAllowUnstable)
          _result.add(_item)
        }
        return _result
      } finally {
        _cursor.close()
      }
    } finally {
      _statement.release()
    }
  }

  public override fun getAllFlow(): Flow<List<Extras>> {
    val _sql: String = "SELECT * FROM extras"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // Emits the whole table as a new list each time Room marks extras changed, even when the
    // change touched rows the caller does not care about.
    return createFlow(__db, false, arrayOf("extras"), object : Callable<List<Extras>> {
      public override fun call(): List<Extras> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        return try {
          val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
          val _cursorIndexOfFavorite: Int = getColumnIndexOrThrow(_cursor, "favorite")
          val _cursorIndexOfIgnoreUpdates: Int = getColumnIndexOrThrow(_cursor, "ignoreUpdates")
          val _cursorIndexOfIgnoredVersion: Int = getColumnIndexOrThrow(_cursor, "ignoredVersion")
          val _cursorIndexOfIgnoreVulns: Int = getColumnIndexOrThrow(_cursor, "ignoreVulns")
          val _cursorIndexOfAllowUnstable: Int = getColumnIndexOrThrow(_cursor, "allowUnstable")
          val _result: MutableList<Extras> = ArrayList<Extras>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Extras
            val _tmpPackageName: String
            _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
            val _tmpFavorite: Boolean
            val _tmp: Int
            _tmp = _cursor.getLong(_cursorIndexOfFavorite).toInt()
            _tmpFavorite = _tmp != 0
            val _tmpIgnoreUpdates: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getLong(_cursorIndexOfIgnoreUpdates).toInt()
            _tmpIgnoreUpdates = _tmp_1 != 0
            val _tmpIgnoredVersion: Long
            _tmpIgnoredVersion = _cursor.getLong(_cursorIndexOfIgnoredVersion)
            val _tmpIgnoreVulns: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getLong(_cursorIndexOfIgnoreVulns).toInt()
            _tmpIgnoreVulns = _tmp_2 != 0
            val _tmpAllowUnstable: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getLong(_cursorIndexOfAllowUnstable).toInt()
            _tmpAllowUnstable = _tmp_3 != 0
            _item = Extras(_tmpPackageName, _tmpFavorite, _tmpIgnoreUpdates, _tmpIgnoredVersion,
                _tmpIgnoreVulns, _tmpAllowUnstable)
            _result.add(_item)
          }
          _result
        } finally {
          _cursor.close()
        }
      }

      // Released only on garbage collection, for the same reason as in getFlow: every re-query
      // reuses this statement.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public override fun getFavorites(): Array<String> {
    // Filters with != 0 rather than = 1, matching the readers' rule that any nonzero flag means
    // true.
    val _sql: String = "SELECT packageName FROM extras WHERE favorite != 0"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    try {
      __db.assertNotSuspendingTransaction()
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        // Preallocated to the row count and filled by index; each placeholder is overwritten
        // because the loop visits exactly getCount rows.
        val _result: Array<String> = Array<String>(_cursor.getCount()) { "" }
        var _index: Int = 0
        while (_cursor.moveToNext()) {
          val _item: String
          // Index 0 is correct because the SELECT returns only the packageName column.
          _item = _cursor.getString(0)
          _result[_index] = _item
          _index++
        }
        return _result
      } finally {
        _cursor.close()
      }
    } finally {
      _statement.release()
    }
  }

  /**
   * Same query as getFavorites, rerun into a fresh array whenever extras changes, so toggling any
   * favorite re-emits the full list.
   */
  public override fun getFavoritesFlow(): Flow<Array<String>> {
    val _sql: String = "SELECT packageName FROM extras WHERE favorite != 0"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return createFlow(__db, false, arrayOf("extras"), object : Callable<Array<String>> {
      public override fun call(): Array<String> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        return try {
          val _result: Array<String> = Array<String>(_cursor.getCount()) { "" }
          var _index: Int = 0
          while (_cursor.moveToNext()) {
            val _item: String
            _item = _cursor.getString(0)
            _result[_index] = _item
            _index++
          }
          _result
        } finally {
          _cursor.close()
        }
      }

      // Kept until garbage collection because each re-emission reuses the bound statement.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list because every field maps to a native SQLite type once booleans become
     * 1 or 0, so no TypeConverter classes are needed.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
