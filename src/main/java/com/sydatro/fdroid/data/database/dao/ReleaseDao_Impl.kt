/*
 * Stores Release entities as rows of the SQLite `release` table and reads them back, as a Room DAO
 * implementation. The init block builds four statement adapters once and keeps them in fields.
 * Each adapter pairs a SQL string with a bind routine that writes entity fields into numbered
 * placeholders, turning booleans into 0/1 and list fields into blobs through Converters. The
 * suspend write methods hand an adapter or raw SQL to performSuspending with a writable connection
 * inside a transaction. The two get overloads run through performBlocking on a read-only
 * connection and map each result row back into a Release. The entity-level delete and update
 * statements find a row by six columns: packageName, repositoryId, versionCode, signature,
 * platforms and hash.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.sydatro.fdroid.data.database.Converters
import com.sydatro.fdroid.data.database.entity.Release
import com.sydatro.fdroid.data.database.entity.Release.Incompatibility

import kotlin.reflect.KClass

/**
 * Receives the RoomDatabase that every query in this class runs against. All adapters are built in
 * init from this one database, so an instance serves only that database.
 */
public class ReleaseDao_Impl(
  __db: RoomDatabase,
) : ReleaseDao {
  /**
   * Passed to every performSuspending and performBlocking call, which take a connection from it
   * for the duration of one block.
   */
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR ABORT, so a row that breaks a key or unique constraint fails with an error
   * instead of being skipped or replaced. Because insert runs inside a transaction, rows inserted
   * earlier in the same call are rolled back as well.
   */
  private val __insertAdapterOfRelease: EntityInsertAdapter<Release>

  /**
   * Deletes the row whose six key columns equal the given entity's values. The other 21 entity
   * fields play no part in the match.
   */
  private val __deleteAdapterOfRelease: EntityDeleteOrUpdateAdapter<Release>

  /**
   * Uses UPDATE OR REPLACE. If the new values collide with a unique constraint held by another
   * row, SQLite deletes that other row rather than failing the update.
   */
  private val __updateAdapterOfRelease: EntityDeleteOrUpdateAdapter<Release>

  /**
   * Combines a plain insert with a plain update. On a unique-constraint conflict from the insert,
   * Room's upsert adapter runs the update for that entity instead.
   */
  private val __upsertAdapterOfRelease: EntityUpsertAdapter<Release>
  /**
   * Every field is a val declared without an initializer, so each one must be assigned exactly
   * once here before the instance is used.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfRelease = object : EntityInsertAdapter<Release>() {
      // The 27 columns are listed in the same order as the bind calls below. If a column is added
      // or moved, the placeholder count, this list and every bind index must change together.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `release` (`packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`,`isCompatible`,`releaseChannels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholder indexes are 1-based. Each Kotlin type maps to one SQLite storage call: String
      // uses bindText, Long and widened Int use bindLong, and lists use bindBlob. For example,
      // minSdkVersion 21 is bound as 21L at index 8.
      protected override fun bind(statement: SQLiteStatement, entity: Release) {
        statement.bindText(1, entity.packageName)
        statement.bindLong(2, entity.repositoryId)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers below
        // treat any nonzero value as true.
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.version)
        statement.bindLong(5, entity.versionCode)
        statement.bindLong(6, entity.added)
        statement.bindLong(7, entity.size)
        statement.bindLong(8, entity.minSdkVersion.toLong())
        statement.bindLong(9, entity.targetSdkVersion.toLong())
        statement.bindLong(10, entity.maxSdkVersion.toLong())
        statement.bindText(11, entity.source)
        statement.bindText(12, entity.release)
        statement.bindText(13, entity.hash)
        statement.bindText(14, entity.hashType)
        statement.bindText(15, entity.signature)
        statement.bindText(16, entity.obbMain)
        statement.bindText(17, entity.obbMainHash)
        statement.bindText(18, entity.obbMainHashType)
        statement.bindText(19, entity.obbPatch)
        statement.bindText(20, entity.obbPatchHash)
        statement.bindText(21, entity.obbPatchHashType)
        // String lists are stored as blobs produced by Converters. The same encoder output is
        // later compared byte for byte in WHERE clauses, so its output for a given list must stay
        // stable.
        statement.bindBlob(22, Converters.stringListToByteArray(entity.permissions))
        statement.bindBlob(23, Converters.stringListToByteArray(entity.features))
        statement.bindBlob(24, Converters.stringListToByteArray(entity.platforms))
        // Incompatibilities use a separate encoder from the string lists. They are read back
        // through Converters.toIncompatibilities, so the two functions must agree on the format.
        statement.bindBlob(25, Converters.incompatibilitiesToByteArray(entity.incompatibilities))
        val _tmp_1: Int = if (entity.isCompatible) 1 else 0
        statement.bindLong(26, _tmp_1.toLong())
        statement.bindBlob(27, Converters.stringListToByteArray(entity.releaseChannels))
      }
    }
    // The platforms blob takes part in the match. A row is found only when the blob Converters
    // produces now equals the stored blob exactly. An entity whose platforms list encodes
    // differently from the stored one deletes nothing.
    this.__deleteAdapterOfRelease = object : EntityDeleteOrUpdateAdapter<Release>() {
      protected override fun createQuery(): String =
          "DELETE FROM `release` WHERE `packageName` = ? AND `repositoryId` = ? AND `versionCode` = ? AND `signature` = ? AND `platforms` = ? AND `hash` = ?"

      // These six binds fill the WHERE placeholders in the order packageName, repositoryId,
      // versionCode, signature, platforms, hash.
      protected override fun bind(statement: SQLiteStatement, entity: Release) {
        statement.bindText(1, entity.packageName)
        statement.bindLong(2, entity.repositoryId)
        statement.bindLong(3, entity.versionCode)
        statement.bindText(4, entity.signature)
        statement.bindBlob(5, Converters.stringListToByteArray(entity.platforms))
        statement.bindText(6, entity.hash)
      }
    }
    // The SET list covers all 27 columns, including the six key columns. The WHERE clause then
    // adds six more placeholders, for 33 in total.
    this.__updateAdapterOfRelease = object : EntityDeleteOrUpdateAdapter<Release>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `release` SET `packageName` = ?,`repositoryId` = ?,`selected` = ?,`version` = ?,`versionCode` = ?,`added` = ?,`size` = ?,`minSdkVersion` = ?,`targetSdkVersion` = ?,`maxSdkVersion` = ?,`source` = ?,`release` = ?,`hash` = ?,`hashType` = ?,`signature` = ?,`obbMain` = ?,`obbMainHash` = ?,`obbMainHashType` = ?,`obbPatch` = ?,`obbPatchHash` = ?,`obbPatchHashType` = ?,`permissions` = ?,`features` = ?,`platforms` = ?,`incompatibilities` = ?,`isCompatible` = ?,`releaseChannels` = ? WHERE `packageName` = ? AND `repositoryId` = ? AND `versionCode` = ? AND `signature` = ? AND `platforms` = ? AND `hash` = ?"

      // Indexes 1 to 27 carry the new values and 28 to 33 carry the key used to find the row. Both
      // come from the same entity. Changing a key field such as versionCode therefore makes the
      // WHERE clause miss the old row, and the update affects 0 rows instead of rewriting the key.
      protected override fun bind(statement: SQLiteStatement, entity: Release) {
        statement.bindText(1, entity.packageName)
        statement.bindLong(2, entity.repositoryId)
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.version)
        statement.bindLong(5, entity.versionCode)
        statement.bindLong(6, entity.added)
        statement.bindLong(7, entity.size)
        statement.bindLong(8, entity.minSdkVersion.toLong())
        statement.bindLong(9, entity.targetSdkVersion.toLong())
        statement.bindLong(10, entity.maxSdkVersion.toLong())
        statement.bindText(11, entity.source)
        statement.bindText(12, entity.release)
        statement.bindText(13, entity.hash)
        statement.bindText(14, entity.hashType)
        statement.bindText(15, entity.signature)
        statement.bindText(16, entity.obbMain)
        statement.bindText(17, entity.obbMainHash)
        statement.bindText(18, entity.obbMainHashType)
        statement.bindText(19, entity.obbPatch)
        statement.bindText(20, entity.obbPatchHash)
        statement.bindText(21, entity.obbPatchHashType)
        statement.bindBlob(22, Converters.stringListToByteArray(entity.permissions))
        statement.bindBlob(23, Converters.stringListToByteArray(entity.features))
        statement.bindBlob(24, Converters.stringListToByteArray(entity.platforms))
        statement.bindBlob(25, Converters.incompatibilitiesToByteArray(entity.incompatibilities))
        val _tmp_1: Int = if (entity.isCompatible) 1 else 0
        statement.bindLong(26, _tmp_1.toLong())
        statement.bindBlob(27, Converters.stringListToByteArray(entity.releaseChannels))
        // The key values repeat the entity's own fields, so only rows whose key already equals the
        // entity's key are updated.
        statement.bindText(28, entity.packageName)
        statement.bindLong(29, entity.repositoryId)
        statement.bindLong(30, entity.versionCode)
        statement.bindText(31, entity.signature)
        statement.bindBlob(32, Converters.stringListToByteArray(entity.platforms))
        statement.bindText(33, entity.hash)
      }
    }
    // The insert half has no conflict clause. This lets a unique-constraint violation surface as
    // the error the upsert adapter catches to switch to its update half.
    this.__upsertAdapterOfRelease = EntityUpsertAdapter<Release>(object : EntityInsertAdapter<Release>() {
      // The column order matches the insert adapter above, so both insert paths bind the same 27
      // values at the same indexes.
      protected override fun createQuery(): String =
          "INSERT INTO `release` (`packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`,`isCompatible`,`releaseChannels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Release) {
        statement.bindText(1, entity.packageName)
        statement.bindLong(2, entity.repositoryId)
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.version)
        statement.bindLong(5, entity.versionCode)
        statement.bindLong(6, entity.added)
        statement.bindLong(7, entity.size)
        statement.bindLong(8, entity.minSdkVersion.toLong())
        statement.bindLong(9, entity.targetSdkVersion.toLong())
        statement.bindLong(10, entity.maxSdkVersion.toLong())
        statement.bindText(11, entity.source)
        statement.bindText(12, entity.release)
        statement.bindText(13, entity.hash)
        statement.bindText(14, entity.hashType)
        statement.bindText(15, entity.signature)
        statement.bindText(16, entity.obbMain)
        statement.bindText(17, entity.obbMainHash)
        statement.bindText(18, entity.obbMainHashType)
        statement.bindText(19, entity.obbPatch)
        statement.bindText(20, entity.obbPatchHash)
        statement.bindText(21, entity.obbPatchHashType)
        statement.bindBlob(22, Converters.stringListToByteArray(entity.permissions))
        statement.bindBlob(23, Converters.stringListToByteArray(entity.features))
        statement.bindBlob(24, Converters.stringListToByteArray(entity.platforms))
        statement.bindBlob(25, Converters.incompatibilitiesToByteArray(entity.incompatibilities))
        val _tmp_1: Int = if (entity.isCompatible) 1 else 0
        statement.bindLong(26, _tmp_1.toLong())
        statement.bindBlob(27, Converters.stringListToByteArray(entity.releaseChannels))
      }
    }, object : EntityDeleteOrUpdateAdapter<Release>() {
      // The fallback update is a plain UPDATE, not UPDATE OR REPLACE. A collision with a different
      // row during an upsert therefore fails rather than deleting that row.
      protected override fun createQuery(): String =
          "UPDATE `release` SET `packageName` = ?,`repositoryId` = ?,`selected` = ?,`version` = ?,`versionCode` = ?,`added` = ?,`size` = ?,`minSdkVersion` = ?,`targetSdkVersion` = ?,`maxSdkVersion` = ?,`source` = ?,`release` = ?,`hash` = ?,`hashType` = ?,`signature` = ?,`obbMain` = ?,`obbMainHash` = ?,`obbMainHashType` = ?,`obbPatch` = ?,`obbPatchHash` = ?,`obbPatchHashType` = ?,`permissions` = ?,`features` = ?,`platforms` = ?,`incompatibilities` = ?,`isCompatible` = ?,`releaseChannels` = ? WHERE `packageName` = ? AND `repositoryId` = ? AND `versionCode` = ? AND `signature` = ? AND `platforms` = ? AND `hash` = ?"

      // Binds identically to the update adapter: 27 new values, then the six key values at 28 to
      // 33.
      protected override fun bind(statement: SQLiteStatement, entity: Release) {
        statement.bindText(1, entity.packageName)
        statement.bindLong(2, entity.repositoryId)
        val _tmp: Int = if (entity.selected) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        statement.bindText(4, entity.version)
        statement.bindLong(5, entity.versionCode)
        statement.bindLong(6, entity.added)
        statement.bindLong(7, entity.size)
        statement.bindLong(8, entity.minSdkVersion.toLong())
        statement.bindLong(9, entity.targetSdkVersion.toLong())
        statement.bindLong(10, entity.maxSdkVersion.toLong())
        statement.bindText(11, entity.source)
        statement.bindText(12, entity.release)
        statement.bindText(13, entity.hash)
        statement.bindText(14, entity.hashType)
        statement.bindText(15, entity.signature)
        statement.bindText(16, entity.obbMain)
        statement.bindText(17, entity.obbMainHash)
        statement.bindText(18, entity.obbMainHashType)
        statement.bindText(19, entity.obbPatch)
        statement.bindText(20, entity.obbPatchHash)
        statement.bindText(21, entity.obbPatchHashType)
        statement.bindBlob(22, Converters.stringListToByteArray(entity.permissions))
        statement.bindBlob(23, Converters.stringListToByteArray(entity.features))
        statement.bindBlob(24, Converters.stringListToByteArray(entity.platforms))
        statement.bindBlob(25, Converters.incompatibilitiesToByteArray(entity.incompatibilities))
        val _tmp_1: Int = if (entity.isCompatible) 1 else 0
        statement.bindLong(26, _tmp_1.toLong())
        statement.bindBlob(27, Converters.stringListToByteArray(entity.releaseChannels))
        // The key is taken from the same entity. The fallback updates the row whose key equals the
        // one whose insert just conflicted.
        statement.bindText(28, entity.packageName)
        statement.bindLong(29, entity.repositoryId)
        statement.bindLong(30, entity.versionCode)
        statement.bindText(31, entity.signature)
        statement.bindBlob(32, Converters.stringListToByteArray(entity.platforms))
        statement.bindText(33, entity.hash)
      }
    })
  }

  /**
   * All entities in the vararg array are inserted in one transaction. If any one of them fails,
   * none are kept. An empty array inserts nothing.
   */
  public override suspend fun insert(vararg obj: Release): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRelease.insert(_connection, obj)
  }

  /**
   * Deletes at most the rows matching one entity's six key columns. The count of deleted rows is
   * not returned.
   */
  public override suspend fun delete(obj: Release): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRelease.handle(_connection, obj)
  }

  /**
   * Returns how many rows were changed across all given entities. For example, three entities of
   * which two match stored keys yield 2. An empty array yields 0.
   */
  public override suspend fun update(vararg obj: Release): Int = performSuspending(__db, false, true) { _connection ->
    var _result: Int = 0
    // handleMultiple runs the update once per entity and returns the sum of affected rows. Adding
    // it to a counter that starts at 0 gives that total unchanged.
    _result += __updateAdapterOfRelease.handleMultiple(_connection, obj)
    _result
  }

  /**
   * Each entity is inserted if its key is new, or its existing row is overwritten otherwise. All
   * entities share one transaction.
   */
  public override suspend fun upsert(vararg obj: Release): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRelease.upsert(_connection, obj)
  }

  /**
   * Returns every stored release of one package across all repositories and signatures, in
   * whatever order SQLite yields them. It blocks the calling thread until the read finishes.
   */
  public override fun get(packageName: String): List<Release> {
    val _sql: String = "SELECT * FROM `release` WHERE packageName = ?"
    // The flags ask for a read-only connection and no transaction, since the block only runs one
    // SELECT.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Only one placeholder exists, so index 1 receives the package name.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, packageName)
        // Column positions are looked up by name once, before the row loop, because SELECT * fixes
        // them for the whole result. getColumnIndexOrThrow fails at once if a column is missing
        // rather than reading a wrong position.
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
        val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfVersionCode: Int = getColumnIndexOrThrow(_stmt, "versionCode")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfMinSdkVersion: Int = getColumnIndexOrThrow(_stmt, "minSdkVersion")
        val _columnIndexOfTargetSdkVersion: Int = getColumnIndexOrThrow(_stmt, "targetSdkVersion")
        val _columnIndexOfMaxSdkVersion: Int = getColumnIndexOrThrow(_stmt, "maxSdkVersion")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfRelease: Int = getColumnIndexOrThrow(_stmt, "release")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt, "hashType")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfObbMain: Int = getColumnIndexOrThrow(_stmt, "obbMain")
        val _columnIndexOfObbMainHash: Int = getColumnIndexOrThrow(_stmt, "obbMainHash")
        val _columnIndexOfObbMainHashType: Int = getColumnIndexOrThrow(_stmt, "obbMainHashType")
        val _columnIndexOfObbPatch: Int = getColumnIndexOrThrow(_stmt, "obbPatch")
        val _columnIndexOfObbPatchHash: Int = getColumnIndexOrThrow(_stmt, "obbPatchHash")
        val _columnIndexOfObbPatchHashType: Int = getColumnIndexOrThrow(_stmt, "obbPatchHashType")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
        val _columnIndexOfFeatures: Int = getColumnIndexOrThrow(_stmt, "features")
        val _columnIndexOfPlatforms: Int = getColumnIndexOrThrow(_stmt, "platforms")
        val _columnIndexOfIncompatibilities: Int = getColumnIndexOrThrow(_stmt, "incompatibilities")
        val _columnIndexOfIsCompatible: Int = getColumnIndexOrThrow(_stmt, "isCompatible")
        val _columnIndexOfReleaseChannels: Int = getColumnIndexOrThrow(_stmt, "releaseChannels")
        // Stays empty when no row matches, so callers get an empty list rather than null.
        val _result: MutableList<Release> = mutableListOf()
        // Each step advances to the next row and returns false after the last one, ending the
        // loop.
        while (_stmt.step()) {
          val _item: Release
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpRepositoryId: Long
          _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
          val _tmpSelected: Boolean
          val _tmp: Int
          // Reads the 0/1 column as a Long and narrows it. Any nonzero value becomes true, so a
          // stored 2 would also read as true.
          _tmp = _stmt.getLong(_columnIndexOfSelected).toInt()
          _tmpSelected = _tmp != 0
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpVersionCode: Long
          _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode)
          val _tmpAdded: Long
          _tmpAdded = _stmt.getLong(_columnIndexOfAdded)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpMinSdkVersion: Int
          // The SDK columns are read as Long and narrowed with toInt, which keeps only the low 32
          // bits of values outside the Int range.
          _tmpMinSdkVersion = _stmt.getLong(_columnIndexOfMinSdkVersion).toInt()
          val _tmpTargetSdkVersion: Int
          _tmpTargetSdkVersion = _stmt.getLong(_columnIndexOfTargetSdkVersion).toInt()
          val _tmpMaxSdkVersion: Int
          _tmpMaxSdkVersion = _stmt.getLong(_columnIndexOfMaxSdkVersion).toInt()
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpRelease: String
          _tmpRelease = _stmt.getText(_columnIndexOfRelease)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpHashType: String
          _tmpHashType = _stmt.getText(_columnIndexOfHashType)
          val _tmpSignature: String
          _tmpSignature = _stmt.getText(_columnIndexOfSignature)
          val _tmpObbMain: String
          _tmpObbMain = _stmt.getText(_columnIndexOfObbMain)
          val _tmpObbMainHash: String
          _tmpObbMainHash = _stmt.getText(_columnIndexOfObbMainHash)
          val _tmpObbMainHashType: String
          _tmpObbMainHashType = _stmt.getText(_columnIndexOfObbMainHashType)
          val _tmpObbPatch: String
          _tmpObbPatch = _stmt.getText(_columnIndexOfObbPatch)
          val _tmpObbPatchHash: String
          _tmpObbPatchHash = _stmt.getText(_columnIndexOfObbPatchHash)
          val _tmpObbPatchHashType: String
          _tmpObbPatchHashType = _stmt.getText(_columnIndexOfObbPatchHashType)
          val _tmpPermissions: List<String>
          // Decodes a blob written by stringListToByteArray back into a list. The stored bytes
          // must come from that encoder for the list to round-trip.
          _tmpPermissions = Converters.toStringList(_stmt.getBlob(_columnIndexOfPermissions))
          val _tmpFeatures: List<String>
          _tmpFeatures = Converters.toStringList(_stmt.getBlob(_columnIndexOfFeatures))
          val _tmpPlatforms: List<String>
          _tmpPlatforms = Converters.toStringList(_stmt.getBlob(_columnIndexOfPlatforms))
          val _tmpIncompatibilities: List<Incompatibility>
          _tmpIncompatibilities = Converters.toIncompatibilities(_stmt.getBlob(_columnIndexOfIncompatibilities))
          val _tmpIsCompatible: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompatible).toInt()
          _tmpIsCompatible = _tmp_1 != 0
          val _tmpReleaseChannels: List<String>
          _tmpReleaseChannels = Converters.toStringList(_stmt.getBlob(_columnIndexOfReleaseChannels))
          // Arguments are passed by position, so their order must match the Release constructor's
          // parameter order exactly. Swapping two fields of the same type, such as hash and
          // hashType, would compile but store the values in the wrong fields.
          _item = Release(_tmpPackageName,_tmpRepositoryId,_tmpSelected,_tmpVersion,_tmpVersionCode,_tmpAdded,_tmpSize,_tmpMinSdkVersion,_tmpTargetSdkVersion,_tmpMaxSdkVersion,_tmpSource,_tmpRelease,_tmpHash,_tmpHashType,_tmpSignature,_tmpObbMain,_tmpObbMainHash,_tmpObbMainHashType,_tmpObbPatch,_tmpObbPatchHash,_tmpObbPatchHashType,_tmpPermissions,_tmpFeatures,_tmpPlatforms,_tmpIncompatibilities,_tmpIsCompatible,_tmpReleaseChannels)
          _result.add(_item)
        }
        _result
      } finally {
        // Runs even when binding or row mapping throws, so the prepared statement is always
        // released before the connection goes back to the pool.
        _stmt.close()
      }
    }
  }

  /**
   * Same row mapping as the single-argument get. It narrows the result to one package and one
   * signature, so releases of that package signed differently are left out.
   */
  public override fun get(packageName: String, signature: String): List<Release> {
    val _sql: String = "SELECT * FROM `release` WHERE packageName = ? AND signature = ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, packageName)
        // The second placeholder, after packageName, receives the signature.
        _argIndex = 2
        _stmt.bindText(_argIndex, signature)
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
        val _columnIndexOfSelected: Int = getColumnIndexOrThrow(_stmt, "selected")
        val _columnIndexOfVersion: Int = getColumnIndexOrThrow(_stmt, "version")
        val _columnIndexOfVersionCode: Int = getColumnIndexOrThrow(_stmt, "versionCode")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfSize: Int = getColumnIndexOrThrow(_stmt, "size")
        val _columnIndexOfMinSdkVersion: Int = getColumnIndexOrThrow(_stmt, "minSdkVersion")
        val _columnIndexOfTargetSdkVersion: Int = getColumnIndexOrThrow(_stmt, "targetSdkVersion")
        val _columnIndexOfMaxSdkVersion: Int = getColumnIndexOrThrow(_stmt, "maxSdkVersion")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfRelease: Int = getColumnIndexOrThrow(_stmt, "release")
        val _columnIndexOfHash: Int = getColumnIndexOrThrow(_stmt, "hash")
        val _columnIndexOfHashType: Int = getColumnIndexOrThrow(_stmt, "hashType")
        val _columnIndexOfSignature: Int = getColumnIndexOrThrow(_stmt, "signature")
        val _columnIndexOfObbMain: Int = getColumnIndexOrThrow(_stmt, "obbMain")
        val _columnIndexOfObbMainHash: Int = getColumnIndexOrThrow(_stmt, "obbMainHash")
        val _columnIndexOfObbMainHashType: Int = getColumnIndexOrThrow(_stmt, "obbMainHashType")
        val _columnIndexOfObbPatch: Int = getColumnIndexOrThrow(_stmt, "obbPatch")
        val _columnIndexOfObbPatchHash: Int = getColumnIndexOrThrow(_stmt, "obbPatchHash")
        val _columnIndexOfObbPatchHashType: Int = getColumnIndexOrThrow(_stmt, "obbPatchHashType")
        val _columnIndexOfPermissions: Int = getColumnIndexOrThrow(_stmt, "permissions")
        val _columnIndexOfFeatures: Int = getColumnIndexOrThrow(_stmt, "features")
        val _columnIndexOfPlatforms: Int = getColumnIndexOrThrow(_stmt, "platforms")
        val _columnIndexOfIncompatibilities: Int = getColumnIndexOrThrow(_stmt, "incompatibilities")
        val _columnIndexOfIsCompatible: Int = getColumnIndexOrThrow(_stmt, "isCompatible")
        val _columnIndexOfReleaseChannels: Int = getColumnIndexOrThrow(_stmt, "releaseChannels")
        val _result: MutableList<Release> = mutableListOf()
        while (_stmt.step()) {
          val _item: Release
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpRepositoryId: Long
          _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
          val _tmpSelected: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfSelected).toInt()
          _tmpSelected = _tmp != 0
          val _tmpVersion: String
          _tmpVersion = _stmt.getText(_columnIndexOfVersion)
          val _tmpVersionCode: Long
          _tmpVersionCode = _stmt.getLong(_columnIndexOfVersionCode)
          val _tmpAdded: Long
          _tmpAdded = _stmt.getLong(_columnIndexOfAdded)
          val _tmpSize: Long
          _tmpSize = _stmt.getLong(_columnIndexOfSize)
          val _tmpMinSdkVersion: Int
          _tmpMinSdkVersion = _stmt.getLong(_columnIndexOfMinSdkVersion).toInt()
          val _tmpTargetSdkVersion: Int
          _tmpTargetSdkVersion = _stmt.getLong(_columnIndexOfTargetSdkVersion).toInt()
          val _tmpMaxSdkVersion: Int
          _tmpMaxSdkVersion = _stmt.getLong(_columnIndexOfMaxSdkVersion).toInt()
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpRelease: String
          _tmpRelease = _stmt.getText(_columnIndexOfRelease)
          val _tmpHash: String
          _tmpHash = _stmt.getText(_columnIndexOfHash)
          val _tmpHashType: String
          _tmpHashType = _stmt.getText(_columnIndexOfHashType)
          val _tmpSignature: String
          _tmpSignature = _stmt.getText(_columnIndexOfSignature)
          val _tmpObbMain: String
          _tmpObbMain = _stmt.getText(_columnIndexOfObbMain)
          val _tmpObbMainHash: String
          _tmpObbMainHash = _stmt.getText(_columnIndexOfObbMainHash)
          val _tmpObbMainHashType: String
          _tmpObbMainHashType = _stmt.getText(_columnIndexOfObbMainHashType)
          val _tmpObbPatch: String
          _tmpObbPatch = _stmt.getText(_columnIndexOfObbPatch)
          val _tmpObbPatchHash: String
          _tmpObbPatchHash = _stmt.getText(_columnIndexOfObbPatchHash)
          val _tmpObbPatchHashType: String
          _tmpObbPatchHashType = _stmt.getText(_columnIndexOfObbPatchHashType)
          val _tmpPermissions: List<String>
          _tmpPermissions = Converters.toStringList(_stmt.getBlob(_columnIndexOfPermissions))
          val _tmpFeatures: List<String>
          _tmpFeatures = Converters.toStringList(_stmt.getBlob(_columnIndexOfFeatures))
          val _tmpPlatforms: List<String>
          _tmpPlatforms = Converters.toStringList(_stmt.getBlob(_columnIndexOfPlatforms))
          val _tmpIncompatibilities: List<Incompatibility>
          _tmpIncompatibilities = Converters.toIncompatibilities(_stmt.getBlob(_columnIndexOfIncompatibilities))
          val _tmpIsCompatible: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsCompatible).toInt()
          _tmpIsCompatible = _tmp_1 != 0
          val _tmpReleaseChannels: List<String>
          _tmpReleaseChannels = Converters.toStringList(_stmt.getBlob(_columnIndexOfReleaseChannels))
          _item = Release(_tmpPackageName,_tmpRepositoryId,_tmpSelected,_tmpVersion,_tmpVersionCode,_tmpAdded,_tmpSize,_tmpMinSdkVersion,_tmpTargetSdkVersion,_tmpMaxSdkVersion,_tmpSource,_tmpRelease,_tmpHash,_tmpHashType,_tmpSignature,_tmpObbMain,_tmpObbMainHash,_tmpObbMainHashType,_tmpObbPatch,_tmpObbPatchHash,_tmpObbPatchHashType,_tmpPermissions,_tmpFeatures,_tmpPlatforms,_tmpIncompatibilities,_tmpIsCompatible,_tmpReleaseChannels)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Despite the parameter name, this deletes every release row of one repository, not one row. The
   * whole delete runs inside a transaction.
   */
  public override suspend fun deleteById(id: Long): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM `release` WHERE repositoryId = ?"
    // use closes the statement after the block, including when step throws.
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // A single step executes the DELETE. The boolean it returns is ignored, since a DELETE
      // yields no rows.
      _stmt.step()
    }
  }

  /**
   * Removes every row of the table in one statement within a transaction. It is a no-op on an
   * empty table.
   */
  public override suspend fun emptyTable(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM `release`"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Converters is called directly as static functions throughout this class, so Room needs no
     * converter instances supplied for this DAO, and the list is empty.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
