/*
 * Deletes the product row whose repositoryId and packageName match the given Product; no other
 * field of it is read.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.sydatro.fdroid.database.entity.Product

public class ProductDeleteAdapter(
  __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<Product>(__db) {
  protected override fun createQuery(): String =
      "DELETE FROM `product` WHERE `repositoryId` = ? AND `packageName` = ?"

  /**
   * Binding order must follow the ? marks: index 1 is repositoryId, index 2 is packageName.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: Product) {
    statement.bindLong(1, entity.repositoryId.toLong())
    statement.bindString(2, entity.packageName)
  }
}
