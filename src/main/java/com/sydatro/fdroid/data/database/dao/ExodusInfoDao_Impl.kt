/*
 * Implements ExodusInfoDao over Room for the exodus_info table. The four write adapters are built
 * once, when the DAO is constructed, and each prepares fixed SQL. Insert, update and both halves
 * of upsert bind a whole ExodusInfo through bindColumns, so their column lists must keep the same
 * order as its positions 1 to 16; delete binds only the packageName. Writes run suspending inside
 * a transaction. Reads share the query helper, which get calls blocking and getFlow runs inside a
 * Room Flow. The two list fields pass through Converters in both directions, and the writer and
 * the reader must stay paired.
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
import com.sydatro.fdroid.data.database.entity.ExodusInfo

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

/**
 * Keyed by packageName, so a package has at most one report.
 */
public class ExodusInfoDao_Impl(
  __db: RoomDatabase,
) : ExodusInfoDao {
  /**
   * Kept so each DAO method can hand the same database to performSuspending, performBlocking or
   * createFlow.
   */
  private val __db: RoomDatabase = __db

  /**
   * Because of OR ABORT, inserting a packageName that already exists raises a constraint error.
   * Since insert runs in one transaction, that error ends the whole batch, not just the one row.
   */
  private val __insertAdapterOfExodusInfo: EntityInsertAdapter<ExodusInfo> =
    object : EntityInsertAdapter<ExodusInfo>() {
      // The sixteen placeholders match bindColumns positions 1 to 16 one for one.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `exodus_info` (`packageName`,`handle`,`app_name`,`uaid`,`version_name`,`version_code`,`source`,`icon_hash`,`apk_hash`,`created`,`updated`,`report`,`creator`,`downloads`,`trackers`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExodusInfo) {
        bindColumns(statement, entity)
      }
    }

  /**
   * Rows are matched on packageName alone, so the other fields of the entity passed in make no
   * difference.
   */
  private val __deleteAdapterOfExodusInfo: EntityDeleteOrUpdateAdapter<ExodusInfo> =
    object : EntityDeleteOrUpdateAdapter<ExodusInfo>() {
      protected override fun createQuery(): String = "DELETE FROM `exodus_info` WHERE `packageName` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExodusInfo) {
        statement.bindText(1, entity.packageName)
      }
    }

  /**
   * The WHERE key at 17 is the same packageName bound at 1, so the row keeps its key while its
   * other fifteen columns are rewritten. On any other constraint conflict, OR REPLACE removes the
   * clashing row instead of failing.
   */
  private val __updateAdapterOfExodusInfo: EntityDeleteOrUpdateAdapter<ExodusInfo> =
    object : EntityDeleteOrUpdateAdapter<ExodusInfo>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `exodus_info` SET `packageName` = ?,`handle` = ?,`app_name` = ?,`uaid` = ?,`version_name` = ?,`version_code` = ?,`source` = ?,`icon_hash` = ?,`apk_hash` = ?,`created` = ?,`updated` = ?,`report` = ?,`creator` = ?,`downloads` = ?,`trackers` = ?,`permissions` = ? WHERE `packageName` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExodusInfo) {
        bindColumns(statement, entity)
        // Position 17 is the WHERE placeholder, which comes after the sixteen SET values.
        statement.bindText(17, entity.packageName)
      }
    }

  /**
   * Room's upsert first runs the plain insert below; when that fails on a unique key, it runs the
   * paired update for that entity instead.
   */
  private val __upsertAdapterOfExodusInfo: EntityUpsertAdapter<ExodusInfo> = EntityUpsertAdapter<ExodusInfo>(
    object : EntityInsertAdapter<ExodusInfo>() {
      // There is no conflict clause, so a duplicate key aborts, and that abort is the signal for
      // the upsert to fall back to the update.
      protected override fun createQuery(): String =
          "INSERT INTO `exodus_info` (`packageName`,`handle`,`app_name`,`uaid`,`version_name`,`version_code`,`source`,`icon_hash`,`apk_hash`,`created`,`updated`,`report`,`creator`,`downloads`,`trackers`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ExodusInfo) {
        bindColumns(statement, entity)
      }
    },
    object : EntityDeleteOrUpdateAdapter<ExodusInfo>() {
      // Unlike the update adapter, this has no OR REPLACE, so any other conflict during the
      // upsert's update still fails.
      protected override fun createQuery(): String =
          "UPDATE `exodus_info` SET `packageName` = ?,`handle` = ?,`app_name` = ?,`uaid` = ?,`version_name` = ?,`version_code` = ?,`source` = ?,`icon_hash` = ?,`apk_hash` = ?,`created` = ?,`updated` = ?,`report` = ?,`creator` = ?,`downloads` = ?,`trackers` = ?,`permissions` = ? WHERE `packageName` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ExodusInfo) {
        bindColumns(statement, entity)
        statement.bindText(17, entity.packageName)
      }
    })

  /** Binds every column at positions 1 to 16, in the order of the table. */
  private fun bindColumns(statement: SQLiteStatement, entity: ExodusInfo) {
    statement.bindText(1, entity.packageName)
    statement.bindText(2, entity.handle)
    statement.bindText(3, entity.app_name)
    statement.bindText(4, entity.uaid)
    statement.bindText(5, entity.version_name)
    statement.bindText(6, entity.version_code)
    statement.bindText(7, entity.source)
    statement.bindText(8, entity.icon_hash)
    statement.bindText(9, entity.apk_hash)
    statement.bindText(10, entity.created)
    statement.bindText(11, entity.updated)
    // report is an Int stored as INTEGER; query reads it back with toInt.
    statement.bindLong(12, entity.report.toLong())
    statement.bindText(13, entity.creator)
    statement.bindText(14, entity.downloads)
    // Both lists are stored as BLOBs. query decodes them with toIntList and toStringList, so each
    // encoder must stay paired with its decoder.
    statement.bindBlob(15, Converters.intListToByteArray(entity.trackers))
    statement.bindBlob(16, Converters.stringListToByteArray(entity.permissions))
  }

  /**
   * Returns nothing, so row ids are not reported.
   */
  public override suspend fun insert(obj: Array<out ExodusInfo>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfExodusInfo.insert(_connection, obj)
  }

  /**
   * handle runs one DELETE; if no row has that packageName, nothing changes and no error is
   * raised.
   */
  public override suspend fun delete(obj: ExodusInfo): Unit = performSuspending(__db, false, true) {
      _connection ->
    __deleteAdapterOfExodusInfo.handle(_connection, obj)
  }

  /**
   * The result is the number of rows changed, summed over the array: for example, three objects of
   * which two are stored gives 2.
   */
  public override suspend fun update(obj: Array<out ExodusInfo>): Int = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfExodusInfo.handleMultiple(_connection, obj)
  }

  public override suspend fun upsert(obj: Array<out ExodusInfo>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfExodusInfo.upsert(_connection, obj)
  }

  /**
   * Runs read-only without a transaction and blocks the caller until every row is read. It returns
   * an empty list when no row matches.
   */
  public override fun get(packageName: String): List<ExodusInfo> = performBlocking(__db, true, false)
      { _connection -> query(_connection, packageName) }

  /**
   * Runs query when the flow is collected, and again after each change Room tracks on exodus_info,
   * emitting a fresh list each time.
   */
  public override fun getFlow(packageName: String): Flow<List<ExodusInfo>> =
      createFlow(__db, false, arrayOf("exodus_info")) { _connection -> query(_connection, packageName) }

  private fun query(_connection: SQLiteConnection, packageName: String): List<ExodusInfo> {
    // A new statement is prepared on every call; the finally block closes it even if a column
    // lookup or a decode throws.
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM exodus_info WHERE packageName = ?")
    try {
      _stmt.bindText(1, packageName)
      val _result: MutableList<ExodusInfo> = mutableListOf()
      while (_stmt.step()) {
          // Columns are found by name, so the column order of SELECT * does not matter, but a
          // missing column throws.
          val _tmpPackageName: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "packageName"))
          val _tmpHandle: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "handle"))
          val _tmpAppName: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "app_name"))
          val _tmpUaid: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "uaid"))
          val _tmpVersionName: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "version_name"))
          val _tmpVersionCode: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "version_code"))
          val _tmpSource: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "source"))
          val _tmpIconHash: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "icon_hash"))
          val _tmpApkHash: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "apk_hash"))
          val _tmpCreated: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "created"))
          val _tmpUpdated: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "updated"))
          val _tmpReport: Int = _stmt.getLong(getColumnIndexOrThrow(_stmt, "report")).toInt()
          val _tmpCreator: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "creator"))
          val _tmpDownloads: String = _stmt.getText(getColumnIndexOrThrow(_stmt, "downloads"))
          val _tmpTrackers: List<Int> = Converters.toIntList(_stmt.getBlob(getColumnIndexOrThrow(_stmt, "trackers")))
          val _tmpPermissions: List<String> = Converters.toStringList(_stmt.getBlob(getColumnIndexOrThrow(_stmt, "permissions")))
          // The arguments are positional and must follow ExodusInfo's constructor order.
          _result.add(ExodusInfo(_tmpPackageName,_tmpHandle,_tmpAppName,_tmpUaid,_tmpVersionName,_tmpVersionCode,_tmpSource,_tmpIconHash,_tmpApkHash,_tmpCreated,_tmpUpdated,_tmpReport,_tmpCreator,_tmpDownloads,_tmpTrackers,_tmpPermissions))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Room reads this to learn which converter classes to supply. The list is empty, and the BLOB
   * fields above call Converters directly.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
