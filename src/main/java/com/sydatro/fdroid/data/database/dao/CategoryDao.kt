/*
 * Reads category names and deletes categories, for one repository or all, on top of BaseDao's
 * writes.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.sydatro.fdroid.data.database.entity.Category
import kotlinx.coroutines.flow.Flow

@Dao
interface CategoryDao : BaseDao<Category> {
    @Query("SELECT name FROM category")
    fun getAllNames(): List<String>

    /**
     * The Flow emits again each time the category table changes.
     */
    @Query("SELECT name FROM category")
    fun getAllNamesFlow(): Flow<List<String>>

    @Query("DELETE FROM category WHERE repositoryId = :id")
    suspend fun deleteById(id: Long): Int

    @Transaction
    @Query("DELETE FROM category")
    suspend fun emptyTable()
}
