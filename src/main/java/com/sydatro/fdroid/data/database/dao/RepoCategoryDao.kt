/*
 * Room DAO for repository categories: it lists them once per name and deletes them per repository
 * or all at once.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.data.database.entity.CategoryDetails
import com.sydatro.fdroid.data.database.entity.RepoCategory
import kotlinx.coroutines.flow.Flow

@Dao
interface RepoCategoryDao : BaseDao<RepoCategory> {
    /**
     * GROUP BY name returns one row per category name across all repositories, and HAVING 1 keeps
     * every group. SQLite takes the label, icon and repositoryId for each group from one of its
     * rows, and the ordering uses that row's repositoryId.
     */
    @Query("SELECT name, label, icon FROM repo_category GROUP BY name HAVING 1 ORDER BY repositoryId ASC")
    fun getAllCategoryDetails(): List<CategoryDetails>

    /**
     * This is the same query as a Flow, which Room runs again whenever repo_category changes.
     */
    @Query("SELECT name, label, icon FROM repo_category GROUP BY name HAVING 1 ORDER BY repositoryId ASC")
    fun getAllCategoryDetailsFlow(): Flow<List<CategoryDetails>>

    /** Id is a repository id; returns the count deleted. */
    @Query("DELETE FROM repo_category WHERE repositoryId = :id")
    suspend fun deleteByRepoId(id: Long): Int

    @Query("DELETE FROM repo_category")
    suspend fun emptyTable()
}
