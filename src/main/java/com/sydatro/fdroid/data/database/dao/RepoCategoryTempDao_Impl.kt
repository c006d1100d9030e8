/*
 * Stores and reads `RepoCategoryTemp` rows in the `temporary_repo_category` table through Room's
 * database connection. The constructor builds one prepared-statement adapter per write operation,
 * and each public method hands a connection from the database to the matching adapter or runs a
 * raw statement. `repositoryId` plus `name` together pick the row in every delete and update.
 * Writes are suspending and run in a transaction, while `getAll` blocks the caller and reads
 * without one.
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
import com.sydatro.fdroid.data.database.entity.RepoCategoryTemp
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class RepoCategoryTempDao_Impl(
  __db: RoomDatabase,
) : RepoCategoryTempDao {
  private val __db: RoomDatabase

  /**
   * Plain `INSERT OR ABORT`: a row that breaks a table constraint, such as a repeated key, makes
   * the statement fail with an exception instead of being skipped.
   */
  private val __insertAdapterOfRepoCategoryTemp: EntityInsertAdapter<RepoCategoryTemp>

  /**
   * Matches only on the key pair, so `label` and `icon` of the passed entity play no part in which
   * row is removed.
   */
  private val __deleteAdapterOfRepoCategoryTemp: EntityDeleteOrUpdateAdapter<RepoCategoryTemp>

  private val __updateAdapterOfRepoCategoryTemp: EntityDeleteOrUpdateAdapter<RepoCategoryTemp>

  private val __upsertAdapterOfRepoCategoryTemp: EntityUpsertAdapter<RepoCategoryTemp>
  init {
    this.__db = __db
    this.__insertAdapterOfRepoCategoryTemp = object : EntityInsertAdapter<RepoCategoryTemp>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `temporary_repo_category` (`repositoryId`,`name`,`label`,`icon`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RepoCategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.icon)
      }
    }
    this.__deleteAdapterOfRepoCategoryTemp = object :
        EntityDeleteOrUpdateAdapter<RepoCategoryTemp>() {
      protected override fun createQuery(): String =
          "DELETE FROM `temporary_repo_category` WHERE `repositoryId` = ? AND `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RepoCategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
      }
    }
    this.__updateAdapterOfRepoCategoryTemp = object :
        EntityDeleteOrUpdateAdapter<RepoCategoryTemp>() {
      // With `OR REPLACE`, a constraint conflict during the update deletes the other row in the
      // way instead of failing the statement.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `temporary_repo_category` SET `repositoryId` = ?,`name` = ?,`label` = ?,`icon` = ? WHERE `repositoryId` = ? AND `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RepoCategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.icon)
        // The WHERE values come from the same entity as the SET values, so the key columns are
        // rewritten with their own values and an entity cannot move a row to a new key.
        statement.bindLong(5, entity.repositoryId)
        statement.bindText(6, entity.name)
      }
    }
    // Room's upsert adapter first tries this insert, which has no conflict clause, and on a
    // unique-key failure runs the update below for that entity instead.
    this.__upsertAdapterOfRepoCategoryTemp = EntityUpsertAdapter<RepoCategoryTemp>(object :
        EntityInsertAdapter<RepoCategoryTemp>() {
      protected override fun createQuery(): String =
          "INSERT INTO `temporary_repo_category` (`repositoryId`,`name`,`label`,`icon`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RepoCategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.icon)
      }
    }, object : EntityDeleteOrUpdateAdapter<RepoCategoryTemp>() {
      protected override fun createQuery(): String =
          "UPDATE `temporary_repo_category` SET `repositoryId` = ?,`name` = ?,`label` = ?,`icon` = ? WHERE `repositoryId` = ? AND `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: RepoCategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.icon)
        statement.bindLong(5, entity.repositoryId)
        statement.bindText(6, entity.name)
      }
    })
  }

  /**
   * The `true` flag runs the whole array in one transaction, so if the second of three entities
   * hits a duplicate key, none of the three stays inserted.
   */
  public override suspend fun insert(obj: Array<out RepoCategoryTemp>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRepoCategoryTemp.insert(_connection, obj)
  }

  public override suspend fun delete(obj: RepoCategoryTemp): Unit = performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfRepoCategoryTemp.handle(_connection, obj)
  }

  /**
   * The result is the sum of rows changed per entity, so an entity whose key matches no row adds 0
   * to the count.
   */
  public override suspend fun update(obj: Array<out RepoCategoryTemp>): Int = performSuspending(__db, false, true) { _connection ->
    __updateAdapterOfRepoCategoryTemp.handleMultiple(_connection, obj)
  }

  public override suspend fun upsert(obj: Array<out RepoCategoryTemp>): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfRepoCategoryTemp.upsert(_connection, obj)
  }

  public override fun getAll(): Array<RepoCategoryTemp> {
    val _sql: String = "SELECT * FROM temporary_repo_category"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once before the loop, so the `SELECT *` column
        // order does not matter, and a missing column throws before any row is read.
        val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _result: MutableList<RepoCategoryTemp> = mutableListOf()
        while (_stmt.step()) {
          val _item: RepoCategoryTemp
          val _tmpRepositoryId: Long
          _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          _item = RepoCategoryTemp(_tmpRepositoryId,_tmpName,_tmpLabel,_tmpIcon)
          _result.add(_item)
        }
        // An empty table yields an empty array, not null.
        _result.toTypedArray()
      } finally {
        // Closing in `finally` releases the statement even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun emptyTable(): Unit = performSuspending(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM temporary_repo_category"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // A single `step()` is enough because DELETE returns no rows, and it runs inside the write
      // transaction requested above.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column maps directly to a `Long` or `String`.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
