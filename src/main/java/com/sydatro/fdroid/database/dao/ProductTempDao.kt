/*
 * Stages products in temporary tables: for each Product, putTemporary writes a ProductTemp row and
 * one CategoryTemp row per category. emptyTable clears only productTemp.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.sydatro.fdroid.database.entity.CategoryTemp
import com.sydatro.fdroid.database.entity.Product
import com.sydatro.fdroid.database.entity.ProductTemp
import com.sydatro.fdroid.database.entity.asProductTemp

@Dao
public interface ProductTempDao : BaseDao<ProductTemp> {
  @Query("SELECT * FROM productTemp")
  public fun getAll(): Array<ProductTemp>

  /**
   * With REPLACE, a category row that clashes with an existing one on a unique constraint
   * overwrites that row instead of failing.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  public fun insertCategory(vararg obj: CategoryTemp)

  @Query("DELETE FROM productTemp")
  public fun emptyTable()

  /**
   * An empty list writes nothing, and a product with no categories gets only its product row.
   */
  public fun putTemporary(products: List<Product>) {
    for (product: Product in products) {
      this.insert(product.asProductTemp())
      for (category: String in product.categories) {
        this.insertCategory(
          CategoryTemp().apply {
            repositoryId = product.repositoryId
            packageName = product.packageName
            label = category
          }
        )
      }
    }
  }
}
