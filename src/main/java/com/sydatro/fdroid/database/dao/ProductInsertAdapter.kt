/*
 * Inserts a Product as one new row of the product table by binding all 25 of its fields into a
 * prepared INSERT. Text and numbers are bound directly. List and object fields are first encoded
 * to byte arrays through Converters and stored as blobs, and the boolean becomes an integer. With
 * no conflict clause the statement uses SQLite's default, so a constraint violation makes the
 * insert fail instead of replacing a row.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.Product

public class ProductInsertAdapter(
  __db: RoomDatabase,
) : EntityInsertionAdapter<Product>(__db) {
  protected override fun createQuery(): String =
      "INSERT INTO `product` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`releases`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`versionCode`,`suggestedVersionCode`,`signatures`,`compatible`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each index must match the position of its column in the column list of the query; shifting one
   * without the other writes values into the wrong columns.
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
    // compatible is stored as an integer, so true binds 1 and false binds 0.
    val _tmp_7: Int = if (entity.compatible) 1 else 0
    statement.bindLong(19, _tmp_7.toLong())
    statement.bindBlob(20, Converters.toByteArray(entity.author))
    statement.bindString(21, entity.source)
    statement.bindString(22, entity.web)
    statement.bindString(23, entity.tracker)
    statement.bindString(24, entity.changelog)
    statement.bindString(25, entity.whatsNew)
  }
}
