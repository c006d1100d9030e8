package com.sydatro.fdroid.`data`.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sydatro.fdroid.`data`.database.entity.AntiFeatureTemp
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
class AntiFeatureTempDao_Impl(
  __db: RoomDatabase,
) : AntiFeatureTempDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAntiFeatureTemp: EntityInsertAdapter<AntiFeatureTemp>

  private val __deleteAdapterOfAntiFeatureTemp: EntityDeleteOrUpdateAdapter<AntiFeatureTemp>

  private val __updateAdapterOfAntiFeatureTemp: EntityDeleteOrUpdateAdapter<AntiFeatureTemp>

  private val __upsertAdapterOfAntiFeatureTemp: EntityUpsertAdapter<AntiFeatureTemp>
  init {
    this.__db = __db
    this.__insertAdapterOfAntiFeatureTemp = object : EntityInsertAdapter<AntiFeatureTemp>() {
      public override fun createQuery(): String = "INSERT OR ABORT INTO `temporary_antifeature` (`repositoryId`,`name`,`label`,`description`,`icon`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: AntiFeatureTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.description)
        statement.bindText(5, entity.icon)
      }
    }
    this.__deleteAdapterOfAntiFeatureTemp = object : EntityDeleteOrUpdateAdapter<AntiFeatureTemp>()
        {
      public override fun createQuery(): String = "DELETE FROM `temporary_antifeature` WHERE `repositoryId` = ? AND `name` = ?"

      public override fun bind(statement: SQLiteStatement, entity: AntiFeatureTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
      }
    }
    this.__updateAdapterOfAntiFeatureTemp = object : EntityDeleteOrUpdateAdapter<AntiFeatureTemp>()
        {
      public override fun createQuery(): String = "UPDATE OR REPLACE `temporary_antifeature` SET `repositoryId` = ?,`name` = ?,`label` = ?,`description` = ?,`icon` = ? WHERE `repositoryId` = ? AND `name` = ?"

      public override fun bind(statement: SQLiteStatement, entity: AntiFeatureTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.description)
        statement.bindText(5, entity.icon)
        statement.bindLong(6, entity.repositoryId)
        statement.bindText(7, entity.name)
      }
    }
    this.__upsertAdapterOfAntiFeatureTemp = EntityUpsertAdapter<AntiFeatureTemp>(object :
        EntityInsertAdapter<AntiFeatureTemp>() {
      public override fun createQuery(): String = "INSERT INTO `temporary_antifeature` (`repositoryId`,`name`,`label`,`description`,`icon`) VALUES (?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: AntiFeatureTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.description)
        statement.bindText(5, entity.icon)
      }
    }, object : EntityDeleteOrUpdateAdapter<AntiFeatureTemp>() {
      public override fun createQuery(): String = "UPDATE `temporary_antifeature` SET `repositoryId` = ?,`name` = ?,`label` = ?,`description` = ?,`icon` = ? WHERE `repositoryId` = ? AND `name` = ?"

      public override fun bind(statement: SQLiteStatement, entity: AntiFeatureTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.description)
        statement.bindText(5, entity.icon)
        statement.bindLong(6, entity.repositoryId)
        statement.bindText(7, entity.name)
      }
    })
  }

  public override suspend fun insert(vararg obj: AntiFeatureTemp): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfAntiFeatureTemp.insert(_connection, obj)
  }

  public override suspend fun delete(obj: AntiFeatureTemp): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfAntiFeatureTemp.handle(_connection, obj)
  }

  public override suspend fun update(vararg obj: AntiFeatureTemp): Int {
    return performSuspending(__db, false, true) { _connection ->
      var _result: Int = 0
      _result += __updateAdapterOfAntiFeatureTemp.handleMultiple(_connection, obj)
      _result
    }
  }

  public override suspend fun upsert(vararg obj: AntiFeatureTemp): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfAntiFeatureTemp.upsert(_connection, obj)
  }

  public override fun getAll(): Array<AntiFeatureTemp> = performBlocking(__db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM temporary_antifeature"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
      val _result: MutableList<AntiFeatureTemp> = mutableListOf()
      while (_stmt.step()) {
        val _item: AntiFeatureTemp
        val _tmpRepositoryId: Long
        _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        val _tmpDescription: String
        _tmpDescription = _stmt.getText(_columnIndexOfDescription)
        val _tmpIcon: String
        _tmpIcon = _stmt.getText(_columnIndexOfIcon)
        _item = AntiFeatureTemp(_tmpRepositoryId,_tmpName,_tmpLabel,_tmpDescription,_tmpIcon)
        _result.add(_item)
      }
      _result.toTypedArray()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun emptyTable(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM temporary_antifeature"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
