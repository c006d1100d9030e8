/*
 * Maps Tracker objects to and from the `Tracker` SQLite table through Room, with the two string
 * lists categories and documentation stored as blobs made by Converters.stringListToByteArray and
 * read back by Converters.toStringList. Writes go through four statement adapters built once in
 * init. Each write method wraps its adapter call in a transaction that commits only if the adapter
 * returns without throwing. Reads either run once on the calling thread and then close the cursor
 * and return the pooled statement, or run inside a Flow that repeats the query whenever Room
 * reports a change to the tracker table. Every write and every blocking read first asserts that it
 * is not inside a suspending transaction.
 */
package com.sydatro.fdroid.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.CursorUtil
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.Tracker
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * Holds one RoomDatabase and one adapter per write style; the adapters are created once and shared
 * by every call made on this instance.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class TrackerDao_Impl(
  __db: RoomDatabase,
) : TrackerDao {
  /**
   * Database that every query, transaction and adapter here runs against; the flows also watch it
   * for table changes through CoroutinesRoom.createFlow.
   */
  private val __db: RoomDatabase

  /**
   * Used by insert; the OR ABORT clause makes a duplicate key fail the statement with an exception
   * instead of overwriting the stored row.
   */
  private val __insertionAdapterOfTracker: EntityInsertionAdapter<Tracker>

  /**
   * Used by delete; it matches on `key` alone, so the other fields of the passed Tracker do not
   * affect which row is removed.
   */
  private val __deletionAdapterOfTracker: EntityDeletionOrUpdateAdapter<Tracker>

  /**
   * Used by update; it binds the key both as a new value and in the WHERE clause, and uses OR
   * REPLACE as its conflict clause.
   */
  private val __updateAdapterOfTracker: EntityDeletionOrUpdateAdapter<Tracker>

  /**
   * Used by upsert; it pairs a plain INSERT with a plain UPDATE over the same nine columns.
   */
  private val __upsertionAdapterOfTracker: EntityUpsertionAdapter<Tracker>
  /**
   * Each bind below must fill its placeholders in exactly the column order listed in its SQL,
   * numbered from 1; a swapped index would write a value into the wrong column without any error.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfTracker = object : EntityInsertionAdapter<Tracker>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Tracker` (`key`,`name`,`network_signature`,`code_signature`,`creation_date`,`website`,`description`,`categories`,`documentation`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Tracker) {
        // The Int key is widened to Long because SQLite statements bind integers through bindLong;
        // for example, key 7 binds as 7L.
        statement.bindLong(1, entity.key.toLong())
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.network_signature)
        statement.bindString(4, entity.code_signature)
        statement.bindString(5, entity.creation_date)
        statement.bindString(6, entity.website)
        statement.bindString(7, entity.description)
        // Each list is stored as a single blob, and reads turn it back with
        // Converters.toStringList, so the two conversions must stay in step.
        statement.bindBlob(8, Converters.stringListToByteArray(entity.categories))
        statement.bindBlob(9, Converters.stringListToByteArray(entity.documentation))
      }
    }
    this.__deletionAdapterOfTracker = object : EntityDeletionOrUpdateAdapter<Tracker>(__db) {
      // A key that matches no row deletes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `Tracker` WHERE `key` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Tracker) {
        // Only the key is bound, so a Tracker whose other fields are stale still deletes the right
        // row.
        statement.bindLong(1, entity.key.toLong())
      }
    }
    this.__updateAdapterOfTracker = object : EntityDeletionOrUpdateAdapter<Tracker>(__db) {
      // Setting `key` to the same value it is matched on leaves the key itself unchanged; only the
      // other eight columns can actually change.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Tracker` SET `key` = ?,`name` = ?,`network_signature` = ?,`code_signature` = ?,`creation_date` = ?,`website` = ?,`description` = ?,`categories` = ?,`documentation` = ? WHERE `key` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: Tracker) {
        statement.bindLong(1, entity.key.toLong())
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.network_signature)
        statement.bindString(4, entity.code_signature)
        statement.bindString(5, entity.creation_date)
        statement.bindString(6, entity.website)
        statement.bindString(7, entity.description)
        statement.bindBlob(8, Converters.stringListToByteArray(entity.categories))
        statement.bindBlob(9, Converters.stringListToByteArray(entity.documentation))
        // Position 10 feeds the WHERE clause: for key 7 the statement becomes UPDATE ... SET `key`
        // = 7, ... WHERE `key` = 7, so the row is found by its current key.
        statement.bindLong(10, entity.key.toLong())
      }
    }
    // EntityUpsertionAdapter runs the insert first; when that fails with a unique-constraint
    // error, it runs the update for the same entity instead, so an existing key gets all of its
    // columns overwritten.
    this.__upsertionAdapterOfTracker = EntityUpsertionAdapter<Tracker>(
        object : EntityInsertionAdapter<Tracker>(__db) {
          // This INSERT has no conflict clause, so a duplicate key raises the constraint error
          // that the upsertion adapter catches to switch to the update below.
          protected override fun createQuery(): String =
              "INSERT INTO `Tracker` (`key`,`name`,`network_signature`,`code_signature`,`creation_date`,`website`,`description`,`categories`,`documentation`) VALUES (?,?,?,?,?,?,?,?,?)"

          protected override fun bind(statement: SupportSQLiteStatement, entity: Tracker) {
            statement.bindLong(1, entity.key.toLong())
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.network_signature)
            statement.bindString(4, entity.code_signature)
            statement.bindString(5, entity.creation_date)
            statement.bindString(6, entity.website)
            statement.bindString(7, entity.description)
            statement.bindBlob(8, Converters.stringListToByteArray(entity.categories))
            statement.bindBlob(9, Converters.stringListToByteArray(entity.documentation))
          }
        }, object : EntityDeletionOrUpdateAdapter<Tracker>(__db) {
          // A plain UPDATE keyed by the entity's own key, reached only for entities whose insert
          // hit an existing row.
          protected override fun createQuery(): String =
              "UPDATE `Tracker` SET `key` = ?,`name` = ?,`network_signature` = ?,`code_signature` = ?,`creation_date` = ?,`website` = ?,`description` = ?,`categories` = ?,`documentation` = ? WHERE `key` = ?"

          protected override fun bind(statement: SupportSQLiteStatement, entity: Tracker) {
            statement.bindLong(1, entity.key.toLong())
            statement.bindString(2, entity.name)
            statement.bindString(3, entity.network_signature)
            statement.bindString(4, entity.code_signature)
            statement.bindString(5, entity.creation_date)
            statement.bindString(6, entity.website)
            statement.bindString(7, entity.description)
            statement.bindBlob(8, Converters.stringListToByteArray(entity.categories))
            statement.bindBlob(9, Converters.stringListToByteArray(entity.documentation))
            statement.bindLong(10, entity.key.toLong())
          }
        })
  }

  /**
   * Inserts every given tracker in one transaction. If any of them has a key that is already
   * stored, the abort exception skips setTransactionSuccessful, so endTransaction also rolls back
   * the rows already inserted by the same call.
   */
  public override fun insert(vararg obj: Tracker) {
    // Throws if the caller is inside a suspending Room transaction, where this blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfTracker.insert(obj)
      // Marks the transaction for commit only after the adapter has returned; reaching finally
      // without this line rolls the transaction back.
      __db.setTransactionSuccessful()
    } finally {
      // Runs on success and on exception alike, so the transaction is always closed; it commits
      // only when the line above has run.
      __db.endTransaction()
    }
  }

  /**
   * Deletes at most the row whose key equals obj.key, inside its own transaction; a missing row is
   * not an error.
   */
  public override fun delete(obj: Tracker) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfTracker.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the total number of rows changed across all given trackers. Trackers whose key is not
   * stored add 0, so update(a, b) with only a stored returns 1.
   */
  public override fun update(vararg obj: Tracker): Int {
    // The initial 0 is never returned: either the count from handleMultiple is returned or an
    // exception escapes.
    var _result: Int = 0
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      _result = __updateAdapterOfTracker.handleMultiple(obj)
      __db.setTransactionSuccessful()
      // Returning inside try still runs finally, so the commit in endTransaction happens before
      // the caller sees the count.
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Each tracker is inserted, or updated in place if its key already exists. All of them share one
   * transaction, so any failure other than the handled unique conflict rolls back the whole call.
   */
  public override fun upsert(vararg obj: Tracker) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __upsertionAdapterOfTracker.upsert(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Blocking read of every row. It returns an empty list, not null, when the table is empty, and
   * rows come in whatever order SQLite yields because the query has no ORDER BY.
   */
  public override fun getAll(): List<Tracker> {
    // SQLite matches table names case-insensitively, so `tracker` names the same table that the
    // writes call `Tracker`.
    val _sql: String = "SELECT * FROM `tracker`"
    // Takes a pooled query with zero arguments; it is released in finally so the pool can reuse
    // it.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // The false flag uses the cursor as returned instead of copying it, and null means the query
    // has no cancellation signal.
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      // Column positions are looked up once, before the loop; a missing column throws
      // IllegalArgumentException, which is how a schema out of step with these names shows up.
      val _cursorIndexOfKey: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "key")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfNetworkSignature: Int = CursorUtil
          .getColumnIndexOrThrow(_cursor, "network_signature")
      val _cursorIndexOfCodeSignature: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "code_signature")
      val _cursorIndexOfCreationDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date")
      val _cursorIndexOfWebsite: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "website")
      val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfCategories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "categories")
      val _cursorIndexOfDocumentation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation")
      // Presized to the row count so that adding every row needs no resize.
      val _result: MutableList<Tracker> = ArrayList<Tracker>(_cursor.getCount())
      // The cursor starts before the first row, so the loop visits each row once and does not run
      // at all for an empty result.
      while (_cursor.moveToNext()) {
        val _item: Tracker
        val _tmpKey: Int
        _tmpKey = _cursor.getInt(_cursorIndexOfKey)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpNetwork_signature: String
        _tmpNetwork_signature = _cursor.getString(_cursorIndexOfNetworkSignature)
        val _tmpCode_signature: String
        _tmpCode_signature = _cursor.getString(_cursorIndexOfCodeSignature)
        val _tmpCreation_date: String
        _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate)
        val _tmpWebsite: String
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite)
        val _tmpDescription: String
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        val _tmpCategories: List<String>
        val _tmp: ByteArray
        // Blob columns come back as raw bytes and are decoded by the same Converters object that
        // encoded them on write.
        _tmp = _cursor.getBlob(_cursorIndexOfCategories)
        _tmpCategories = Converters.toStringList(_tmp)
        val _tmpDocumentation: List<String>
        val _tmp_1: ByteArray
        _tmp_1 = _cursor.getBlob(_cursorIndexOfDocumentation)
        _tmpDocumentation = Converters.toStringList(_tmp_1)
        // The arguments follow the Tracker constructor order, which must match the order of the
        // nine values read above.
        _item =
            Tracker(_tmpKey,_tmpName,_tmpNetwork_signature,_tmpCode_signature,_tmpCreation_date,_tmpWebsite,_tmpDescription,_tmpCategories,_tmpDocumentation)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed before the statement goes back to the pool, and both steps run even
      // if decoding a row throws.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns a cold Flow. Once collected, it queries the table, then queries it again each time
   * Room sees the tracker table change, emitting the full list every time.
   */
  public override fun getAllFlow(): Flow<List<Tracker>> {
    val _sql: String = "SELECT * FROM `tracker`"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The false flag means the query is not wrapped in a transaction; the array names the tables
    // whose changes re-trigger the callable.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("tracker"), object :
        Callable<List<Tracker>> {
      public override fun call(): List<Tracker> {
        // Runs once per emission, always with the same statement acquired outside the callable.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfKey: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "key")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfNetworkSignature: Int = CursorUtil
              .getColumnIndexOrThrow(_cursor, "network_signature")
          val _cursorIndexOfCodeSignature: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "code_signature")
          val _cursorIndexOfCreationDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "creation_date")
          val _cursorIndexOfWebsite: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "website")
          val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "description")
          val _cursorIndexOfCategories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "categories")
          val _cursorIndexOfDocumentation: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "documentation")
          val _result: MutableList<Tracker> = ArrayList<Tracker>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: Tracker
            val _tmpKey: Int
            _tmpKey = _cursor.getInt(_cursorIndexOfKey)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpNetwork_signature: String
            _tmpNetwork_signature = _cursor.getString(_cursorIndexOfNetworkSignature)
            val _tmpCode_signature: String
            _tmpCode_signature = _cursor.getString(_cursorIndexOfCodeSignature)
            val _tmpCreation_date: String
            _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate)
            val _tmpWebsite: String
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            val _tmpCategories: List<String>
            val _tmp: ByteArray
            _tmp = _cursor.getBlob(_cursorIndexOfCategories)
            _tmpCategories = Converters.toStringList(_tmp)
            val _tmpDocumentation: List<String>
            val _tmp_1: ByteArray
            _tmp_1 = _cursor.getBlob(_cursorIndexOfDocumentation)
            _tmpDocumentation = Converters.toStringList(_tmp_1)
            _item =
                Tracker(_tmpKey,_tmpName,_tmpNetwork_signature,_tmpCode_signature,_tmpCreation_date,_tmpWebsite,_tmpDescription,_tmpCategories,_tmpDocumentation)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here; the statement stays acquired for the next emission.
          _cursor.close()
        }
      }

      // The statement is reused by every emission, so it is released only when the callable is collected
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Blocking lookup by key; it returns null when no row has that key.
   */
  public override fun get(key: Int): Tracker? {
    val _sql: String = "SELECT * FROM `tracker` WHERE key = ?"
    // The second argument reserves the single argument slot that the ? uses.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Key 7 binds as 7L, so the query reads WHERE key = 7.
    _statement.bindLong(_argIndex, key.toLong())
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
    try {
      val _cursorIndexOfKey: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "key")
      val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfNetworkSignature: Int = CursorUtil
          .getColumnIndexOrThrow(_cursor, "network_signature")
      val _cursorIndexOfCodeSignature: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "code_signature")
      val _cursorIndexOfCreationDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "creation_date")
      val _cursorIndexOfWebsite: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "website")
      val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfCategories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "categories")
      val _cursorIndexOfDocumentation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "documentation")
      val _result: Tracker?
      if (_cursor.moveToFirst()) {
        val _tmpKey: Int
        _tmpKey = _cursor.getInt(_cursorIndexOfKey)
        val _tmpName: String
        _tmpName = _cursor.getString(_cursorIndexOfName)
        val _tmpNetwork_signature: String
        _tmpNetwork_signature = _cursor.getString(_cursorIndexOfNetworkSignature)
        val _tmpCode_signature: String
        _tmpCode_signature = _cursor.getString(_cursorIndexOfCodeSignature)
        val _tmpCreation_date: String
        _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate)
        val _tmpWebsite: String
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite)
        val _tmpDescription: String
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        val _tmpCategories: List<String>
        val _tmp: ByteArray
        _tmp = _cursor.getBlob(_cursorIndexOfCategories)
        _tmpCategories = Converters.toStringList(_tmp)
        val _tmpDocumentation: List<String>
        val _tmp_1: ByteArray
        _tmp_1 = _cursor.getBlob(_cursorIndexOfDocumentation)
        _tmpDocumentation = Converters.toStringList(_tmp_1)
        _result =
            Tracker(_tmpKey,_tmpName,_tmpNetwork_signature,_tmpCode_signature,_tmpCreation_date,_tmpWebsite,_tmpDescription,_tmpCategories,_tmpDocumentation)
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
   * Emits the tracker with this key, or null while none exists. It emits again after every change
   * to the tracker table, including changes to other rows, because the flow watches the whole
   * table.
   */
  public override fun getFlow(key: Int): Flow<Tracker?> {
    val _sql: String = "SELECT * FROM `tracker` WHERE key = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound once here, outside the callable, so every emission queries the same key.
    _statement.bindLong(_argIndex, key.toLong())
    return CoroutinesRoom.createFlow(__db, false, arrayOf("tracker"), object : Callable<Tracker?> {
      public override fun call(): Tracker? {
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
          val _cursorIndexOfKey: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "key")
          val _cursorIndexOfName: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfNetworkSignature: Int = CursorUtil
              .getColumnIndexOrThrow(_cursor, "network_signature")
          val _cursorIndexOfCodeSignature: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "code_signature")
          val _cursorIndexOfCreationDate: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "creation_date")
          val _cursorIndexOfWebsite: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "website")
          val _cursorIndexOfDescription: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "description")
          val _cursorIndexOfCategories: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "categories")
          val _cursorIndexOfDocumentation: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
              "documentation")
          val _result: Tracker?
          if (_cursor.moveToFirst()) {
            val _tmpKey: Int
            _tmpKey = _cursor.getInt(_cursorIndexOfKey)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpNetwork_signature: String
            _tmpNetwork_signature = _cursor.getString(_cursorIndexOfNetworkSignature)
            val _tmpCode_signature: String
            _tmpCode_signature = _cursor.getString(_cursorIndexOfCodeSignature)
            val _tmpCreation_date: String
            _tmpCreation_date = _cursor.getString(_cursorIndexOfCreationDate)
            val _tmpWebsite: String
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite)
            val _tmpDescription: String
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            val _tmpCategories: List<String>
            val _tmp: ByteArray
            _tmp = _cursor.getBlob(_cursorIndexOfCategories)
            _tmpCategories = Converters.toStringList(_tmp)
            val _tmpDocumentation: List<String>
            val _tmp_1: ByteArray
            _tmp_1 = _cursor.getBlob(_cursorIndexOfDocumentation)
            _tmpDocumentation = Converters.toStringList(_tmp_1)
            _result =
                Tracker(_tmpKey,_tmpName,_tmpNetwork_signature,_tmpCode_signature,_tmpCreation_date,_tmpWebsite,_tmpDescription,_tmpCategories,_tmpDocumentation)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The statement is reused by every emission, so it is released only when the callable is collected
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Reports that this class needs no type-converter instances from the database; the Converters
   * functions above are called directly on the object.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
