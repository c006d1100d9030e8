/*
 * Stores ReleaseTemp rows in the SQLite table temporary_release through Room, turning each entity
 * into 27 bound column values and back again. The five write operations (insert, delete, update,
 * upsert and emptyTable) are suspending calls that run in a writable transaction. getAll instead
 * reads every row on the calling thread, read-only and without a transaction. Delete, update and
 * the update half of upsert find a row by six columns: packageName, repositoryId, versionCode,
 * signature, platforms and hash. List fields are stored as blobs through Converters and booleans
 * as 0 or 1, so every binder must follow its SQL text's column order exactly.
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
import com.sydatro.fdroid.data.database.entity.ReleaseTemp
import kotlin.reflect.KClass

/**
 * Each adapter below is built once in init and reused for every call, so the SQL text is fixed for
 * the life of this object.
 */
@Suppress("UNCHECKED_CAST")
public class ReleaseTempDao_Impl(
    __db: RoomDatabase,
) : ReleaseTempDao {
    /**
     * The database every operation runs against, passed to performSuspending or performBlocking to
     * obtain a connection.
     */
    private val __db: RoomDatabase

    /**
     * Plain insert: a row whose key already exists makes the statement abort instead of
     * overwriting it.
     */
    private val __insertAdapterOfReleaseTemp: EntityInsertAdapter<ReleaseTemp>

    /**
     * Deletes by the six-column key only, so the other fields of the passed entity do not affect
     * which row is removed.
     */
    private val __deleteAdapterOfReleaseTemp: EntityDeleteOrUpdateAdapter<ReleaseTemp>

    /**
     * Rewrites all 27 columns of the row that matches the entity's six-column key.
     */
    private val __updateAdapterOfReleaseTemp: EntityDeleteOrUpdateAdapter<ReleaseTemp>

    /**
     * Tries an insert first and, when the insert hits a unique-constraint conflict, runs the
     * paired update for that entity instead.
     */
    private val __upsertAdapterOfReleaseTemp: EntityUpsertAdapter<ReleaseTemp>
    /**
     * The adapters must be assigned before any DAO method runs, because each method reads them
     * without a null check.
     */
    init {
        this.__db = __db
        this.__insertAdapterOfReleaseTemp = object : EntityInsertAdapter<ReleaseTemp>() {
            // The 27 column names and 27 placeholders must stay in step with the bind indices 1 to
            // 27 below; adding a column means changing both.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `temporary_release` (`packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`,`isCompatible`,`releaseChannels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Binds fields in the same order as the column list, so parameter n fills the nth
            // named column.
            protected override fun bind(statement: SQLiteStatement, entity: ReleaseTemp) {
                statement.bindText(1, entity.packageName)
                statement.bindLong(2, entity.repositoryId)
                // SQLite has no boolean type, so true is stored as 1 and false as 0; getAll turns
                // any nonzero value back into true.
                val _tmp: Int = if (entity.selected) 1 else 0
                statement.bindLong(3, _tmp.toLong())
                statement.bindText(4, entity.version)
                statement.bindLong(5, entity.versionCode)
                statement.bindLong(6, entity.added)
                statement.bindLong(7, entity.size)
                // The SDK levels are Int fields, widened to Long because bindLong is the only
                // integer binder.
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
                // Lists are encoded to a blob by Converters, and getAll decodes them with the
                // matching Converters reader.
                val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
                statement.bindBlob(22, _tmp_1)
                val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.features)
                statement.bindBlob(23, _tmp_2)
                val _tmp_3: ByteArray = Converters.stringListToByteArray(entity.platforms)
                statement.bindBlob(24, _tmp_3)
                // Incompatibilities use their own encoder, which must stay paired with
                // Converters.toIncompatibilities in getAll.
                val _tmp_4: ByteArray =
                    Converters.incompatibilitiesToByteArray(entity.incompatibilities)
                statement.bindBlob(25, _tmp_4)
                val _tmp_5: Int = if (entity.isCompatible) 1 else 0
                statement.bindLong(26, _tmp_5.toLong())
                val _tmp_6: ByteArray = Converters.stringListToByteArray(entity.releaseChannels)
                statement.bindBlob(27, _tmp_6)
            }
        }
        // Deleting an entity whose key matches no row leaves the table unchanged.
        this.__deleteAdapterOfReleaseTemp = object : EntityDeleteOrUpdateAdapter<ReleaseTemp>() {
            // Because platforms is a blob, it matches only when the encoded bytes are identical. A
            // list in a different order, or one encoded another way, finds no row.
            protected override fun createQuery(): String =
                "DELETE FROM `temporary_release` WHERE `packageName` = ? AND `repositoryId` = ? AND `versionCode` = ? AND `signature` = ? AND `platforms` = ? AND `hash` = ?"

            // Indices 1 to 6 follow the WHERE clause order exactly, not the column order used by
            // the insert.
            protected override fun bind(statement: SQLiteStatement, entity: ReleaseTemp) {
                statement.bindText(1, entity.packageName)
                statement.bindLong(2, entity.repositoryId)
                statement.bindLong(3, entity.versionCode)
                statement.bindText(4, entity.signature)
                // The list is encoded again here rather than reused, so it must give the same
                // bytes that were stored on insert.
                val _tmp: ByteArray = Converters.stringListToByteArray(entity.platforms)
                statement.bindBlob(5, _tmp)
                statement.bindText(6, entity.hash)
            }
        }
        // OR REPLACE means a unique-constraint conflict during the update deletes the conflicting
        // row instead of failing the statement.
        this.__updateAdapterOfReleaseTemp = object : EntityDeleteOrUpdateAdapter<ReleaseTemp>() {
            // The SET list binds parameters 1 to 27 and the WHERE key binds 28 to 33, for 33
            // placeholders in all.
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `temporary_release` SET `packageName` = ?,`repositoryId` = ?,`selected` = ?,`version` = ?,`versionCode` = ?,`added` = ?,`size` = ?,`minSdkVersion` = ?,`targetSdkVersion` = ?,`maxSdkVersion` = ?,`source` = ?,`release` = ?,`hash` = ?,`hashType` = ?,`signature` = ?,`obbMain` = ?,`obbMainHash` = ?,`obbMainHashType` = ?,`obbPatch` = ?,`obbPatchHash` = ?,`obbPatchHashType` = ?,`permissions` = ?,`features` = ?,`platforms` = ?,`incompatibilities` = ?,`isCompatible` = ?,`releaseChannels` = ? WHERE `packageName` = ? AND `repositoryId` = ? AND `versionCode` = ? AND `signature` = ? AND `platforms` = ? AND `hash` = ?"

            // Parameters 1 to 27 set the new values and 28 to 33 repeat the same entity's key. An
            // update therefore never moves a row to a new key; it only changes the row already
            // stored under that key.
            protected override fun bind(statement: SQLiteStatement, entity: ReleaseTemp) {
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
                val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
                statement.bindBlob(22, _tmp_1)
                val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.features)
                statement.bindBlob(23, _tmp_2)
                val _tmp_3: ByteArray = Converters.stringListToByteArray(entity.platforms)
                statement.bindBlob(24, _tmp_3)
                val _tmp_4: ByteArray =
                    Converters.incompatibilitiesToByteArray(entity.incompatibilities)
                statement.bindBlob(25, _tmp_4)
                val _tmp_5: Int = if (entity.isCompatible) 1 else 0
                statement.bindLong(26, _tmp_5.toLong())
                val _tmp_6: ByteArray = Converters.stringListToByteArray(entity.releaseChannels)
                statement.bindBlob(27, _tmp_6)
                // The key values from here on select the row. They are read from the same entity
                // as the SET values above.
                statement.bindText(28, entity.packageName)
                statement.bindLong(29, entity.repositoryId)
                statement.bindLong(30, entity.versionCode)
                statement.bindText(31, entity.signature)
                // The row is located by comparing this blob byte for byte with the stored
                // platforms value.
                val _tmp_7: ByteArray = Converters.stringListToByteArray(entity.platforms)
                statement.bindBlob(32, _tmp_7)
                statement.bindText(33, entity.hash)
            }
        }
        // This insert half uses plain INSERT, so a duplicate key raises a constraint error, which
        // the upsert adapter catches before switching to the update half.
        this.__upsertAdapterOfReleaseTemp = EntityUpsertAdapter<ReleaseTemp>(object :
            EntityInsertAdapter<ReleaseTemp>() {
            // The SQL text and bindings match the insert adapter, except that the statement has no
            // OR ABORT clause.
            protected override fun createQuery(): String =
                "INSERT INTO `temporary_release` (`packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`,`isCompatible`,`releaseChannels`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: ReleaseTemp) {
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
                val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
                statement.bindBlob(22, _tmp_1)
                val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.features)
                statement.bindBlob(23, _tmp_2)
                val _tmp_3: ByteArray = Converters.stringListToByteArray(entity.platforms)
                statement.bindBlob(24, _tmp_3)
                val _tmp_4: ByteArray =
                    Converters.incompatibilitiesToByteArray(entity.incompatibilities)
                statement.bindBlob(25, _tmp_4)
                val _tmp_5: Int = if (entity.isCompatible) 1 else 0
                statement.bindLong(26, _tmp_5.toLong())
                val _tmp_6: ByteArray = Converters.stringListToByteArray(entity.releaseChannels)
                statement.bindBlob(27, _tmp_6)
            }
        }, object : EntityDeleteOrUpdateAdapter<ReleaseTemp>() {
            // This update has no OR REPLACE, so on a key conflict it only rewrites the row the
            // failed insert collided with.
            protected override fun createQuery(): String =
                "UPDATE `temporary_release` SET `packageName` = ?,`repositoryId` = ?,`selected` = ?,`version` = ?,`versionCode` = ?,`added` = ?,`size` = ?,`minSdkVersion` = ?,`targetSdkVersion` = ?,`maxSdkVersion` = ?,`source` = ?,`release` = ?,`hash` = ?,`hashType` = ?,`signature` = ?,`obbMain` = ?,`obbMainHash` = ?,`obbMainHashType` = ?,`obbPatch` = ?,`obbPatchHash` = ?,`obbPatchHashType` = ?,`permissions` = ?,`features` = ?,`platforms` = ?,`incompatibilities` = ?,`isCompatible` = ?,`releaseChannels` = ? WHERE `packageName` = ? AND `repositoryId` = ? AND `versionCode` = ? AND `signature` = ? AND `platforms` = ? AND `hash` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: ReleaseTemp) {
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
                val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
                statement.bindBlob(22, _tmp_1)
                val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.features)
                statement.bindBlob(23, _tmp_2)
                val _tmp_3: ByteArray = Converters.stringListToByteArray(entity.platforms)
                statement.bindBlob(24, _tmp_3)
                val _tmp_4: ByteArray =
                    Converters.incompatibilitiesToByteArray(entity.incompatibilities)
                statement.bindBlob(25, _tmp_4)
                val _tmp_5: Int = if (entity.isCompatible) 1 else 0
                statement.bindLong(26, _tmp_5.toLong())
                val _tmp_6: ByteArray = Converters.stringListToByteArray(entity.releaseChannels)
                statement.bindBlob(27, _tmp_6)
                statement.bindText(28, entity.packageName)
                statement.bindLong(29, entity.repositoryId)
                statement.bindLong(30, entity.versionCode)
                statement.bindText(31, entity.signature)
                val _tmp_7: ByteArray = Converters.stringListToByteArray(entity.platforms)
                statement.bindBlob(32, _tmp_7)
                statement.bindText(33, entity.hash)
            }
        })
    }

    /**
     * All entities are inserted inside one transaction. If one has a duplicate key, the abort
     * throws, and the rows written earlier in the same call are rolled back along with it.
     */
    public override suspend fun insert(obj: Array<out ReleaseTemp>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfReleaseTemp.insert(_connection, obj)
    }

    /**
     * The adapter's count of affected rows is discarded here, so callers cannot tell whether a
     * matching row existed.
     */
    public override suspend fun delete(obj: ReleaseTemp): Unit = performSuspending(__db, false, true) { _connection ->
        __deleteAdapterOfReleaseTemp.handle(_connection, obj)
    }

    /**
     * Returns the total number of rows changed across all passed entities. For example, three
     * entities of which two match stored keys give 2, and an empty call gives 0.
     */
    public override suspend fun update(vararg obj: ReleaseTemp): Int = performSuspending(__db, false, true) { _connection ->
        var _result: Int = 0
        // handleMultiple runs the update statement once per entity and sums the rows each run
        // changed.
        _result += __updateAdapterOfReleaseTemp.handleMultiple(_connection, obj)
        _result
    }

    /**
     * Each entity is handled on its own, so one call can insert some rows and update others, all
     * in a single transaction.
     */
    public override suspend fun upsert(vararg obj: ReleaseTemp): Unit = performSuspending(__db, false, true) { _connection ->
        __upsertAdapterOfReleaseTemp.upsert(_connection, obj)
    }

    /**
     * Blocking, read-only and outside a transaction: the caller's thread waits for the whole table
     * to be read and decoded.
     */
    public override fun getAll(): Array<ReleaseTemp> = performBlocking(__db, true, false) { _connection ->
        val _sql: String = "SELECT * FROM temporary_release"
        // The use block closes the prepared statement even if reading a row throws.
        _connection.prepare(_sql).use { _stmt ->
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
            // Rows are collected in a list because the row count is not known until stepping ends.
            val _result: MutableList<ReleaseTemp> = mutableListOf()
            // step returns false after the last row, so an empty table yields an empty array.
            while (_stmt.step()) {
                val _item: ReleaseTemp
                val _tmpPackageName: String
                _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                val _tmpRepositoryId: Long
                _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
                val _tmpSelected: Boolean
                val _tmp: Int
                // Any nonzero stored value reads as true, so 2 or -1 would also be treated as
                // selected.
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
                // The stored Long is narrowed with toInt, which keeps only the low 32 bits. Values
                // written from Int fields come back unchanged.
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
                val _tmp_1: ByteArray
                _tmp_1 = _stmt.getBlob(_columnIndexOfPermissions)
                // Decodes the blob written by stringListToByteArray back into the list.
                _tmpPermissions = Converters.toStringList(_tmp_1)
                val _tmpFeatures: List<String>
                val _tmp_2: ByteArray
                _tmp_2 = _stmt.getBlob(_columnIndexOfFeatures)
                _tmpFeatures = Converters.toStringList(_tmp_2)
                val _tmpPlatforms: List<String>
                val _tmp_3: ByteArray
                _tmp_3 = _stmt.getBlob(_columnIndexOfPlatforms)
                _tmpPlatforms = Converters.toStringList(_tmp_3)
                val _tmpIncompatibilities: List<Release.Incompatibility>
                val _tmp_4: ByteArray
                _tmp_4 = _stmt.getBlob(_columnIndexOfIncompatibilities)
                // Uses the decoder paired with incompatibilitiesToByteArray; a blob written by any
                // other encoder is not decoded by this path.
                _tmpIncompatibilities = Converters.toIncompatibilities(_tmp_4)
                val _tmpIsCompatible: Boolean
                val _tmp_5: Int
                _tmp_5 = _stmt.getLong(_columnIndexOfIsCompatible).toInt()
                _tmpIsCompatible = _tmp_5 != 0
                val _tmpReleaseChannels: List<String>
                val _tmp_6: ByteArray
                _tmp_6 = _stmt.getBlob(_columnIndexOfReleaseChannels)
                _tmpReleaseChannels = Converters.toStringList(_tmp_6)
                // The arguments are passed by position, so their order must match ReleaseTemp's
                // constructor parameters exactly.
                _item = ReleaseTemp(_tmpPackageName,_tmpRepositoryId,_tmpSelected,_tmpVersion,_tmpVersionCode,_tmpAdded,_tmpSize,_tmpMinSdkVersion,_tmpTargetSdkVersion,_tmpMaxSdkVersion,_tmpSource,_tmpRelease,_tmpHash,_tmpHashType,_tmpSignature,_tmpObbMain,_tmpObbMainHash,_tmpObbMainHashType,_tmpObbPatch,_tmpObbPatchHash,_tmpObbPatchHashType,_tmpPermissions,_tmpFeatures,_tmpPlatforms,_tmpIncompatibilities,_tmpIsCompatible,_tmpReleaseChannels)
                _result.add(_item)
            }
            // Converts the list to the array type the DAO interface returns.
            _result.toTypedArray()
        }
    }

    public override suspend fun emptyTable() {
        // There is no WHERE clause, so every row is removed. Running it on an already empty table
        // does nothing.
        val _sql: String = "DELETE FROM temporary_release"
        // The single step runs the DELETE; it returns no rows, so its result is ignored.
        return performSuspending(__db, false, true) { _connection ->
            _connection.prepare(_sql).use { _stmt ->
                _stmt.step()
            }
        }
    }

    public companion object {
        /**
         * Returns an empty list, since Converters is called directly on its type rather than
         * through an instance Room would need to be given.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
