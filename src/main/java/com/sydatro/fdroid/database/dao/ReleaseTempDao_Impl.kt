/*
 * Stores ReleaseTemp rows in the temporary_release table of a Room database and reads them all
 * back. Each write method opens its own transaction and passes the entities to an adapter built
 * once in init. The adapter binds the entity's fields to positional SQL parameters, and the
 * transaction commits only if the whole call succeeds, so a failure part way through leaves the
 * table as it was. Delete and both update paths match rows on packageName, versionCode and
 * signature. List fields are written as blobs through Converters and decoded again in getAll, so
 * the write and read sides must stay in step.
 */
package com.sydatro.fdroid.database.dao

import android.database.Cursor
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
import com.sydatro.fdroid.database.entity.Release.Incompatibility
import com.sydatro.fdroid.database.entity.ReleaseTemp

/**
 * Implements ReleaseTempDao for one RoomDatabase. Every adapter and the shared delete statement
 * are created once against that database and reused on each call, so an instance belongs to a
 * single database.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "RemoveRedundantQualifierName", "LocalVariableName", "UNCHECKED_CAST", "FunctionName", "SimpleRedundantLet", "RedundantSuspendModifier", "RemoveExplicitTypeArguments")
public class ReleaseTempDao_Impl(
  __db: RoomDatabase,
) : ReleaseTempDao {
  /**
   * The database that every adapter, transaction and query in this class runs against.
   */
  private val __db: RoomDatabase

  /**
   * Used only by insert; its statement aborts on a constraint conflict instead of replacing or
   * skipping the row.
   */
  private val __insertionAdapterOfReleaseTemp: EntityInsertionAdapter<ReleaseTemp>

  /**
   * Used only by delete; it matches rows on the three key columns and ignores every other field.
   */
  private val __deletionAdapterOfReleaseTemp: EntityDeletionOrUpdateAdapter<ReleaseTemp>

  /**
   * Used only by update; a conflict caused by the new values replaces the other row instead of
   * failing.
   */
  private val __updateAdapterOfReleaseTemp: EntityDeletionOrUpdateAdapter<ReleaseTemp>

  /**
   * A single DELETE statement shared across calls, acquired and released around each emptyTable
   * call.
   */
  private val __preparedStmtOfEmptyTable: SharedSQLiteStatement

  /**
   * Pairs a plain insert with a keyed update so that upsert can fall back from one to the other.
   */
  private val __upsertionAdapterOfReleaseTemp: EntityUpsertionAdapter<ReleaseTemp>
  init {
    this.__db = __db
    // Binding positions 1 to 24 follow the column order in the INSERT text. Adding or moving a
    // column means changing the column list, the placeholder count and every bindX index together,
    // here and in the three copies of this binding below.
    this.__insertionAdapterOfReleaseTemp = object : EntityInsertionAdapter<ReleaseTemp>(__db) {
      // With OR ABORT, a row that breaks a key or unique constraint makes SQLite abort the
      // statement and throw. insert then rolls back every row already written in the same call.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `temporary_release` (`packageName`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ReleaseTemp) {
        statement.bindString(1, entity.packageName)
        // Stored as 1 for true and 0 for false; getAll reads any nonzero value back as true.
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindString(3, entity.version)
        statement.bindLong(4, entity.versionCode)
        statement.bindLong(5, entity.added)
        statement.bindLong(6, entity.size)
        // The three SDK levels are Int fields, widened to Long for binding and read back with
        // getInt.
        statement.bindLong(7, entity.minSdkVersion.toLong())
        statement.bindLong(8, entity.targetSdkVersion.toLong())
        statement.bindLong(9, entity.maxSdkVersion.toLong())
        statement.bindString(10, entity.source)
        statement.bindString(11, entity.release)
        statement.bindString(12, entity.hash)
        statement.bindString(13, entity.hashType)
        statement.bindString(14, entity.signature)
        statement.bindString(15, entity.obbMain)
        statement.bindString(16, entity.obbMainHash)
        statement.bindString(17, entity.obbMainHashType)
        statement.bindString(18, entity.obbPatch)
        statement.bindString(19, entity.obbPatchHash)
        statement.bindString(20, entity.obbPatchHashType)
        // Permissions, features and platforms are serialized to blobs, and getAll decodes them
        // with Converters.toStringList. The two conversions must stay inverse of each other for a
        // stored row to read back equal to the one written.
        val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
        statement.bindBlob(21, _tmp_1)
        val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.features)
        statement.bindBlob(22, _tmp_2)
        val _tmp_3: ByteArray = Converters.stringListToByteArray(entity.platforms)
        statement.bindBlob(23, _tmp_3)
        // Incompatibilities use their own converter pair; getAll reads them back through
        // Converters.toIncompatibilities.
        val _tmp_4: ByteArray = Converters.incompatibilitiesToByteArray(entity.incompatibilities)
        statement.bindBlob(24, _tmp_4)
      }
    }
    this.__deletionAdapterOfReleaseTemp = object : EntityDeletionOrUpdateAdapter<ReleaseTemp>(__db) {
      // Only the entity's three key values are bound, so its other fields can differ from the
      // stored row and the row is still deleted. If no row matches, nothing is removed and no
      // error is raised.
      protected override fun createQuery(): String =
          "DELETE FROM `temporary_release` WHERE `packageName` = ? AND `versionCode` = ? AND `signature` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ReleaseTemp) {
        statement.bindString(1, entity.packageName)
        statement.bindLong(2, entity.versionCode)
        statement.bindString(3, entity.signature)
      }
    }
    this.__updateAdapterOfReleaseTemp = object : EntityDeletionOrUpdateAdapter<ReleaseTemp>(__db) {
      // With OR REPLACE, if the new values collide with a unique constraint held by another row,
      // SQLite deletes that other row rather than failing the update.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `temporary_release` SET `packageName` = ?,`selected` = ?,`version` = ?,`versionCode` = ?,`added` = ?,`size` = ?,`minSdkVersion` = ?,`targetSdkVersion` = ?,`maxSdkVersion` = ?,`source` = ?,`release` = ?,`hash` = ?,`hashType` = ?,`signature` = ?,`obbMain` = ?,`obbMainHash` = ?,`obbMainHashType` = ?,`obbPatch` = ?,`obbPatchHash` = ?,`obbPatchHashType` = ?,`permissions` = ?,`features` = ?,`platforms` = ?,`incompatibilities` = ? WHERE `packageName` = ? AND `versionCode` = ? AND `signature` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ReleaseTemp) {
        statement.bindString(1, entity.packageName)
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindString(3, entity.version)
        statement.bindLong(4, entity.versionCode)
        statement.bindLong(5, entity.added)
        statement.bindLong(6, entity.size)
        statement.bindLong(7, entity.minSdkVersion.toLong())
        statement.bindLong(8, entity.targetSdkVersion.toLong())
        statement.bindLong(9, entity.maxSdkVersion.toLong())
        statement.bindString(10, entity.source)
        statement.bindString(11, entity.release)
        statement.bindString(12, entity.hash)
        statement.bindString(13, entity.hashType)
        statement.bindString(14, entity.signature)
        statement.bindString(15, entity.obbMain)
        statement.bindString(16, entity.obbMainHash)
        statement.bindString(17, entity.obbMainHashType)
        statement.bindString(18, entity.obbPatch)
        statement.bindString(19, entity.obbPatchHash)
        statement.bindString(20, entity.obbPatchHashType)
        val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
        statement.bindBlob(21, _tmp_1)
        val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.features)
        statement.bindBlob(22, _tmp_2)
        val _tmp_3: ByteArray = Converters.stringListToByteArray(entity.platforms)
        statement.bindBlob(23, _tmp_3)
        val _tmp_4: ByteArray = Converters.incompatibilitiesToByteArray(entity.incompatibilities)
        statement.bindBlob(24, _tmp_4)
        // Positions 25 to 27 bind the WHERE clause from the same entity fields as positions 1, 4
        // and 14, so the key that is written equals the key that is matched. This path therefore
        // cannot change a key. For example, an entity carrying versionCode 12 when only 11 is
        // stored matches no row and changes nothing.
        statement.bindString(25, entity.packageName)
        statement.bindLong(26, entity.versionCode)
        statement.bindString(27, entity.signature)
      }
    }
    // There is no WHERE clause, so every row of temporary_release is removed. The statement is
    // shared, so each use must release it afterwards.
    this.__preparedStmtOfEmptyTable = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM temporary_release"
        return _query
      }
    }
    // For each entity, upsert tries the plain INSERT first. If that fails on a unique constraint,
    // it runs the UPDATE below with the same entity, so an existing key is overwritten and a new
    // key is added as a row.
    this.__upsertionAdapterOfReleaseTemp = EntityUpsertionAdapter<ReleaseTemp>(
      object : EntityInsertionAdapter<ReleaseTemp>(__db) {
        // This is a plain INSERT with SQLite's default ABORT handling, so a key collision raises
        // the exception that the upsert adapter falls back on.
        protected override fun createQuery(): String =
            "INSERT INTO `temporary_release` (`packageName`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        protected override fun bind(statement: SupportSQLiteStatement, entity: ReleaseTemp) {
          statement.bindString(1, entity.packageName)
          val _tmp: Int = if (entity.selected) 1 else 0
          statement.bindLong(2, _tmp.toLong())
          statement.bindString(3, entity.version)
          statement.bindLong(4, entity.versionCode)
          statement.bindLong(5, entity.added)
          statement.bindLong(6, entity.size)
          statement.bindLong(7, entity.minSdkVersion.toLong())
          statement.bindLong(8, entity.targetSdkVersion.toLong())
          statement.bindLong(9, entity.maxSdkVersion.toLong())
          statement.bindString(10, entity.source)
          statement.bindString(11, entity.release)
          statement.bindString(12, entity.hash)
          statement.bindString(13, entity.hashType)
          statement.bindString(14, entity.signature)
          statement.bindString(15, entity.obbMain)
          statement.bindString(16, entity.obbMainHash)
          statement.bindString(17, entity.obbMainHashType)
          statement.bindString(18, entity.obbPatch)
          statement.bindString(19, entity.obbPatchHash)
          statement.bindString(20, entity.obbPatchHashType)
          val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
          statement.bindBlob(21, _tmp_1)
          val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.features)
          statement.bindBlob(22, _tmp_2)
          val _tmp_3: ByteArray = Converters.stringListToByteArray(entity.platforms)
          statement.bindBlob(23, _tmp_3)
          val _tmp_4: ByteArray = Converters.incompatibilitiesToByteArray(entity.incompatibilities)
          statement.bindBlob(24, _tmp_4)
        }
      },
      object : EntityDeletionOrUpdateAdapter<ReleaseTemp>(__db) {
        // Unlike update, this statement has no OR REPLACE. It rewrites the row whose key made the
        // insert fail and binds that key again at positions 25 to 27.
        protected override fun createQuery(): String =
            "UPDATE `temporary_release` SET `packageName` = ?,`selected` = ?,`version` = ?,`versionCode` = ?,`added` = ?,`size` = ?,`minSdkVersion` = ?,`targetSdkVersion` = ?,`maxSdkVersion` = ?,`source` = ?,`release` = ?,`hash` = ?,`hashType` = ?,`signature` = ?,`obbMain` = ?,`obbMainHash` = ?,`obbMainHashType` = ?,`obbPatch` = ?,`obbPatchHash` = ?,`obbPatchHashType` = ?,`permissions` = ?,`features` = ?,`platforms` = ?,`incompatibilities` = ? WHERE `packageName` = ? AND `versionCode` = ? AND `signature` = ?"

        protected override fun bind(statement: SupportSQLiteStatement, entity: ReleaseTemp) {
          statement.bindString(1, entity.packageName)
          val _tmp: Int = if (entity.selected) 1 else 0
          statement.bindLong(2, _tmp.toLong())
          statement.bindString(3, entity.version)
          statement.bindLong(4, entity.versionCode)
          statement.bindLong(5, entity.added)
          statement.bindLong(6, entity.size)
          statement.bindLong(7, entity.minSdkVersion.toLong())
          statement.bindLong(8, entity.targetSdkVersion.toLong())
          statement.bindLong(9, entity.maxSdkVersion.toLong())
          statement.bindString(10, entity.source)
          statement.bindString(11, entity.release)
          statement.bindString(12, entity.hash)
          statement.bindString(13, entity.hashType)
          statement.bindString(14, entity.signature)
          statement.bindString(15, entity.obbMain)
          statement.bindString(16, entity.obbMainHash)
          statement.bindString(17, entity.obbMainHashType)
          statement.bindString(18, entity.obbPatch)
          statement.bindString(19, entity.obbPatchHash)
          statement.bindString(20, entity.obbPatchHashType)
          val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
          statement.bindBlob(21, _tmp_1)
          val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.features)
          statement.bindBlob(22, _tmp_2)
          val _tmp_3: ByteArray = Converters.stringListToByteArray(entity.platforms)
          statement.bindBlob(23, _tmp_3)
          val _tmp_4: ByteArray = Converters.incompatibilitiesToByteArray(entity.incompatibilities)
          statement.bindBlob(24, _tmp_4)
          statement.bindString(25, entity.packageName)
          statement.bindLong(26, entity.versionCode)
          statement.bindString(27, entity.signature)
        }
      }
    )
  }

  /**
   * All entities are inserted in one transaction, and setTransactionSuccessful is reached only
   * after the last row. If any row throws, endTransaction in finally rolls back the rows this call
   * already wrote, and the exception reaches the caller.
   */
  public override fun insert(vararg obj: ReleaseTemp) {
    // Each method starts with this check, which rejects the blocking call while a suspending Room
    // transaction is active.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfReleaseTemp.insert(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes a single entity in its own transaction, so the delete either commits or is rolled back
   * whole.
   */
  public override fun delete(obj: ReleaseTemp) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfReleaseTemp.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns the number of rows changed, summed by handleMultiple over all entities. An entity
   * whose key matches no row adds 0, so update(a, b) with only a stored returns 1. The return runs
   * after success is marked, and finally still ends the transaction before the value reaches the
   * caller.
   */
  public override fun update(vararg obj: ReleaseTemp): Int {
    __db.assertNotSuspendingTransaction()
    var _total: Int = 0
    __db.beginTransaction()
    try {
      _total += __updateAdapterOfReleaseTemp.handleMultiple(obj)
      __db.setTransactionSuccessful()
      return _total
    } finally {
      __db.endTransaction()
    }
  }

  public override fun emptyTable() {
    __db.assertNotSuspendingTransaction()
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back to the shared statement even when the delete or the commit throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfEmptyTable.acquire()
    try {
      __db.beginTransaction()
      try {
        // The count of deleted rows is discarded, and emptying an already empty table is not an
        // error.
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
   * The whole vararg runs in one transaction. A constraint failure that the upsert adapter handles
   * does not stop the call, but any other exception rolls back every row written so far.
   */
  public override fun upsert(vararg obj: ReleaseTemp) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __upsertionAdapterOfReleaseTemp.upsert(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Reads the whole table into an array, in the order the cursor returns rows. The SELECT has no
   * ORDER BY, so callers cannot rely on any particular row order.
   */
  public override fun getAll(): Array<ReleaseTemp> {
    val _sql: String = "SELECT * FROM temporary_release"
    // The query has zero bound arguments; the pooled query object is returned to the pool in
    // finally.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // Runs the SELECT on the calling thread and returns an open cursor, which the finally block
    // must close.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column positions are looked up by name once, before the loop, so the column order of
      // SELECT * does not matter. A missing column makes getColumnIndexOrThrow throw before any
      // row is read.
      val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfSelected: Int = getColumnIndexOrThrow(_cursor, "selected")
      val _cursorIndexOfVersion: Int = getColumnIndexOrThrow(_cursor, "version")
      val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "versionCode")
      val _cursorIndexOfAdded: Int = getColumnIndexOrThrow(_cursor, "added")
      val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_cursor, "size")
      val _cursorIndexOfMinSdkVersion: Int = getColumnIndexOrThrow(_cursor, "minSdkVersion")
      val _cursorIndexOfTargetSdkVersion: Int = getColumnIndexOrThrow(_cursor, "targetSdkVersion")
      val _cursorIndexOfMaxSdkVersion: Int = getColumnIndexOrThrow(_cursor, "maxSdkVersion")
      val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_cursor, "source")
      val _cursorIndexOfRelease: Int = getColumnIndexOrThrow(_cursor, "release")
      val _cursorIndexOfHash: Int = getColumnIndexOrThrow(_cursor, "hash")
      val _cursorIndexOfHashType: Int = getColumnIndexOrThrow(_cursor, "hashType")
      val _cursorIndexOfSignature: Int = getColumnIndexOrThrow(_cursor, "signature")
      val _cursorIndexOfObbMain: Int = getColumnIndexOrThrow(_cursor, "obbMain")
      val _cursorIndexOfObbMainHash: Int = getColumnIndexOrThrow(_cursor, "obbMainHash")
      val _cursorIndexOfObbMainHashType: Int = getColumnIndexOrThrow(_cursor, "obbMainHashType")
      val _cursorIndexOfObbPatch: Int = getColumnIndexOrThrow(_cursor, "obbPatch")
      val _cursorIndexOfObbPatchHash: Int = getColumnIndexOrThrow(_cursor, "obbPatchHash")
      val _cursorIndexOfObbPatchHashType: Int = getColumnIndexOrThrow(_cursor, "obbPatchHashType")
      val _cursorIndexOfPermissions: Int = getColumnIndexOrThrow(_cursor, "permissions")
      val _cursorIndexOfFeatures: Int = getColumnIndexOrThrow(_cursor, "features")
      val _cursorIndexOfPlatforms: Int = getColumnIndexOrThrow(_cursor, "platforms")
      val _cursorIndexOfIncompatibilities: Int = getColumnIndexOrThrow(_cursor, "incompatibilities")
      // The array is sized from the cursor's row count and filled by _index in cursor order. An
      // empty table gives a zero-length array.
      val _result: Array<ReleaseTemp?> = kotlin.arrayOfNulls<ReleaseTemp>(_cursor.getCount())
      var _index: Int = 0
      while (_cursor.moveToNext()) {
        val _item: ReleaseTemp
        val _tmpPackageName: String
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
        val _tmpSelected: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfSelected)
        // Any nonzero stored value becomes true, matching the 1 or 0 that the write paths bind.
        _tmpSelected = _tmp != 0
        val _tmpVersion: String
        _tmpVersion = _cursor.getString(_cursorIndexOfVersion)
        val _tmpVersionCode: Long
        _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode)
        val _tmpAdded: Long
        _tmpAdded = _cursor.getLong(_cursorIndexOfAdded)
        val _tmpSize: Long
        _tmpSize = _cursor.getLong(_cursorIndexOfSize)
        val _tmpMinSdkVersion: Int
        _tmpMinSdkVersion = _cursor.getInt(_cursorIndexOfMinSdkVersion)
        val _tmpTargetSdkVersion: Int
        _tmpTargetSdkVersion = _cursor.getInt(_cursorIndexOfTargetSdkVersion)
        val _tmpMaxSdkVersion: Int
        _tmpMaxSdkVersion = _cursor.getInt(_cursorIndexOfMaxSdkVersion)
        val _tmpSource: String
        _tmpSource = _cursor.getString(_cursorIndexOfSource)
        val _tmpRelease: String
        _tmpRelease = _cursor.getString(_cursorIndexOfRelease)
        val _tmpHash: String
        _tmpHash = _cursor.getString(_cursorIndexOfHash)
        val _tmpHashType: String
        _tmpHashType = _cursor.getString(_cursorIndexOfHashType)
        val _tmpSignature: String
        _tmpSignature = _cursor.getString(_cursorIndexOfSignature)
        val _tmpObbMain: String
        _tmpObbMain = _cursor.getString(_cursorIndexOfObbMain)
        val _tmpObbMainHash: String
        _tmpObbMainHash = _cursor.getString(_cursorIndexOfObbMainHash)
        val _tmpObbMainHashType: String
        _tmpObbMainHashType = _cursor.getString(_cursorIndexOfObbMainHashType)
        val _tmpObbPatch: String
        _tmpObbPatch = _cursor.getString(_cursorIndexOfObbPatch)
        val _tmpObbPatchHash: String
        _tmpObbPatchHash = _cursor.getString(_cursorIndexOfObbPatchHash)
        val _tmpObbPatchHashType: String
        _tmpObbPatchHashType = _cursor.getString(_cursorIndexOfObbPatchHashType)
        val _tmpPermissions: List<String>
        val _tmp_1: ByteArray
        _tmp_1 = _cursor.getBlob(_cursorIndexOfPermissions)
        // Each blob is decoded by the converter that pairs with the one used when the row was
        // written.
        _tmpPermissions = Converters.toStringList(_tmp_1)
        val _tmpFeatures: List<String>
        val _tmp_2: ByteArray
        _tmp_2 = _cursor.getBlob(_cursorIndexOfFeatures)
        _tmpFeatures = Converters.toStringList(_tmp_2)
        val _tmpPlatforms: List<String>
        val _tmp_3: ByteArray
        _tmp_3 = _cursor.getBlob(_cursorIndexOfPlatforms)
        _tmpPlatforms = Converters.toStringList(_tmp_3)
        val _tmpIncompatibilities: List<Incompatibility>
        val _tmp_4: ByteArray
        _tmp_4 = _cursor.getBlob(_cursorIndexOfIncompatibilities)
        _tmpIncompatibilities = Converters.toIncompatibilities(_tmp_4)
        // Constructor arguments are positional and must follow ReleaseTemp's parameter order.
        // Swapping two values of the same type, such as hash and hashType, would still compile but
        // store each value in the wrong field.
        _item =
            ReleaseTemp(_tmpPackageName,_tmpSelected,_tmpVersion,_tmpVersionCode,_tmpAdded,_tmpSize,_tmpMinSdkVersion,_tmpTargetSdkVersion,_tmpMaxSdkVersion,_tmpSource,_tmpRelease,_tmpHash,_tmpHashType,_tmpSignature,_tmpObbMain,_tmpObbMainHash,_tmpObbMainHashType,_tmpObbPatch,_tmpObbPatchHash,_tmpObbPatchHashType,_tmpPermissions,_tmpFeatures,_tmpPlatforms,_tmpIncompatibilities)
        _result[_index] = _item
        _index++
      }
      // requireNoNulls turns the array non-null. It throws IllegalArgumentException if any slot is
      // still null, which happens only if fewer rows were read than getCount reported.
      return _result.requireNoNulls()
    } finally {
      // Closes the cursor and releases the query whether the loop finished or threw.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Reports no converter classes for the database to supply instances of; the Converters calls in
   * this class are made directly.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
