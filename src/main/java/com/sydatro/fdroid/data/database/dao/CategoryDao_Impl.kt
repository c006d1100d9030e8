/*
 * Implements the category DAO on Room. Four entity adapters built once in init hold the SQL for
 * insert, delete, update and upsert on category_v2. Each suspend write method runs through
 * performSuspending with a writable connection inside a transaction. The name queries return
 * distinct category names whose repository is enabled, either once on the calling thread or as a
 * Flow that re-runs when category_v2 or repository changes. Raw statements are closed in finally,
 * so a failing step does not leave a prepared statement open.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.sydatro.fdroid.data.database.entity.Category

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
public class CategoryDao_Impl(
  __db: RoomDatabase,
) : CategoryDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfCategory: EntityInsertAdapter<Category>

  private val __deleteAdapterOfCategory: EntityDeleteOrUpdateAdapter<Category>

  private val __updateAdapterOfCategory: EntityDeleteOrUpdateAdapter<Category>

  private val __upsertAdapterOfCategory: EntityUpsertAdapter<Category>
  init {
    this.__db = __db
    // OR ABORT makes a conflicting row fail the statement, and through the surrounding transaction
    // the whole insert call, rather than being skipped.
    this.__insertAdapterOfCategory = object : EntityInsertAdapter<Category>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `category_v2` (`repositoryId`,`packageName`,`name`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.name)
      }
    }
    // Rows are matched on all three columns, so only an exact repositoryId, packageName and name
    // match is removed; a missing row is not an error.
    this.__deleteAdapterOfCategory = object : EntityDeleteOrUpdateAdapter<Category>() {
      protected override fun createQuery(): String =
          "DELETE FROM `category_v2` WHERE `repositoryId` = ? AND `packageName` = ? AND `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.name)
      }
    }
    // Parameters 1 to 3 give the new values and 4 to 6 locate the row by the same fields. OR
    // REPLACE lets a uniqueness conflict drop the clashing row instead of failing.
    this.__updateAdapterOfCategory = object : EntityDeleteOrUpdateAdapter<Category>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `category_v2` SET `repositoryId` = ?,`packageName` = ?,`name` = ? WHERE `repositoryId` = ? AND `packageName` = ? AND `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.repositoryId)
        statement.bindText(5, entity.packageName)
        statement.bindText(6, entity.name)
      }
    }
    // Room tries the plain INSERT first and, on a unique-constraint failure for an entity, runs
    // this UPDATE for it instead.
    this.__upsertAdapterOfCategory = EntityUpsertAdapter<Category>(object :
        EntityInsertAdapter<Category>() {
      protected override fun createQuery(): String =
          "INSERT INTO `category_v2` (`repositoryId`,`packageName`,`name`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.name)
      }
    }, object : EntityDeleteOrUpdateAdapter<Category>() {
      protected override fun createQuery(): String =
          "UPDATE `category_v2` SET `repositoryId` = ?,`packageName` = ?,`name` = ? WHERE `repositoryId` = ? AND `packageName` = ? AND `name` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Category) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.name)
        statement.bindLong(4, entity.repositoryId)
        statement.bindText(5, entity.packageName)
        statement.bindText(6, entity.name)
      }
    })
  }

  public override suspend fun insert(obj: Array<out Category>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfCategory.insert(_connection, obj)
  }

  public override suspend fun delete(obj: Category): Unit = performSuspending(__db, false, true) {
      _connection ->
    __deleteAdapterOfCategory.handle(_connection, obj)
  }

  /**
   * handleMultiple adds up the changed rows per entity; for example, updating three categories
   * where one no longer exists returns 2.
   */
  public override suspend fun update(obj: Array<out Category>): Int = performSuspending(__db, false,
      true) { _connection ->
    val _result: Int = __updateAdapterOfCategory.handleMultiple(_connection, obj)
    _result
  }

  public override suspend fun upsert(obj: Array<out Category>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfCategory.upsert(_connection, obj)
  }

  /**
   * Runs on the calling thread with a read-only connection outside a transaction. DISTINCT
   * collapses a name used by several packages or repositories into one entry, and categories of
   * repositories with enabled = 0 are left out.
   */
  public override fun getAllNames(): List<String> {
    val _sql: String = """
        |SELECT DISTINCT category_v2.name
        |        FROM category_v2
        |        JOIN repository
        |        ON category_v2.repositoryId = repository.id
        |        WHERE repository.enabled != 0
        """.trimMargin()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun getAllNamesFlow(): Flow<List<String>> {
    val _sql: String = """
        |SELECT DISTINCT category_v2.name
        |        FROM category_v2
        |        JOIN repository
        |        ON category_v2.repositoryId = repository.id
        |        WHERE repository.enabled != 0
        """.trimMargin()
    // Both tables are observed because switching repository.enabled changes the result without
    // touching category_v2.
    return createFlow(__db, false, arrayOf("category_v2", "repository")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The id is matched against repositoryId, so every category of that repository is removed;
   * getTotalChangedRows then reports the count, e.g. 0 if it had none.
   */
  public override suspend fun deleteById(id: Long): Int = performSuspending(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM category_v2 WHERE repositoryId = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
      getTotalChangedRows(_connection)
    } finally {
      _stmt.close()
    }
  }

  /**
   * Clears the whole of category_v2 in one statement, with no filter by repository.
   */
  public override suspend fun emptyTable(): Unit = performSuspending(__db, false, true) { _connection
      ->
    val _sql: String = "DELETE FROM category_v2"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Every bound column is a Long or a String, so no type converters are listed.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
