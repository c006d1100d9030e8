/*
 * Holds one reusable statement that deletes every product of a repository; callers bind its single
 * repositoryId parameter at index 1.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

public class ProductDeleteByRepositoryStatement(
  __db: RoomDatabase,
) : SharedSQLiteStatement(__db) {
  public override fun createQuery(): String = "DELETE FROM product WHERE repositoryId = ?"
}
