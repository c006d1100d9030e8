/*
 * Stores and reads Category rows through a Room database. The constructor builds each SQL adapter
 * once, fixing each statement's text and the order in which the three Category fields are bound.
 * Each write method then runs one adapter or the shared delete statement inside its own
 * transaction. The two read methods share one query that lists labels only for enabled
 * repositories. One returns a list once, and the other returns a Flow that reruns the query
 * whenever the category or repository table changes.
 */
package com.sydatro.fdroid.database.dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.DBUtil
import androidx.sqlite.db.SupportSQLiteStatement
import com.sydatro.fdroid.database.entity.Category
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION",
    "REMOVAL")
public class CategoryDao_Impl(
    __db: RoomDatabase,
) : CategoryDao {
    private val __db: RoomDatabase
    
    private val __insertionAdapterOfCategory: EntityInsertionAdapter<Category>
    
    private val __deletionAdapterOfCategory: EntityDeletionOrUpdateAdapter<Category>
    
    private val __updateAdapterOfCategory: EntityDeletionOrUpdateAdapter<Category>
    
    private val __preparedStmtOfDeleteById: SharedSQLiteStatement
    
    private val __upsertionAdapterOfCategory: EntityUpsertionAdapter<Category>
    init {
        this.__db = __db
        this.__insertionAdapterOfCategory = object : EntityInsertionAdapter<Category>(__db) {
            // OR ABORT makes a conflicting row throw, which the insert method below turns into a
            // rollback of the whole batch.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `category` (`repositoryId`,`packageName`,`label`) VALUES (?,?,?)"
            
            protected override fun bind(statement: SupportSQLiteStatement, entity: Category) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindString(2, entity.packageName)
                statement.bindString(3, entity.label)
            }
        }
        this.__deletionAdapterOfCategory = object : EntityDeletionOrUpdateAdapter<Category>(__db) {
            protected override fun createQuery(): String =
                "DELETE FROM `category` WHERE `repositoryId` = ? AND `packageName` = ? AND `label` = ?"
            
            protected override fun bind(statement: SupportSQLiteStatement, entity: Category) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindString(2, entity.packageName)
                statement.bindString(3, entity.label)
            }
        }
        this.__updateAdapterOfCategory = object : EntityDeletionOrUpdateAdapter<Category>(__db) {
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `category` SET `repositoryId` = ?,`packageName` = ?,`label` = ? WHERE `repositoryId` = ? AND `packageName` = ? AND `label` = ?"
            
            // Indexes 1 to 3 fill the SET list and indexes 4 to 6 repeat the same fields for the
            // WHERE clause, so this order must follow the placeholders in the query.
            protected override fun bind(statement: SupportSQLiteStatement, entity: Category) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindString(2, entity.packageName)
                statement.bindString(3, entity.label)
                statement.bindLong(4, entity.repositoryId)
                statement.bindString(5, entity.packageName)
                statement.bindString(6, entity.label)
            }
        }
        this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String {
                // The id is compared to repositoryId, so one call removes every category of that
                // repository.
                val _query: String = "DELETE FROM category WHERE repositoryId = ?"
                return _query
            }
        }
        // The upsert tries the plain INSERT first, and if it hits a unique-constraint conflict it
        // runs the UPDATE below for that entity.
        this.__upsertionAdapterOfCategory = EntityUpsertionAdapter<Category>(
            object : EntityInsertionAdapter<Category>(__db) {
            protected override fun createQuery(): String =
                "INSERT INTO `category` (`repositoryId`,`packageName`,`label`) VALUES (?,?,?)"
            
            protected override fun bind(statement: SupportSQLiteStatement, entity: Category) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindString(2, entity.packageName)
                statement.bindString(3, entity.label)
            }
        }, object : EntityDeletionOrUpdateAdapter<Category>(__db) {
            protected override fun createQuery(): String =
                "UPDATE `category` SET `repositoryId` = ?,`packageName` = ?,`label` = ? WHERE `repositoryId` = ? AND `packageName` = ? AND `label` = ?"
            
            protected override fun bind(statement: SupportSQLiteStatement, entity: Category) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindString(2, entity.packageName)
                statement.bindString(3, entity.label)
                statement.bindLong(4, entity.repositoryId)
                statement.bindString(5, entity.packageName)
                statement.bindString(6, entity.label)
            }
        })
    }
    
    /**
     * Every given row goes in one transaction, so if any insert throws, setTransactionSuccessful
     * is skipped and endTransaction rolls back all rows, including earlier ones.
     */
    public override fun insert(vararg obj: Category) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfCategory.insert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
    
    public override fun delete(obj: Category) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfCategory.handle(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
    
    /**
     * Returns the total count of matched rows over all entities; for example, two entities of
     * which one matches gives 1, and an empty call gives 0.
     */
    public override fun update(vararg obj: Category): Int {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Int = __updateAdapterOfCategory.handleMultiple(obj)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }
    
    public override fun deleteById(id: Long): Int {
        __db.assertNotSuspendingTransaction()
        // The shared statement is bound before the transaction opens, and the outer finally
        // releases it even when execution or the transaction throws, so later calls can reuse it.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        try {
            __db.beginTransaction()
            try {
                // Returns how many rows were removed; for example, a repository with three
                // categories gives 3, and an unknown id gives 0.
                val _result: Int = _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
                return _result
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteById.release(_stmt)
        }
    }
    
    public override fun upsert(vararg obj: Category) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __upsertionAdapterOfCategory.upsert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
    
    public override fun getAllNames(): List<String> {
        // DISTINCT gives a label only once even when several packages or repositories use it. The
        // join drops labels from disabled repositories, so a label found only in a disabled
        // repository is absent.
        val _sql: String =
            "SELECT DISTINCT category.label\n        FROM category AS category\n        JOIN repository AS repository\n        ON category.repositoryId = repository._id\n        WHERE repository.enabled != 0"
        // The query has no placeholders, so it is acquired with zero arguments.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
        try {
            // The list is pre-sized to the cursor's row count, and the single selected column is
            // read at index 0.
            val _result: MutableList<String> = ArrayList<String>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: String = _cursor.getString(0)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }
    
    public override fun getAllNamesFlow(): Flow<List<String>> {
        val _sql: String =
            "SELECT DISTINCT category.label\n        FROM category AS category\n        JOIN repository AS repository\n        ON category.repositoryId = repository._id\n        WHERE repository.enabled != 0"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        // Naming both tables makes the Flow re-run call() after a write to either one, since
        // enabling or disabling a repository changes the result as much as editing categories
        // does.
        return CoroutinesRoom.createFlow(__db, false, arrayOf("category", "repository"),
            object : Callable<List<String>> {
                // call() reuses the same statement on every emission, so it is released only here,
                // when the Callable itself is finalized, not after each query.
                protected fun finalize() {
                    _statement.release()
                }
                
                @Throws(java.lang.Exception::class)
                public override fun call(): List<String> {
                    val _cursor: Cursor = DBUtil.query(__db, _statement, false, null)
                    try {
                        val _result: MutableList<String> = ArrayList<String>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: String = _cursor.getString(0)
                            _result.add(_item)
                        }
                        return _result
                    } finally {
                        // Only the cursor is closed per run; the statement stays alive for the
                        // next emission.
                        _cursor.close()
                    }
                }
            })
    }
    
    public companion object {
        /**
         * No type converters are needed because every bound column is a plain Long or String.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
