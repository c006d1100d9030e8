/*
 * Implements TrackerDao over Room for the tracker table. Four statement adapters are built once in
 * init; each holds its SQL and binds every Tracker field to its placeholder. The write methods
 * pass those adapters a connection from performSuspending inside a write transaction. The reads
 * prepare a SELECT, find each column by name, step through the rows and rebuild Tracker objects,
 * turning the two blob columns back into string lists through Converters. The blocking reads run
 * once per call, while the Flow variants run again whenever the tracker table changes, and each
 * read closes its statement in a finally block.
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
import androidx.sqlite.SQLiteStatement

import com.sydatro.fdroid.data.database.Converters
import com.sydatro.fdroid.data.database.entity.Tracker

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "KDocMissingDocumentation", "detekt")
public class TrackerDao_Impl(
    __db: RoomDatabase,
) : TrackerDao {
  /**
   * Database handle shared by every method; each call gets a connection through it for the length
   * of that call rather than holding one.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by every insert call; the order of fields in its bind must match the
   * column list in its SQL.
   */
  private val __insertAdapterOfTracker: EntityInsertAdapter<Tracker>

  private val __deleteAdapterOfTracker: EntityDeleteOrUpdateAdapter<Tracker>

  private val __updateAdapterOfTracker: EntityDeleteOrUpdateAdapter<Tracker>

  private val __upsertAdapterOfTracker: EntityUpsertAdapter<Tracker>

  init {
    this.__db = __db
    // OR ABORT means a row whose key already exists makes the statement fail with an exception.
    // Because insert runs inside a transaction, trackers from the same array that were already
    // written are rolled back too.
    this.__insertAdapterOfTracker = object : EntityInsertAdapter<Tracker>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `tracker` (`key`,`name`,`network_signature`,`code_signature`,`creation_date`,`website`,`description`,`categories`,`documentation`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Tracker) {
        // Placeholders are 1-based and follow the column list, so key is 1 and documentation is 9.
        statement.bindLong(1, entity.key.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.networkSignature)
        statement.bindText(4, entity.codeSignature)
        statement.bindText(5, entity.creationDate)
        statement.bindText(6, entity.website)
        statement.bindText(7, entity.description)
        // Categories and documentation are stored as blobs. Converters.toStringList must be able
        // to decode whatever Converters.stringListToByteArray writes here, or reads will fail.
        statement.bindBlob(8, Converters.stringListToByteArray(entity.categories))
        statement.bindBlob(9, Converters.stringListToByteArray(entity.documentation))
      }
    }
    // Only key is bound, so the other fields of the Tracker passed to delete play no part; a key
    // with no matching row removes nothing and raises no error.
    this.__deleteAdapterOfTracker = object : EntityDeleteOrUpdateAdapter<Tracker>() {
      protected override fun createQuery(): String = "DELETE FROM `tracker` WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Tracker) {
        statement.bindLong(1, entity.key.toLong())
      }
    }
    this.__updateAdapterOfTracker = object : EntityDeleteOrUpdateAdapter<Tracker>() {
      // The key is bound at both 1 and 10 from the same field, so SET key leaves it unchanged and
      // an update can never move a row to another key. A Tracker whose key is absent matches no
      // row.
      protected override fun createQuery(): String = "UPDATE `tracker` SET `key` = ?,`name` = ?,`network_signature` = ?,`code_signature` = ?,`creation_date` = ?,`website` = ?,`description` = ?,`categories` = ?,`documentation` = ? WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Tracker) {
        statement.bindLong(1, entity.key.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.networkSignature)
        statement.bindText(4, entity.codeSignature)
        statement.bindText(5, entity.creationDate)
        statement.bindText(6, entity.website)
        statement.bindText(7, entity.description)
        statement.bindBlob(8, Converters.stringListToByteArray(entity.categories))
        statement.bindBlob(9, Converters.stringListToByteArray(entity.documentation))
        statement.bindLong(10, entity.key.toLong())
      }
    }
    // Upsert pairs a plain INSERT with an UPDATE: Room tries the insert for each entity and, when
    // that fails on a unique-constraint conflict, runs the update adapter for that entity instead.
    this.__upsertAdapterOfTracker = EntityUpsertAdapter<Tracker>(object : EntityInsertAdapter<Tracker>() {
      // No OR clause here, so a duplicate key raises the conflict that sends the entity to the
      // update below; OR REPLACE or OR IGNORE would mean the update path never runs.
      protected override fun createQuery(): String = "INSERT INTO `tracker` (`key`,`name`,`network_signature`,`code_signature`,`creation_date`,`website`,`description`,`categories`,`documentation`) VALUES (?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Tracker) {
        statement.bindLong(1, entity.key.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.networkSignature)
        statement.bindText(4, entity.codeSignature)
        statement.bindText(5, entity.creationDate)
        statement.bindText(6, entity.website)
        statement.bindText(7, entity.description)
        statement.bindBlob(8, Converters.stringListToByteArray(entity.categories))
        statement.bindBlob(9, Converters.stringListToByteArray(entity.documentation))
      }
    }, object : EntityDeleteOrUpdateAdapter<Tracker>() {
      // Same SQL and bindings as the standalone update adapter; both must change together when the
      // columns change.
      protected override fun createQuery(): String = "UPDATE `tracker` SET `key` = ?,`name` = ?,`network_signature` = ?,`code_signature` = ?,`creation_date` = ?,`website` = ?,`description` = ?,`categories` = ?,`documentation` = ? WHERE `key` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Tracker) {
        statement.bindLong(1, entity.key.toLong())
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.networkSignature)
        statement.bindText(4, entity.codeSignature)
        statement.bindText(5, entity.creationDate)
        statement.bindText(6, entity.website)
        statement.bindText(7, entity.description)
        statement.bindBlob(8, Converters.stringListToByteArray(entity.categories))
        statement.bindBlob(9, Converters.stringListToByteArray(entity.documentation))
        statement.bindLong(10, entity.key.toLong())
      }
    })
  }

  /**
   * With isReadOnly false and inTransaction true, all trackers in the array are written in one
   * transaction, so an exception on any of them leaves none inserted.
   */
  public override suspend fun insert(obj: Array<out Tracker>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfTracker.insert(_connection, obj)
  }

  /**
   * Runs in its own write transaction and returns nothing, so callers can't tell whether a row
   * existed.
   */
  public override suspend fun delete(obj: Tracker): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfTracker.handle(_connection, obj)
  }

  /**
   * handleMultiple returns the number of rows changed, summed over the array. For example,
   * updating three trackers of which one has no row yields 2.
   */
  public override suspend fun update(obj: Array<out Tracker>): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfTracker.handleMultiple(_connection, obj)
    _result
  }

  /**
   * Mixed arrays work: within one transaction, existing keys are updated and new keys are
   * inserted.
   */
  public override suspend fun upsert(obj: Array<out Tracker>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfTracker.upsert(_connection, obj)
  }

  /**
   * Runs on the calling thread with a read-only connection, outside a transaction; an empty table
   * gives an empty list, never null.
   */
  public override fun getAll(): List<Tracker> {
    val _sql: String = "SELECT * FROM tracker"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because SELECT * gives no fixed order; a missing column throws
        // here, before any row is read.
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNetworkSignature: Int = getColumnIndexOrThrow(_stmt, "network_signature")
        val _columnIndexOfCodeSignature: Int = getColumnIndexOrThrow(_stmt, "code_signature")
        val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        val _columnIndexOfDocumentation: Int = getColumnIndexOrThrow(_stmt, "documentation")
        val _result: MutableList<Tracker> = mutableListOf()
        // step returns false after the last row, which ends the loop; each pass reads only the
        // current row.
        while (_stmt.step()) {
          val _item: Tracker
          val _tmpKey: Int
          // Keys are written from an Int, so narrowing the stored Long back with toInt returns the
          // value that was written.
          _tmpKey = _stmt.getLong(_columnIndexOfKey).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNetworkSignature: String
          _tmpNetworkSignature = _stmt.getText(_columnIndexOfNetworkSignature)
          val _tmpCodeSignature: String
          _tmpCodeSignature = _stmt.getText(_columnIndexOfCodeSignature)
          val _tmpCreationDate: String
          _tmpCreationDate = _stmt.getText(_columnIndexOfCreationDate)
          val _tmpWebsite: String
          _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategories: ByteArray
          // The blob is read and converted in two steps. The converter runs per row, so a single
          // blob it cannot decode makes the whole read throw.
          _tmpCategories = _stmt.getBlob(_columnIndexOfCategories)
          val _tmpCategories_1: List<String>
          _tmpCategories_1 = Converters.toStringList(_tmpCategories)
          val _tmpDocumentation: ByteArray
          _tmpDocumentation = _stmt.getBlob(_columnIndexOfDocumentation)
          val _tmpDocumentation_1: List<String>
          _tmpDocumentation_1 = Converters.toStringList(_tmpDocumentation)
          _item = Tracker(_tmpKey,_tmpName,_tmpNetworkSignature,_tmpCodeSignature,_tmpCreationDate,_tmpWebsite,_tmpDescription,_tmpCategories_1,_tmpDocumentation_1)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when a getter or the converter throws, so the prepared statement is always
        // released.
        _stmt.close()
      }
    }
  }

  /**
   * Nothing is queried at this call. createFlow runs the block when the flow is collected and
   * again each time the tracker table is invalidated, for example after insert, update, upsert or
   * delete here, and emits a fresh list each time.
   */
  public override fun getAllFlow(): Flow<List<Tracker>> {
    val _sql: String = "SELECT * FROM tracker"
    // The table name listed here is what Room watches; a query that read another table would not
    // react to changes there unless that table were added.
    return createFlow(__db, false, arrayOf("tracker")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNetworkSignature: Int = getColumnIndexOrThrow(_stmt, "network_signature")
        val _columnIndexOfCodeSignature: Int = getColumnIndexOrThrow(_stmt, "code_signature")
        val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        val _columnIndexOfDocumentation: Int = getColumnIndexOrThrow(_stmt, "documentation")
        val _result: MutableList<Tracker> = mutableListOf()
        while (_stmt.step()) {
          val _item: Tracker
          val _tmpKey: Int
          _tmpKey = _stmt.getLong(_columnIndexOfKey).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNetworkSignature: String
          _tmpNetworkSignature = _stmt.getText(_columnIndexOfNetworkSignature)
          val _tmpCodeSignature: String
          _tmpCodeSignature = _stmt.getText(_columnIndexOfCodeSignature)
          val _tmpCreationDate: String
          _tmpCreationDate = _stmt.getText(_columnIndexOfCreationDate)
          val _tmpWebsite: String
          _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategories: ByteArray
          _tmpCategories = _stmt.getBlob(_columnIndexOfCategories)
          val _tmpCategories_1: List<String>
          _tmpCategories_1 = Converters.toStringList(_tmpCategories)
          val _tmpDocumentation: ByteArray
          _tmpDocumentation = _stmt.getBlob(_columnIndexOfDocumentation)
          val _tmpDocumentation_1: List<String>
          _tmpDocumentation_1 = Converters.toStringList(_tmpDocumentation)
          _item = Tracker(_tmpKey,_tmpName,_tmpNetworkSignature,_tmpCodeSignature,_tmpCreationDate,_tmpWebsite,_tmpDescription,_tmpCategories_1,_tmpDocumentation_1)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Blocking single-row lookup on a read-only connection; returns null when no row has this key.
   */
  public override fun get(key: Int): Tracker? {
    val _sql: String = "SELECT * FROM tracker WHERE key = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds the key to the single placeholder at index 1; binding must come before the first
        // step.
        _stmt.bindLong(_argIndex, key.toLong())
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNetworkSignature: Int = getColumnIndexOrThrow(_stmt, "network_signature")
        val _columnIndexOfCodeSignature: Int = getColumnIndexOrThrow(_stmt, "code_signature")
        val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        val _columnIndexOfDocumentation: Int = getColumnIndexOrThrow(_stmt, "documentation")
        val _result: Tracker?
        if (_stmt.step()) {
          val _tmpKey: Int
          _tmpKey = _stmt.getLong(_columnIndexOfKey).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNetworkSignature: String
          _tmpNetworkSignature = _stmt.getText(_columnIndexOfNetworkSignature)
          val _tmpCodeSignature: String
          _tmpCodeSignature = _stmt.getText(_columnIndexOfCodeSignature)
          val _tmpCreationDate: String
          _tmpCreationDate = _stmt.getText(_columnIndexOfCreationDate)
          val _tmpWebsite: String
          _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategories: ByteArray
          _tmpCategories = _stmt.getBlob(_columnIndexOfCategories)
          val _tmpCategories_1: List<String>
          _tmpCategories_1 = Converters.toStringList(_tmpCategories)
          val _tmpDocumentation: ByteArray
          _tmpDocumentation = _stmt.getBlob(_columnIndexOfDocumentation)
          val _tmpDocumentation_1: List<String>
          _tmpDocumentation_1 = Converters.toStringList(_tmpDocumentation)
          _result = Tracker(_tmpKey,_tmpName,_tmpNetworkSignature,_tmpCodeSignature,_tmpCreationDate,_tmpWebsite,_tmpDescription,_tmpCategories_1,_tmpDocumentation_1)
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
   * Same lookup as get, but emitted again after every change to the tracker table.
   */
  public override fun getFlow(key: Int): Flow<Tracker?> {
    val _sql: String = "SELECT * FROM tracker WHERE key = ?"
    // Invalidation covers the whole tracker table, not just this key, so writes to other trackers
    // also run the query again. Deleting this tracker makes the next emission null.
    return createFlow(__db, false, arrayOf("tracker")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The key is captured when getFlow is called and bound again on every run of the query.
        _stmt.bindLong(_argIndex, key.toLong())
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfNetworkSignature: Int = getColumnIndexOrThrow(_stmt, "network_signature")
        val _columnIndexOfCodeSignature: Int = getColumnIndexOrThrow(_stmt, "code_signature")
        val _columnIndexOfCreationDate: Int = getColumnIndexOrThrow(_stmt, "creation_date")
        val _columnIndexOfWebsite: Int = getColumnIndexOrThrow(_stmt, "website")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        val _columnIndexOfDocumentation: Int = getColumnIndexOrThrow(_stmt, "documentation")
        val _result: Tracker?
        if (_stmt.step()) {
          val _tmpKey: Int
          _tmpKey = _stmt.getLong(_columnIndexOfKey).toInt()
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpNetworkSignature: String
          _tmpNetworkSignature = _stmt.getText(_columnIndexOfNetworkSignature)
          val _tmpCodeSignature: String
          _tmpCodeSignature = _stmt.getText(_columnIndexOfCodeSignature)
          val _tmpCreationDate: String
          _tmpCreationDate = _stmt.getText(_columnIndexOfCreationDate)
          val _tmpWebsite: String
          _tmpWebsite = _stmt.getText(_columnIndexOfWebsite)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpCategories: ByteArray
          _tmpCategories = _stmt.getBlob(_columnIndexOfCategories)
          val _tmpCategories_1: List<String>
          _tmpCategories_1 = Converters.toStringList(_tmpCategories)
          val _tmpDocumentation: ByteArray
          _tmpDocumentation = _stmt.getBlob(_columnIndexOfDocumentation)
          val _tmpDocumentation_1: List<String>
          _tmpDocumentation_1 = Converters.toStringList(_tmpDocumentation)
          _result = Tracker(_tmpKey,_tmpName,_tmpNetworkSignature,_tmpCodeSignature,_tmpCreationDate,_tmpWebsite,_tmpDescription,_tmpCategories_1,_tmpDocumentation_1)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty because Converters is called directly by name in this class, so the database does not
     * need to supply any converter instance for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
