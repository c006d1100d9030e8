/*
 * Stores and reads CategoryTemp rows in the temporary_category_v2 table, whose three columns
 * repositoryId, packageName and name are always bound and matched together. The constructor builds
 * one prepared-SQL adapter for each kind of write. Each suspend write method hands its adapter a
 * connection from performSuspending, which runs the work inside a write transaction. getAll is the
 * only read, and it blocks its caller while it walks the result rows. No type converters are
 * needed because every column maps straight to a Long or a String.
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
import com.sydatro.fdroid.data.database.entity.CategoryTemp
import kotlin.reflect.KClass

class CategoryTempDao_Impl(
    __db: RoomDatabase,
) : CategoryTempDao {
    /**
     * Database that every method passes to performSuspending or performBlocking to get a
     * connection.
     */
    private val __db: RoomDatabase

    private val __insertAdapterOfCategoryTemp: EntityInsertAdapter<CategoryTemp>

    private val __deleteAdapterOfCategoryTemp: EntityDeleteOrUpdateAdapter<CategoryTemp>

    private val __updateAdapterOfCategoryTemp: EntityDeleteOrUpdateAdapter<CategoryTemp>

    private val __upsertAdapterOfCategoryTemp: EntityUpsertAdapter<CategoryTemp>

    init {
        this.__db = __db
        // INSERT OR ABORT makes a row that breaks a table constraint raise an error. Because
        // insert runs in a transaction, rows already inserted by the same call are rolled back as
        // well.
        this.__insertAdapterOfCategoryTemp = object : EntityInsertAdapter<CategoryTemp>() {
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `temporary_category_v2` (`repositoryId`,`packageName`,`name`) VALUES (?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: CategoryTemp) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindText(2, entity.packageName)
                statement.bindText(3, entity.name)
            }
        }
        // Deletes only a row whose repositoryId, packageName and name all equal the entity's. When
        // no row matches, nothing is removed and no error is raised.
        this.__deleteAdapterOfCategoryTemp = object : EntityDeleteOrUpdateAdapter<CategoryTemp>() {
            protected override fun createQuery(): String =
                "DELETE FROM `temporary_category_v2` WHERE `repositoryId` = ? AND `packageName` = ? AND `name` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: CategoryTemp) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindText(2, entity.packageName)
                statement.bindText(3, entity.name)
            }
        }
        // Parameters 1 to 3 set the values and 4 to 6 match on the same three values. A matched
        // row therefore keeps its contents, and the returned count shows whether it existed.
        this.__updateAdapterOfCategoryTemp =
            object : EntityDeleteOrUpdateAdapter<CategoryTemp>() {
                protected override fun createQuery(): String =
                    "UPDATE OR REPLACE `temporary_category_v2` SET `repositoryId` = ?,`packageName` = ?,`name` = ? WHERE `repositoryId` = ? AND `packageName` = ? AND `name` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: CategoryTemp) {
                    statement.bindLong(1, entity.repositoryId)
                    statement.bindText(2, entity.packageName)
                    statement.bindText(3, entity.name)
                    statement.bindLong(4, entity.repositoryId)
                    statement.bindText(5, entity.packageName)
                    statement.bindText(6, entity.name)
                }
            }
        // Room's upsert adapter pairs a plain INSERT with a plain UPDATE. It tries the insert
        // first, and when that fails on a uniqueness conflict it runs the update for that entity
        // instead.
        this.__upsertAdapterOfCategoryTemp = EntityUpsertAdapter<CategoryTemp>(
            object : EntityInsertAdapter<CategoryTemp>() {
                protected override fun createQuery(): String =
                    "INSERT INTO `temporary_category_v2` (`repositoryId`,`packageName`,`name`) VALUES (?,?,?)"

                protected override fun bind(statement: SQLiteStatement, entity: CategoryTemp) {
                    statement.bindLong(1, entity.repositoryId)
                    statement.bindText(2, entity.packageName)
                    statement.bindText(3, entity.name)
                }
            },
            object : EntityDeleteOrUpdateAdapter<CategoryTemp>() {
                protected override fun createQuery(): String =
                    "UPDATE `temporary_category_v2` SET `repositoryId` = ?,`packageName` = ?,`name` = ? WHERE `repositoryId` = ? AND `packageName` = ? AND `name` = ?"

                protected override fun bind(statement: SQLiteStatement, entity: CategoryTemp) {
                    statement.bindLong(1, entity.repositoryId)
                    statement.bindText(2, entity.packageName)
                    statement.bindText(3, entity.name)
                    statement.bindLong(4, entity.repositoryId)
                    statement.bindText(5, entity.packageName)
                    statement.bindText(6, entity.name)
                }
            },
        )
    }

    /**
     * Inserts every vararg element within one transaction; an empty call writes no rows.
     */
    public override suspend fun insert(vararg obj: CategoryTemp) {
        performSuspending(__db, false, true) { _connection ->
            __insertAdapterOfCategoryTemp.insert(_connection, obj)
        }
    }

    /**
     * Removes one entity; the adapter's affected-row count is discarded.
     */
    public override suspend fun delete(obj: CategoryTemp) {
        performSuspending(__db, false, true) { _connection ->
            __deleteAdapterOfCategoryTemp.handle(_connection, obj)
        }
    }

    /**
     * Returns the number of matched rows summed over all arguments. For example, three entities of
     * which two exist give 2.
     */
    public override suspend fun update(vararg obj: CategoryTemp): Int = performSuspending(
        __db, false, true
    ) { _connection ->
        __updateAdapterOfCategoryTemp.handleMultiple(_connection, obj)
    }

    /**
     * Upserts each element in turn within one write transaction.
     */
    public override suspend fun upsert(vararg obj: CategoryTemp) {
        performSuspending(__db, false, true) { _connection ->
            __upsertAdapterOfCategoryTemp.upsert(_connection, obj)
        }
    }

    public override fun getAll(): Array<CategoryTemp> {
        val _sql: String = "SELECT * FROM temporary_category_v2"
        // Uses a read-only connection without a transaction, and the call blocks the current
        // thread until all rows are read.
        return performBlocking(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Column indices are resolved once, before the loop. A missing column throws here.
                val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(
                    _stmt, "repositoryId"
                )
                val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(
                    _stmt, "packageName"
                )
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _result: MutableList<CategoryTemp> = mutableListOf()
                // step() returns false after the last row, so an empty table yields an empty
                // array.
                while (_stmt.step()) {
                    val _item: CategoryTemp
                    val _tmpRepositoryId: Long
                    _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
                    val _tmpPackageName: String
                    _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
                    val _tmpName: String
                    _tmpName = _stmt.getText(_columnIndexOfName)
                    _item = CategoryTemp(_tmpRepositoryId, _tmpPackageName, _tmpName)
                    _result.add(_item)
                }
                _result.toTypedArray()
            } finally {
                // Closing in finally releases the statement even when reading a row throws.
                _stmt.close()
            }
        }
    }

    public override suspend fun emptyTable() {
        // With no WHERE clause every row is deleted; the single step() executes the statement.
        val _sql: String = "DELETE FROM temporary_category_v2"
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    public companion object {
        /**
         * Empty because every column is a Long or a String that SQLite binds directly.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
