/*
 * Deletes one product_v2 row matched by both repositoryId and packageName. Only those two key
 * fields of the Product are read; all other fields are ignored.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.sydatro.fdroid.data.database.entity.Product

public class ProductDeleteAdapter : EntityDeleteOrUpdateAdapter<Product>() {
  protected override fun createQuery(): String =
      "DELETE FROM `product_v2` WHERE `repositoryId` = ? AND `packageName` = ?"

  /**
   * Indices 1 and 2 follow the WHERE clause order: repositoryId first, then packageName.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Product) {
    statement.bindLong(1, entity.repositoryId)
    statement.bindText(2, entity.packageName)
  }
}
