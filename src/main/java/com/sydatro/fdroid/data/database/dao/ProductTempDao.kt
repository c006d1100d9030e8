/*
 * A Room DAO for product_temp that reads every row into an array or deletes them all. Both are
 * suspend calls; it also inherits BaseDao's members.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.data.database.entity.ProductTemp

@Dao
public interface ProductTempDao : BaseDao<ProductTemp> {
  @Query(value = "SELECT * FROM product_temp")
  public suspend fun getAll(): Array<ProductTemp>

  @Query(value = "DELETE FROM product_temp")
  public suspend fun emptyTable()
}
