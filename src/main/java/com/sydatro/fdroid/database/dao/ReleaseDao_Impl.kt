/*
 * Stores and reads rows of the `release` table for ReleaseDao, mapping each Release field to a
 * column by position. The init block builds four statement adapters once and keeps them for reuse:
 * an insert that aborts on conflict, a delete and an update keyed on packageName, versionCode and
 * signature, and an upsert that pairs an insert with an update. Each write method runs its adapter
 * inside a transaction on the shared RoomDatabase. The two get methods run a SELECT, look up
 * column indexes by name and rebuild Release objects row by row. List-valued fields become blobs
 * through the Converters functions, so what bind writes must be what the readers decode.
 */
package com.sydatro.fdroid.database.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import com.sydatro.fdroid.database.Converters.incompatibilitiesToByteArray
import com.sydatro.fdroid.database.Converters.stringListToByteArray
import com.sydatro.fdroid.database.Converters.toIncompatibilities
import com.sydatro.fdroid.database.Converters.toStringList
import com.sydatro.fdroid.database.entity.Release
import com.sydatro.fdroid.database.entity.Release.Incompatibility

/**
 * Implements ReleaseDao against one RoomDatabase. Every adapter and query below goes through that
 * same instance, so all writes share its transaction state and its locking.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ReleaseDao_Impl(
  __db: RoomDatabase,
) : ReleaseDao {
  /**
   * The database that every write method opens its transaction on and that both get methods query.
   * It is assigned first in init, from the constructor parameter of the same name.
   */
  private val __db: RoomDatabase

  /**
   * Backs insert(). Because the statement uses INSERT OR ABORT, a constraint conflict throws. The
   * exception leaves insert() before setTransactionSuccessful, so the whole batch of that call is
   * rolled back, not only the conflicting row.
   */
  private val __insertionAdapterOfRelease: EntityInsertionAdapter<Release>

  /**
   * Backs delete(). It matches rows only on packageName, versionCode and signature, so the other
   * fields of the Release passed in play no part in which row goes.
   */
  private val __deletionAdapterOfRelease: EntityDeletionOrUpdateAdapter<Release>

  /**
   * Backs update(). It uses UPDATE OR REPLACE, so if the new values collide with another row's
   * unique constraint, SQLite removes that other row instead of failing.
   */
  private val __updateAdapterOfRelease: EntityDeletionOrUpdateAdapter<Release>

  /**
   * Backs upsert(). Each entity is first tried with the inner insert adapter. If that fails with a
   * unique-constraint error, the inner update adapter runs for the same entity instead, and any
   * other error is rethrown.
   */
  private val __upsertionAdapterOfRelease: EntityUpsertionAdapter<Release>
  /**
   * Each adapter receives the constructor parameter directly, so all four are bound to the same
   * database as __db. Each holds one prepared statement that it reuses on later calls.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfRelease = object : EntityInsertionAdapter<Release>(__db) {
      // The order of this column list fixes the placeholder positions 1 to 24 that bind() fills.
      // Adding or reordering a column means changing the list, the placeholders and bind()
      // together.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `release` (`packageName`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the 24 placeholders in the same order as the column list. Scalar fields are bound
      // directly, and the four list fields are encoded to blobs first.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Release) {
        statement.bindString(1, entity.packageName)
        // The Boolean is stored as an integer: true binds 1 and false binds 0. The readers turn
        // any nonzero value back into true.
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindString(3, entity.version)
        statement.bindLong(4, entity.versionCode)
        statement.bindLong(5, entity.added)
        statement.bindLong(6, entity.size)
        // The three SDK levels are Int in Release, so they are widened to Long for bindLong. They
        // come back through getInt, which is lossless for values that started as Int.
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
        // The permission, feature and platform lists are stored as blobs in whatever byte form
        // stringListToByteArray produces. The get methods decode them with toStringList, so the
        // two converters must stay symmetric.
        statement.bindBlob(21, stringListToByteArray(entity.permissions))
        statement.bindBlob(22, stringListToByteArray(entity.features))
        statement.bindBlob(23, stringListToByteArray(entity.platforms))
        // Incompatibilities use their own pair of converters: incompatibilitiesToByteArray here
        // and toIncompatibilities when reading.
        statement.bindBlob(24, incompatibilitiesToByteArray(entity.incompatibilities))
      }
    }
    this.__deletionAdapterOfRelease = object : EntityDeletionOrUpdateAdapter<Release>(__db) {
      // Deletes by the three-column key. If no row matches, nothing is removed and no error is
      // raised.
      protected override fun createQuery(): String =
          "DELETE FROM `release` WHERE `packageName` = ? AND `versionCode` = ? AND `signature` = ?"

      // Binds only the key values, in WHERE order. Position 1 takes packageName, position 2 takes
      // versionCode and position 3 takes signature.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Release) {
        statement.bindString(1, entity.packageName)
        statement.bindLong(2, entity.versionCode)
        statement.bindString(3, entity.signature)
      }
    }
    this.__updateAdapterOfRelease = object : EntityDeletionOrUpdateAdapter<Release>(__db) {
      // The SET clause rewrites all 24 columns, including the key. The WHERE clause uses the same
      // entity's key, so the key is written back with the values it already had, and a row is
      // never moved to a different key.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `release` SET `packageName` = ?,`selected` = ?,`version` = ?,`versionCode` = ?,`added` = ?,`size` = ?,`minSdkVersion` = ?,`targetSdkVersion` = ?,`maxSdkVersion` = ?,`source` = ?,`release` = ?,`hash` = ?,`hashType` = ?,`signature` = ?,`obbMain` = ?,`obbMainHash` = ?,`obbMainHashType` = ?,`obbPatch` = ?,`obbPatchHash` = ?,`obbPatchHashType` = ?,`permissions` = ?,`features` = ?,`platforms` = ?,`incompatibilities` = ? WHERE `packageName` = ? AND `versionCode` = ? AND `signature` = ?"

      // Positions 1 to 24 repeat the insert binding. Positions 25 to 27 supply the WHERE key.
      protected override fun bind(statement: SupportSQLiteStatement, entity: Release) {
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
        statement.bindBlob(21, stringListToByteArray(entity.permissions))
        statement.bindBlob(22, stringListToByteArray(entity.features))
        statement.bindBlob(23, stringListToByteArray(entity.platforms))
        statement.bindBlob(24, incompatibilitiesToByteArray(entity.incompatibilities))
        // These three positions repeat the values bound at 1, 4 and 14. That is why the row found
        // is the one whose key the entity already carries. For example, a Release with packageName
        // p, versionCode 5 and signature s updates only the row with p, 5 and s.
        statement.bindString(25, entity.packageName)
        statement.bindLong(26, entity.versionCode)
        statement.bindString(27, entity.signature)
      }
    }
    // The first adapter tries the insert. The second is used only for an entity whose insert hit a
    // unique conflict.
    this.__upsertionAdapterOfRelease = EntityUpsertionAdapter<Release>(
        object : EntityInsertionAdapter<Release>(__db) {
          // This is a plain INSERT, so the default ABORT conflict handling applies. The conflict
          // then surfaces as an exception that the upsertion adapter can catch and turn into an
          // update.
          protected override fun createQuery(): String =
              "INSERT INTO `release` (`packageName`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

          // The binding is the same as the standalone insert adapter, position for position.
          protected override fun bind(statement: SupportSQLiteStatement, entity: Release) {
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
            statement.bindBlob(21, stringListToByteArray(entity.permissions))
            statement.bindBlob(22, stringListToByteArray(entity.features))
            statement.bindBlob(23, stringListToByteArray(entity.platforms))
            statement.bindBlob(24, incompatibilitiesToByteArray(entity.incompatibilities))
          }
        },
        object : EntityDeletionOrUpdateAdapter<Release>(__db) {
          // This is a plain UPDATE, unlike the standalone update adapter's UPDATE OR REPLACE. Here
          // a collision with another row's unique constraint throws instead of replacing that row.
          protected override fun createQuery(): String =
              "UPDATE `release` SET `packageName` = ?,`selected` = ?,`version` = ?,`versionCode` = ?,`added` = ?,`size` = ?,`minSdkVersion` = ?,`targetSdkVersion` = ?,`maxSdkVersion` = ?,`source` = ?,`release` = ?,`hash` = ?,`hashType` = ?,`signature` = ?,`obbMain` = ?,`obbMainHash` = ?,`obbMainHashType` = ?,`obbPatch` = ?,`obbPatchHash` = ?,`obbPatchHashType` = ?,`permissions` = ?,`features` = ?,`platforms` = ?,`incompatibilities` = ? WHERE `packageName` = ? AND `versionCode` = ? AND `signature` = ?"

          // Positions 1 to 24 are the new values, and positions 25 to 27 repeat packageName,
          // versionCode and signature to find the row.
          protected override fun bind(statement: SupportSQLiteStatement, entity: Release) {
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
            statement.bindBlob(21, stringListToByteArray(entity.permissions))
            statement.bindBlob(22, stringListToByteArray(entity.features))
            statement.bindBlob(23, stringListToByteArray(entity.platforms))
            statement.bindBlob(24, incompatibilitiesToByteArray(entity.incompatibilities))
            statement.bindString(25, entity.packageName)
            statement.bindLong(26, entity.versionCode)
            statement.bindString(27, entity.signature)
          }
        }
    )
  }

  /**
   * Inserts every given Release in one transaction, so the call either stores all of them or none.
   * With no arguments, the call commits an empty transaction.
   */
  public override fun insert(vararg obj: Release) {
    // Blocking DAO calls are rejected while a suspending transaction is active. This check runs
    // before any database work starts.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfRelease.insert(obj)
      // This line is reached only if every insert succeeded. endTransaction in the finally block
      // then commits. If this line is skipped, endTransaction rolls the transaction back.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes one Release by its key inside its own transaction. It reports nothing, so a Release
   * with no stored row passes silently.
   */
  public override fun delete(obj: Release) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __deletionAdapterOfRelease.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Updates each given Release by its key and returns the total number of rows changed across all
   * of them. For example, three Releases of which two have stored rows return 2.
   */
  public override fun update(vararg obj: Release): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handleMultiple runs the update statement once per entity and sums the affected-row counts.
      val _result: Int = __updateAdapterOfRelease.handleMultiple(obj)
      __db.setTransactionSuccessful()
      // The return happens inside try, but the finally block still runs endTransaction after
      // setTransactionSuccessful. The changes are therefore committed before the caller receives
      // the count.
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts or updates each given Release, all within one transaction. A failure other than a
   * unique conflict rolls back every entity of the call.
   */
  public override fun upsert(vararg obj: Release) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __upsertionAdapterOfRelease.upsert(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Returns every stored release for one package, across all signatures. The query has no ORDER
   * BY, so the row order is whatever SQLite yields. If the package has no rows, the result is an
   * empty list.
   */
  public override fun `get`(packageName: String): List<Release> {
    val _sql: String = "SELECT * FROM `release` WHERE packageName = ?"
    // acquire takes a query object from a shared pool, sized here for one argument. It must be
    // handed back with release(), which the finally block does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The package name is bound as a parameter rather than concatenated into the SQL, so any
    // characters in it are matched literally.
    _statement.bindString(_argIndex, packageName)
    __db.assertNotSuspendingTransaction()
    // The null argument means no cancellation signal is passed, so the query runs to completion.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column indexes are resolved once by name before the loop, not per row.
      // getColumnIndexOrThrow throws if SELECT * lacks a column, which ties this code to the table
      // having all 24 columns.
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
      // Rows are collected into a fresh list that belongs to the caller. The list does not depend
      // on the cursor once the cursor is closed.
      val _result: MutableList<Release> = mutableListOf()
      // moveToNext starts before the first row, so every row is visited once, and an empty result
      // skips the loop.
      while (_cursor.moveToNext()) {
        val _item: Release
        val _tmpPackageName: String
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
        val _tmpSelected: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfSelected)
        // Any nonzero stored value counts as selected. The inserts only ever write 1 or 0.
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
        // The blob is decoded with the converter that mirrors stringListToByteArray in bind().
        _tmpPermissions = toStringList(_tmp_1)
        val _tmpFeatures: List<String>
        val _tmp_2: ByteArray
        _tmp_2 = _cursor.getBlob(_cursorIndexOfFeatures)
        _tmpFeatures = toStringList(_tmp_2)
        val _tmpPlatforms: List<String>
        val _tmp_3: ByteArray
        _tmp_3 = _cursor.getBlob(_cursorIndexOfPlatforms)
        _tmpPlatforms = toStringList(_tmp_3)
        val _tmpIncompatibilities: List<Incompatibility>
        val _tmp_4: ByteArray
        _tmp_4 = _cursor.getBlob(_cursorIndexOfIncompatibilities)
        // Incompatibilities are decoded with their dedicated converter, the counterpart of
        // incompatibilitiesToByteArray.
        _tmpIncompatibilities = toIncompatibilities(_tmp_4)
        // The arguments are positional, so their order must match Release's constructor parameters
        // exactly. Swapping two values of the same type, such as hash and hashType, would compile
        // but store the values under the wrong fields.
        _item =
            Release(_tmpPackageName,_tmpSelected,_tmpVersion,_tmpVersionCode,_tmpAdded,_tmpSize,_tmpMinSdkVersion,_tmpTargetSdkVersion,_tmpMaxSdkVersion,_tmpSource,_tmpRelease,_tmpHash,_tmpHashType,_tmpSignature,_tmpObbMain,_tmpObbMainHash,_tmpObbMainHashType,_tmpObbPatch,_tmpObbPatchHash,_tmpObbPatchHashType,_tmpPermissions,_tmpFeatures,_tmpPlatforms,_tmpIncompatibilities)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed and the pooled query returned even when reading throws. Skipping
      // release() would keep the query object out of the pool.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Same as the single-argument get, but the list is narrowed to one signing signature. Each
   * returned release then differs only in versionCode, or the list is empty.
   */
  public override fun `get`(packageName: String, signature: String): List<Release> {
    val _sql: String = "SELECT * FROM `release` WHERE packageName = ? AND signature = ?"
    // The query object is sized for two arguments, bound in the order the placeholders appear in
    // the SQL.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, packageName)
    // The index moves to 2 so that signature fills the second placeholder, after packageName.
    _argIndex = 2
    _statement.bindString(_argIndex, signature)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // The index lookup and the row mapping below match the single-argument get. A change to the
      // table has to be made in both places.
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
      val _result: MutableList<Release> = mutableListOf()
      while (_cursor.moveToNext()) {
        val _item: Release
        val _tmpPackageName: String
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
        val _tmpSelected: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfSelected)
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
        _tmpPermissions = toStringList(_tmp_1)
        val _tmpFeatures: List<String>
        val _tmp_2: ByteArray
        _tmp_2 = _cursor.getBlob(_cursorIndexOfFeatures)
        _tmpFeatures = toStringList(_tmp_2)
        val _tmpPlatforms: List<String>
        val _tmp_3: ByteArray
        _tmp_3 = _cursor.getBlob(_cursorIndexOfPlatforms)
        _tmpPlatforms = toStringList(_tmp_3)
        val _tmpIncompatibilities: List<Incompatibility>
        val _tmp_4: ByteArray
        _tmp_4 = _cursor.getBlob(_cursorIndexOfIncompatibilities)
        _tmpIncompatibilities = toIncompatibilities(_tmp_4)
        // The same positional constructor call as the other get, with the same ordering rule.
        _item =
            Release(_tmpPackageName,_tmpSelected,_tmpVersion,_tmpVersionCode,_tmpAdded,_tmpSize,_tmpMinSdkVersion,_tmpTargetSdkVersion,_tmpMaxSdkVersion,_tmpSource,_tmpRelease,_tmpHash,_tmpHashType,_tmpSignature,_tmpObbMain,_tmpObbMainHash,_tmpObbMainHashType,_tmpObbPatch,_tmpObbPatchHash,_tmpObbPatchHashType,_tmpPermissions,_tmpFeatures,_tmpPlatforms,_tmpIncompatibilities)
        _result.add(_item)
      }
      return _result
    } finally {
      // The cleanup order is cursor first, then the pooled query, as in the other get.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * The converters are called directly as functions imported from Converters. The list of required
   * converter classes is therefore empty, and nothing needs to be supplied for this DAO.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
