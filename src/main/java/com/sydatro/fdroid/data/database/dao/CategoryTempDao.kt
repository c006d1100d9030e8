/*
 * Room DAO over category_temp that returns every row as an array and clears the table, with write
 * methods inherited from BaseDao.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.sydatro.fdroid.data.database.entity.CategoryTemp

@Dao
interface CategoryTempDao : BaseDao<CategoryTemp> {

    @Query("SELECT * FROM category_temp")
    fun getAll(): Array<CategoryTemp>

    @Transaction
    @Query(
        """DELETE FROM category_temp
      """
    )
    suspend fun emptyTable()
}
