/*
 * Adds a Product as a new product_v2 row using a plain INSERT, so SQLite's default ABORT conflict
 * handling applies. createQuery names 23 columns with 23 placeholders. bind fills them by 1-based
 * position in that same order, turning list, donate and author fields into blobs through
 * Converters.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sydatro.fdroid.data.database.Converters
import com.sydatro.fdroid.data.database.entity.Product

public class ProductInsertAdapter : EntityInsertAdapter<Product>() {
  protected override fun createQuery(): String =
      "INSERT INTO `product_v2` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`suggestedVersionCode`,`author`,`source`,`web`,`video`,`tracker`,`translation`,`changelog`,`whatsNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Each index must equal the column's position in createQuery's column list. Adding, removing or
   * reordering a column means editing both, or values silently land in the wrong column.
   */
  protected override fun bind(statement: SQLiteStatement, entity: Product) {
    statement.bindLong(1, entity.repositoryId)
    statement.bindText(2, entity.packageName)
    statement.bindText(3, entity.label)
    statement.bindText(4, entity.summary)
    statement.bindText(5, entity.description)
    statement.bindLong(6, entity.added)
    statement.bindLong(7, entity.updated)
    statement.bindText(8, entity.icon)
    statement.bindText(9, entity.metadataIcon)
    // Categories, anti-features, licenses and screenshots all go through the same string-list
    // converter and are stored as BLOB bytes, not text.
    statement.bindBlob(10, Converters.stringListToByteArray(entity.categories))
    statement.bindBlob(11, Converters.stringListToByteArray(entity.antiFeatures))
    statement.bindBlob(12, Converters.stringListToByteArray(entity.licenses))
    // Donates and author use their own converters, unlike the string lists.
    statement.bindBlob(13, Converters.donatesToByteArray(entity.donates))
    statement.bindBlob(14, Converters.stringListToByteArray(entity.screenshots))
    statement.bindLong(15, entity.suggestedVersionCode)
    statement.bindBlob(16, Converters.toByteArray(entity.author))
    statement.bindText(17, entity.source)
    statement.bindText(18, entity.web)
    statement.bindText(19, entity.video)
    statement.bindText(20, entity.tracker)
    statement.bindText(21, entity.translation)
    statement.bindText(22, entity.changelog)
    statement.bindText(23, entity.whatsNew)
  }
}
