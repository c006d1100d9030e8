/*
 * Gives Room access to the temporary_category table, where each row links a repository id, a
 * package name and a label, and all three columns together identify a row. The init block builds a
 * prepared SQL adapter or shared statement for insert, delete, update, clear and upsert, and binds
 * the three entity fields to their placeholders. Each write method runs its adapter inside a
 * database transaction. The transaction is marked successful only after the adapter returns, so an
 * exception rolls back everything done in that call. getAll reads the rows back into fresh
 * CategoryTemp objects.
 */
package com.sydatro.fdroid.database.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.sydatro.fdroid.database.entity.CategoryTemp
import kotlin.jvm.JvmStatic

class CategoryTempDao_Impl(
  __db: RoomDatabase,
) : CategoryTempDao {
  /**
   * Every method uses this database for its transactions and queries, and each adapter below is
   * bound to it.
   */
  private val __db: RoomDatabase

  private val __insertionAdapterOfCategoryTemp: EntityInsertionAdapter<CategoryTemp>

  private val __deletionAdapterOfCategoryTemp: EntityDeletionOrUpdateAdapter<CategoryTemp>

  private val __updateAdapterOfCategoryTemp: EntityDeletionOrUpdateAdapter<CategoryTemp>

  private val __preparedStmtOfEmptyTable: SharedSQLiteStatement

  private val __upsertionAdapterOfCategoryTemp: EntityUpsertionAdapter<CategoryTemp>

  init {
    this.__db = __db
    // INSERT OR ABORT makes a conflicting row throw, and the throw stops insert() before
    // setTransactionSuccessful, so the other rows from the same call are rolled back too.
    this.__insertionAdapterOfCategoryTemp = object : EntityInsertionAdapter<CategoryTemp>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `temporary_category` (`repositoryId`,`packageName`,`label`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindString(2, entity.packageName)
        statement.bindString(3, entity.label)
      }
    }
    // The WHERE clause matches on all three columns, so only a row equal in every field is
    // removed; an entity with no matching row deletes nothing.
    this.__deletionAdapterOfCategoryTemp = object : EntityDeletionOrUpdateAdapter<CategoryTemp>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `temporary_category` WHERE `repositoryId` = ? AND `packageName` = ? AND `label` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindString(2, entity.packageName)
        statement.bindString(3, entity.label)
      }
    }
    // Placeholders 1-3 take the new values and 4-6 find the old row; both sets come from the same
    // entity, so only a row already equal to it is matched.
    this.__updateAdapterOfCategoryTemp = object : EntityDeletionOrUpdateAdapter<CategoryTemp>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `temporary_category` SET `repositoryId` = ?,`packageName` = ?,`label` = ? WHERE `repositoryId` = ? AND `packageName` = ? AND `label` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindString(2, entity.packageName)
        statement.bindString(3, entity.label)
        statement.bindLong(4, entity.repositoryId)
        statement.bindString(5, entity.packageName)
        statement.bindString(6, entity.label)
      }
    }
    // One compiled statement is shared across calls; emptyTable must acquire it and then release
    // it.
    this.__preparedStmtOfEmptyTable = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM temporary_category"
    }
    // Room's upsertion adapter runs the plain INSERT first and falls back to the UPDATE below when
    // the insert hits a unique-constraint conflict; neither statement carries an OR clause.
    this.__upsertionAdapterOfCategoryTemp = EntityUpsertionAdapter<CategoryTemp>(object : EntityInsertionAdapter<CategoryTemp>(__db) {
      protected override fun createQuery(): String =
          "INSERT INTO `temporary_category` (`repositoryId`,`packageName`,`label`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindString(2, entity.packageName)
        statement.bindString(3, entity.label)
      }
    }, object : EntityDeletionOrUpdateAdapter<CategoryTemp>(__db) {
      protected override fun createQuery(): String =
          "UPDATE `temporary_category` SET `repositoryId` = ?,`packageName` = ?,`label` = ? WHERE `repositoryId` = ? AND `packageName` = ? AND `label` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindString(2, entity.packageName)
        statement.bindString(3, entity.label)
        statement.bindLong(4, entity.repositoryId)
        statement.bindString(5, entity.packageName)
        statement.bindString(6, entity.label)
      }
    })
  }

  public override fun insert(vararg obj: CategoryTemp) {
    // Throws if the calling thread is inside a suspending Room transaction, where this blocking
    // transaction must not be nested.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfCategoryTemp.insert(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun delete(obj: CategoryTemp) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handle deletes one entity; the number of rows removed is dropped, so deleting an entity
      // that is not stored ends silently.
      __deletionAdapterOfCategoryTemp.handle(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun update(vararg obj: CategoryTemp): Int {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // handleMultiple adds up the rows changed by each entity, so updating two stored entities
      // and one unknown one returns 2.
      val _result: Int = __updateAdapterOfCategoryTemp.handleMultiple(obj)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  public override fun emptyTable() {
    __db.assertNotSuspendingTransaction()
    // The statement is released in the outer finally, so it goes back to the shared pool even if
    // the transaction throws.
    val _stmt: SupportSQLiteStatement = __preparedStmtOfEmptyTable.acquire()
    try {
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfEmptyTable.release(_stmt)
    }
  }

  public override fun upsert(vararg obj: CategoryTemp) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Each entity is inserted or, on a key conflict, updated, and all of them commit or roll
      // back together.
      __upsertionAdapterOfCategoryTemp.upsert(obj)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  public override fun getAll(): Array<CategoryTemp> {
    val _sql: String = "SELECT * FROM temporary_category"
    // The second argument is the number of bind arguments, which is 0 because the query has no
    // placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Columns are looked up by name, so their order in the table does not matter; a missing
      // column throws.
      val _cursorIndexOfRepositoryId: Int = getColumnIndexOrThrow(_cursor, "repositoryId")
      val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
      val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "label")
      // The array is sized from the cursor's row count, so an empty table gives an empty array,
      // and each slot is then filled in cursor order.
      val _result: Array<CategoryTemp> = Array<CategoryTemp>(_cursor.getCount()) { CategoryTemp() }
      var _index: Int = 0
      while (_cursor.moveToNext()) {
        val _item: CategoryTemp = CategoryTemp()
        _item.repositoryId = _cursor.getLong(_cursorIndexOfRepositoryId)
        _item.packageName = _cursor.getString(_cursorIndexOfPackageName)
        _item.label = _cursor.getString(_cursorIndexOfLabel)
        _result[_index] = _item
        _index++
      }
      return _result
    } finally {
      // The cursor is closed and the query object released even if reading a column throws.
      _cursor.close()
      _statement.release()
    }
  }

  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
