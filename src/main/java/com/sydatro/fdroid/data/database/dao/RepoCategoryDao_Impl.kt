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

import com.sydatro.fdroid.data.database.entity.CategoryDetails
import com.sydatro.fdroid.data.database.entity.RepoCategory

import javax.`annotation`.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Generated(
    value = ["androidx.room.RoomProcessor"],
)
@Suppress(
    names = ["DEPRECATION", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "UNCHECKED_CAST"],
)
public class RepoCategoryDao_Impl(
    __db: RoomDatabase,
) : RepoCategoryDao {
    private val __db: RoomDatabase

    private val __insertAdapterOfRepoCategory: EntityInsertAdapter<RepoCategory>

    private val __deleteAdapterOfRepoCategory: EntityDeleteOrUpdateAdapter<RepoCategory>

    private val __updateAdapterOfRepoCategory: EntityDeleteOrUpdateAdapter<RepoCategory>

    private val __upsertAdapterOfRepoCategory: EntityUpsertAdapter<RepoCategory>

    init {
        this.__db = __db
        this.__insertAdapterOfRepoCategory =
            object : EntityInsertAdapter<RepoCategory>() {
                override fun createQuery(): String = "INSERT OR ABORT INTO `repo_category` (`repositoryId`,`name`,`label`,`icon`) VALUES (?,?,?,?)"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: RepoCategory,
                ) {
                    statement.bindLong(index = 1, value = entity.repositoryId)
                    statement.bindText(index = 2, value = entity.name)
                    statement.bindText(index = 3, value = entity.label)
                    statement.bindText(index = 4, value = entity.icon)
                }
            }
        this.__deleteAdapterOfRepoCategory =
            object : EntityDeleteOrUpdateAdapter<RepoCategory>() {
                override fun createQuery(): String = "DELETE FROM `repo_category` WHERE `repositoryId` = ? AND `name` = ?"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: RepoCategory,
                ) {
                    statement.bindLong(index = 1, value = entity.repositoryId)
                    statement.bindText(index = 2, value = entity.name)
                }
            }
        this.__updateAdapterOfRepoCategory =
            object : EntityDeleteOrUpdateAdapter<RepoCategory>() {
                override fun createQuery(): String = "UPDATE OR REPLACE `repo_category` SET `repositoryId` = ?,`name` = ?,`label` = ?,`icon` = ? WHERE `repositoryId` = ? AND `name` = ?"

                override fun bind(
                    statement: SQLiteStatement,
                    entity: RepoCategory,
                ) {
                    statement.bindLong(index = 1, value = entity.repositoryId)
                    statement.bindText(index = 2, value = entity.name)
                    statement.bindText(index = 3, value = entity.label)
                    statement.bindText(index = 4, value = entity.icon)
                    statement.bindLong(index = 5, value = entity.repositoryId)
                    statement.bindText(index = 6, value = entity.name)
                }
            }
        this.__upsertAdapterOfRepoCategory =
            EntityUpsertAdapter<RepoCategory>(
                object : EntityInsertAdapter<RepoCategory>() {
                        override fun createQuery(): String = "INSERT INTO `repo_category` (`repositoryId`,`name`,`label`,`icon`) VALUES (?,?,?,?)"

                        override fun bind(
                            statement: SQLiteStatement,
                            entity: RepoCategory,
                        ) {
                            statement.bindLong(index = 1, value = entity.repositoryId)
                            statement.bindText(index = 2, value = entity.name)
                            statement.bindText(index = 3, value = entity.label)
                            statement.bindText(index = 4, value = entity.icon)
                        }
                    },
                object : EntityDeleteOrUpdateAdapter<RepoCategory>() {
                        override fun createQuery(): String {
                            return "UPDATE `repo_category` SET `repositoryId` = ?,`name` = ?,`label` = ?,`icon` = ? WHERE `repositoryId` = ? AND `name` = ?"
                        }

                        override fun bind(
                            statement: SQLiteStatement,
                            entity: RepoCategory,
                        ) {
                            statement.bindLong(index = 1, value = entity.repositoryId)
                            statement.bindText(index = 2, value = entity.name)
                            statement.bindText(index = 3, value = entity.label)
                            statement.bindText(index = 4, value = entity.icon)
                            statement.bindLong(index = 5, value = entity.repositoryId)
                            statement.bindText(index = 6, value = entity.name)
                        }
                    },
            )
    }

    override suspend fun insert(obj: Array<out RepoCategory>): Unit =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                __insertAdapterOfRepoCategory.insert(_connection, obj)
            },
        )

    override suspend fun delete(obj: RepoCategory): Unit =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                __deleteAdapterOfRepoCategory.handle(_connection, obj)
            },
        )

    override suspend fun update(obj: Array<out RepoCategory>): Int =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                __updateAdapterOfRepoCategory.handleMultiple(_connection, obj)
            },
        )

    override suspend fun upsert(obj: Array<out RepoCategory>): Unit =
        performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                __upsertAdapterOfRepoCategory.upsert(_connection, obj)
            },
        )

    override fun getAllCategoryDetails(): List<CategoryDetails> {
        val _sql: String =
            """
            SELECT name, label, icon
                    FROM repo_category
                    GROUP BY name HAVING 1
                    ORDER BY repositoryId ASC
            """.trimIndent()
        return performBlocking(
            db = __db,
            isReadOnly = true,
            inTransaction = true,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _result: MutableList<CategoryDetails> = mutableListOf<CategoryDetails>()
                    while (_stmt.step()) {
                        val _item: CategoryDetails
                        val _tmpName: String
                        _tmpName = _stmt.getText(0)
                        val _tmpLabel: String
                        _tmpLabel = _stmt.getText(1)
                        val _tmpIcon: String
                        _tmpIcon = _stmt.getText(2)
                        _item =
                            CategoryDetails(
                                name = _tmpName,
                                label = _tmpLabel,
                                icon = _tmpIcon,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    override fun getAllCategoryDetailsFlow(): Flow<List<CategoryDetails>> {
        val _sql: String =
            """
            SELECT name, label, icon
                    FROM repo_category
                    GROUP BY name HAVING 1
                    ORDER BY repositoryId ASC
            """.trimIndent()
        return createFlow(
            db = __db,
            inTransaction = true,
            tableNames = arrayOf<String>("repo_category"),
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    val _result: MutableList<CategoryDetails> = mutableListOf<CategoryDetails>()
                    while (_stmt.step()) {
                        val _item: CategoryDetails
                        val _tmpName: String
                        _tmpName = _stmt.getText(0)
                        val _tmpLabel: String
                        _tmpLabel = _stmt.getText(1)
                        val _tmpIcon: String
                        _tmpIcon = _stmt.getText(2)
                        _item =
                            CategoryDetails(
                                name = _tmpName,
                                label = _tmpLabel,
                                icon = _tmpIcon,
                            )
                        _result.add(_item)
                    }
                    _result
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    override suspend fun deleteByRepoId(id: Long): Int {
        val _sql: String = "DELETE FROM repo_category WHERE repositoryId = ?"
        return performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, id)
                    _stmt.step()
                    getTotalChangedRows(_connection)
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    override suspend fun emptyTable() {
        val _sql: String = "DELETE FROM repo_category"
        return performSuspending(
            db = __db,
            isReadOnly = false,
            inTransaction = true,
            block = { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            },
        )
    }

    public companion object {
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
