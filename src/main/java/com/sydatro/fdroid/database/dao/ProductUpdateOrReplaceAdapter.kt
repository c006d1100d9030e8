/*
 * Overwrites the product row matching a Product's repositoryId and packageName with all of its
 * fields, like the plain update but with OR REPLACE. If the new values clash with another row on a
 * UNIQUE or PRIMARY KEY constraint, SQLite deletes that other row and the update goes ahead
 * instead of failing. When no row matches the key, nothing is written.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.Product

public class ProductUpdateOrReplaceAdapter(
  __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<Product>(__db) {
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `product` SET `repositoryId` = ?,`packageName` = ?,`label` = ?,`summary` = ?,`description` = ?,`added` = ?,`updated` = ?,`icon` = ?,`metadataIcon` = ?,`releases` = ?,`categories` = ?,`antiFeatures` = ?,`licenses` = ?,`donates` = ?,`screenshots` = ?,`versionCode` = ?,`suggestedVersionCode` = ?,`signatures` = ?,`compatible` = ?,`author` = ?,`source` = ?,`web` = ?,`tracker` = ?,`changelog` = ?,`whatsNew` = ? WHERE `repositoryId` = ? AND `packageName` = ?"

  /**
   * Parameters 1 to 25 fill the SET list in order, and 26 and 27 fill the WHERE clause; reordering
   * either side breaks the mapping.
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
    // compatible is kept as an integer: true binds 1 and false binds 0.
    val _tmp_7: Int = if (entity.compatible) 1 else 0
    statement.bindLong(19, _tmp_7.toLong())
    statement.bindBlob(20, Converters.toByteArray(entity.author))
    statement.bindString(21, entity.source)
    statement.bindString(22, entity.web)
    statement.bindString(23, entity.tracker)
    statement.bindString(24, entity.changelog)
    statement.bindString(25, entity.whatsNew)
    // These come from the same entity as indexes 1 and 2, so the key columns are rewritten with
    // the values they were matched on.
    statement.bindLong(26, entity.repositoryId.toLong())
    statement.bindString(27, entity.packageName)
  }
}
