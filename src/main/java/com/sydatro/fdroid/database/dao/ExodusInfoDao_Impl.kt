package com.sydatro.fdroid.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.ExodusInfo
import java.util.concurrent.Callable
import javax.annotation.processing.Generated
import kotlinx.coroutines.flow.Flow

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class ExodusInfoDao_Impl(
    __db: RoomDatabase,
) : ExodusInfoDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfExodusInfo: EntityInsertionAdapter<ExodusInfo>

    private val __deletionAdapterOfExodusInfo: EntityDeletionOrUpdateAdapter<ExodusInfo>

    private val __updateAdapterOfExodusInfo: EntityDeletionOrUpdateAdapter<ExodusInfo>

    private val __upsertionAdapterOfExodusInfo: EntityUpsertionAdapter<ExodusInfo>

    init {
        this.__db = __db
        __insertionAdapterOfExodusInfo = object : EntityInsertionAdapter<ExodusInfo>(__db) {
            public override fun createQuery(): String = "INSERT OR ABORT INTO `ExodusInfo` (`packageName`,`handle`,`app_name`,`uaid`,`version_name`,`version_code`,`source`,`icon_hash`,`apk_hash`,`created`,`updated`,`report`,`creator`,`downloads`,`trackers`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            public override fun bind(statement: SupportSQLiteStatement, entity: ExodusInfo) {
					statement.bindString(1, entity.packageName)
					statement.bindString(2, entity.handle)
					statement.bindString(3, entity.app_name)
					statement.bindString(4, entity.uaid)
					statement.bindString(5, entity.version_name)
					statement.bindString(6, entity.version_code)
					statement.bindString(7, entity.source)
					statement.bindString(8, entity.icon_hash)
					statement.bindString(9, entity.apk_hash)
					statement.bindString(10, entity.created)
					statement.bindString(11, entity.updated)
					statement.bindLong(12, entity.report.toLong())
					statement.bindString(13, entity.creator)
					statement.bindString(14, entity.downloads)
					val _tmp: ByteArray = Converters.intListToByteArray(entity.trackers)
					statement.bindBlob(15, _tmp)
					val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
					statement.bindBlob(16, _tmp_1)
				}
        }
        __deletionAdapterOfExodusInfo = object : EntityDeletionOrUpdateAdapter<ExodusInfo>(__db) {
            public override fun createQuery(): String = "DELETE FROM `ExodusInfo` WHERE `packageName` = ?"

            public override fun bind(statement: SupportSQLiteStatement, entity: ExodusInfo) {
					statement.bindString(1, entity.packageName)
				}
        }
        __updateAdapterOfExodusInfo = object : EntityDeletionOrUpdateAdapter<ExodusInfo>(__db) {
            public override fun createQuery(): String = "UPDATE OR REPLACE `ExodusInfo` SET `packageName` = ?,`handle` = ?,`app_name` = ?,`uaid` = ?,`version_name` = ?,`version_code` = ?,`source` = ?,`icon_hash` = ?,`apk_hash` = ?,`created` = ?,`updated` = ?,`report` = ?,`creator` = ?,`downloads` = ?,`trackers` = ?,`permissions` = ? WHERE `packageName` = ?"

            public override fun bind(statement: SupportSQLiteStatement, entity: ExodusInfo) {
					statement.bindString(1, entity.packageName)
					statement.bindString(2, entity.handle)
					statement.bindString(3, entity.app_name)
					statement.bindString(4, entity.uaid)
					statement.bindString(5, entity.version_name)
					statement.bindString(6, entity.version_code)
					statement.bindString(7, entity.source)
					statement.bindString(8, entity.icon_hash)
					statement.bindString(9, entity.apk_hash)
					statement.bindString(10, entity.created)
					statement.bindString(11, entity.updated)
					statement.bindLong(12, entity.report.toLong())
					statement.bindString(13, entity.creator)
					statement.bindString(14, entity.downloads)
					val _tmp: ByteArray = Converters.intListToByteArray(entity.trackers)
					statement.bindBlob(15, _tmp)
					val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
					statement.bindBlob(16, _tmp_1)
					statement.bindString(17, entity.packageName)
				}
        }
        __upsertionAdapterOfExodusInfo = EntityUpsertionAdapter<ExodusInfo>(
            object : EntityInsertionAdapter<ExodusInfo>(__db) {
                public override fun createQuery(): String = "INSERT INTO `ExodusInfo` (`packageName`,`handle`,`app_name`,`uaid`,`version_name`,`version_code`,`source`,`icon_hash`,`apk_hash`,`created`,`updated`,`report`,`creator`,`downloads`,`trackers`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                public override fun bind(statement: SupportSQLiteStatement, entity: ExodusInfo) {
					statement.bindString(1, entity.packageName)
					statement.bindString(2, entity.handle)
					statement.bindString(3, entity.app_name)
					statement.bindString(4, entity.uaid)
					statement.bindString(5, entity.version_name)
					statement.bindString(6, entity.version_code)
					statement.bindString(7, entity.source)
					statement.bindString(8, entity.icon_hash)
					statement.bindString(9, entity.apk_hash)
					statement.bindString(10, entity.created)
					statement.bindString(11, entity.updated)
					statement.bindLong(12, entity.report.toLong())
					statement.bindString(13, entity.creator)
					statement.bindString(14, entity.downloads)
					val _tmp: ByteArray = Converters.intListToByteArray(entity.trackers)
					statement.bindBlob(15, _tmp)
					val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
					statement.bindBlob(16, _tmp_1)
				}
            },
            object : EntityDeletionOrUpdateAdapter<ExodusInfo>(__db) {
                public override fun createQuery(): String = "UPDATE `ExodusInfo` SET `packageName` = ?,`handle` = ?,`app_name` = ?,`uaid` = ?,`version_name` = ?,`version_code` = ?,`source` = ?,`icon_hash` = ?,`apk_hash` = ?,`created` = ?,`updated` = ?,`report` = ?,`creator` = ?,`downloads` = ?,`trackers` = ?,`permissions` = ? WHERE `packageName` = ?"

                public override fun bind(statement: SupportSQLiteStatement, entity: ExodusInfo) {
					statement.bindString(1, entity.packageName)
					statement.bindString(2, entity.handle)
					statement.bindString(3, entity.app_name)
					statement.bindString(4, entity.uaid)
					statement.bindString(5, entity.version_name)
					statement.bindString(6, entity.version_code)
					statement.bindString(7, entity.source)
					statement.bindString(8, entity.icon_hash)
					statement.bindString(9, entity.apk_hash)
					statement.bindString(10, entity.created)
					statement.bindString(11, entity.updated)
					statement.bindLong(12, entity.report.toLong())
					statement.bindString(13, entity.creator)
					statement.bindString(14, entity.downloads)
					val _tmp: ByteArray = Converters.intListToByteArray(entity.trackers)
					statement.bindBlob(15, _tmp)
					val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.permissions)
					statement.bindBlob(16, _tmp_1)
					statement.bindString(17, entity.packageName)
				}
            },
        )
    }

    public override fun insert(vararg obj: ExodusInfo) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfExodusInfo.insert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun delete(obj: ExodusInfo) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfExodusInfo.handle(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun update(vararg obj: ExodusInfo): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Int = __updateAdapterOfExodusInfo.handleMultiple(obj)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    public override fun upsert(vararg obj: ExodusInfo) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __upsertionAdapterOfExodusInfo.upsert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun get(packageName: String): MutableList<ExodusInfo> {
        val _sql: String = "SELECT * FROM `exodusinfo` WHERE packageName = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, packageName)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
            val _cursorIndexOfHandle: Int = getColumnIndexOrThrow(_cursor, "handle")
            val _cursorIndexOfAppName: Int = getColumnIndexOrThrow(_cursor, "app_name")
            val _cursorIndexOfUaid: Int = getColumnIndexOrThrow(_cursor, "uaid")
            val _cursorIndexOfVersionName: Int = getColumnIndexOrThrow(_cursor, "version_name")
            val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "version_code")
            val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_cursor, "source")
            val _cursorIndexOfIconHash: Int = getColumnIndexOrThrow(_cursor, "icon_hash")
            val _cursorIndexOfApkHash: Int = getColumnIndexOrThrow(_cursor, "apk_hash")
            val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
            val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
            val _cursorIndexOfReport: Int = getColumnIndexOrThrow(_cursor, "report")
            val _cursorIndexOfCreator: Int = getColumnIndexOrThrow(_cursor, "creator")
            val _cursorIndexOfDownloads: Int = getColumnIndexOrThrow(_cursor, "downloads")
            val _cursorIndexOfTrackers: Int = getColumnIndexOrThrow(_cursor, "trackers")
            val _cursorIndexOfPermissions: Int = getColumnIndexOrThrow(_cursor, "permissions")
            val _result: MutableList<ExodusInfo> = ArrayList<ExodusInfo>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: ExodusInfo
                val _tmpPackageName: String
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
                val _tmpHandle: String
                _tmpHandle = _cursor.getString(_cursorIndexOfHandle)
                val _tmpApp_name: String
                _tmpApp_name = _cursor.getString(_cursorIndexOfAppName)
                val _tmpUaid: String
                _tmpUaid = _cursor.getString(_cursorIndexOfUaid)
                val _tmpVersion_name: String
                _tmpVersion_name = _cursor.getString(_cursorIndexOfVersionName)
                val _tmpVersion_code: String
                _tmpVersion_code = _cursor.getString(_cursorIndexOfVersionCode)
                val _tmpSource: String
                _tmpSource = _cursor.getString(_cursorIndexOfSource)
                val _tmpIcon_hash: String
                _tmpIcon_hash = _cursor.getString(_cursorIndexOfIconHash)
                val _tmpApk_hash: String
                _tmpApk_hash = _cursor.getString(_cursorIndexOfApkHash)
                val _tmpCreated: String
                _tmpCreated = _cursor.getString(_cursorIndexOfCreated)
                val _tmpUpdated: String
                _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated)
                val _tmpReport: Int
                _tmpReport = _cursor.getInt(_cursorIndexOfReport)
                val _tmpCreator: String
                _tmpCreator = _cursor.getString(_cursorIndexOfCreator)
                val _tmpDownloads: String
                _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads)
                val _tmpTrackers: MutableList<Int>
                val _tmp: ByteArray
                _tmp = _cursor.getBlob(_cursorIndexOfTrackers)
                _tmpTrackers = Converters.toIntList(_tmp)
                val _tmpPermissions: MutableList<String>
                val _tmp_1: ByteArray
                _tmp_1 = _cursor.getBlob(_cursorIndexOfPermissions)
                _tmpPermissions = Converters.toStringList(_tmp_1)
                _item = ExodusInfo(_tmpPackageName,_tmpHandle,_tmpApp_name,_tmpUaid,_tmpVersion_name,_tmpVersion_code,_tmpSource,_tmpIcon_hash,_tmpApk_hash,_tmpCreated,_tmpUpdated,_tmpReport,_tmpCreator,_tmpDownloads,_tmpTrackers,_tmpPermissions)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    public override fun getFlow(packageName: String): Flow<MutableList<ExodusInfo>> {
        val _sql: String = "SELECT * FROM `exodusinfo` WHERE packageName = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, packageName)
        return createFlow(__db, false, arrayOf<String>("exodusinfo"), object : Callable<MutableList<ExodusInfo>> {
            public override fun call(): MutableList<ExodusInfo> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
                    val _cursorIndexOfHandle: Int = getColumnIndexOrThrow(_cursor, "handle")
                    val _cursorIndexOfAppName: Int = getColumnIndexOrThrow(_cursor, "app_name")
                    val _cursorIndexOfUaid: Int = getColumnIndexOrThrow(_cursor, "uaid")
                    val _cursorIndexOfVersionName: Int = getColumnIndexOrThrow(_cursor, "version_name")
                    val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "version_code")
                    val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_cursor, "source")
                    val _cursorIndexOfIconHash: Int = getColumnIndexOrThrow(_cursor, "icon_hash")
                    val _cursorIndexOfApkHash: Int = getColumnIndexOrThrow(_cursor, "apk_hash")
                    val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
                    val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
                    val _cursorIndexOfReport: Int = getColumnIndexOrThrow(_cursor, "report")
                    val _cursorIndexOfCreator: Int = getColumnIndexOrThrow(_cursor, "creator")
                    val _cursorIndexOfDownloads: Int = getColumnIndexOrThrow(_cursor, "downloads")
                    val _cursorIndexOfTrackers: Int = getColumnIndexOrThrow(_cursor, "trackers")
                    val _cursorIndexOfPermissions: Int = getColumnIndexOrThrow(_cursor, "permissions")
                    val _result: MutableList<ExodusInfo> = ArrayList<ExodusInfo>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: ExodusInfo
                        val _tmpPackageName: String
                        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
                        val _tmpHandle: String
                        _tmpHandle = _cursor.getString(_cursorIndexOfHandle)
                        val _tmpApp_name: String
                        _tmpApp_name = _cursor.getString(_cursorIndexOfAppName)
                        val _tmpUaid: String
                        _tmpUaid = _cursor.getString(_cursorIndexOfUaid)
                        val _tmpVersion_name: String
                        _tmpVersion_name = _cursor.getString(_cursorIndexOfVersionName)
                        val _tmpVersion_code: String
                        _tmpVersion_code = _cursor.getString(_cursorIndexOfVersionCode)
                        val _tmpSource: String
                        _tmpSource = _cursor.getString(_cursorIndexOfSource)
                        val _tmpIcon_hash: String
                        _tmpIcon_hash = _cursor.getString(_cursorIndexOfIconHash)
                        val _tmpApk_hash: String
                        _tmpApk_hash = _cursor.getString(_cursorIndexOfApkHash)
                        val _tmpCreated: String
                        _tmpCreated = _cursor.getString(_cursorIndexOfCreated)
                        val _tmpUpdated: String
                        _tmpUpdated = _cursor.getString(_cursorIndexOfUpdated)
                        val _tmpReport: Int
                        _tmpReport = _cursor.getInt(_cursorIndexOfReport)
                        val _tmpCreator: String
                        _tmpCreator = _cursor.getString(_cursorIndexOfCreator)
                        val _tmpDownloads: String
                        _tmpDownloads = _cursor.getString(_cursorIndexOfDownloads)
                        val _tmpTrackers: MutableList<Int>
                        val _tmp: ByteArray
                        _tmp = _cursor.getBlob(_cursorIndexOfTrackers)
                        _tmpTrackers = Converters.toIntList(_tmp)
                        val _tmpPermissions: MutableList<String>
                        val _tmp_1: ByteArray
                        _tmp_1 = _cursor.getBlob(_cursorIndexOfPermissions)
                        _tmpPermissions = Converters.toStringList(_tmp_1)
                        _item = ExodusInfo(_tmpPackageName,_tmpHandle,_tmpApp_name,_tmpUaid,_tmpVersion_name,_tmpVersion_code,_tmpSource,_tmpIcon_hash,_tmpApk_hash,_tmpCreated,_tmpUpdated,_tmpReport,_tmpCreator,_tmpDownloads,_tmpTrackers,_tmpPermissions)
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

    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
