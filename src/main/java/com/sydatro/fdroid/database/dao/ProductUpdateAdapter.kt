/*
 * Overwrites an existing product row with every field of a Product, locating the row by that
 * Product's repositoryId and packageName. The first 25 parameters are the new values in SET order,
 * and the last two fill the WHERE clause. If no row matches, nothing is written and no error is
 * raised.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.Product

public class ProductUpdateAdapter(
  __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<Product>(__db) {
  protected override fun createQuery(): String =
      "UPDATE `product` SET `repositoryId` = ?,`packageName` = ?,`label` = ?,`summary` = ?,`description` = ?,`added` = ?,`updated` = ?,`icon` = ?,`metadataIcon` = ?,`releases` = ?,`categories` = ?,`antiFeatures` = ?,`licenses` = ?,`donates` = ?,`screenshots` = ?,`versionCode` = ?,`suggestedVersionCode` = ?,`signatures` = ?,`compatible` = ?,`author` = ?,`source` = ?,`web` = ?,`tracker` = ?,`changelog` = ?,`whatsNew` = ? WHERE `repositoryId` = ? AND `packageName` = ?"

  /**
   * Encoding matches the insert adapters: lists and objects become blobs through Converters, and
   * compatible becomes 1 or 0.
   */
  protected override fun bind(statement: SupportSQLiteStatement, entity: Product) {
    statement.bindLong(1, entity.repositoryId.toLong())
    statement.bindString(2, entity.packageName)
    statement.bindString(3, entity.label)
    statement.bindString(4, entity.summary)
    statement.bindString(5, entity.description)
    statement.bindLong(6, entity.added)
    statement.bindLong(7, entity.updated)
    statement.bindString(8, entity.icon)
    statement.bindString(9, entity.metadataIcon)
    statement.bindBlob(10, Converters.releasesToByteArray(entity.releases))
    statement.bindBlob(11, Converters.stringListToByteArray(entity.categories))
    statement.bindBlob(12, Converters.stringListToByteArray(entity.antiFeatures))
    statement.bindBlob(13, Converters.stringListToByteArray(entity.licenses))
    statement.bindBlob(14, Converters.donatesToByteArray(entity.donates))
    statement.bindBlob(15, Converters.screenshotsToByteArray(entity.screenshots))
    statement.bindLong(16, entity.versionCode)
    statement.bindLong(17, entity.suggestedVersionCode)
    statement.bindBlob(18, Converters.stringListToByteArray(entity.signatures))
    val _tmp_7: Int = if (entity.compatible) 1 else 0
    statement.bindLong(19, _tmp_7.toLong())
    statement.bindBlob(20, Converters.toByteArray(entity.author))
    statement.bindString(21, entity.source)
    statement.bindString(22, entity.web)
    statement.bindString(23, entity.tracker)
    statement.bindString(24, entity.changelog)
    statement.bindString(25, entity.whatsNew)
    // The key is bound twice, at 1 and 2 as new values and here as the match. Both come from the
    // same entity, so the key columns keep their values and a row can't be moved to another
    // repository or package.
    statement.bindLong(26, entity.repositoryId.toLong())
    statement.bindString(27, entity.packageName)
  }
}
