/*
 * Updates a product_v2 row located by repositoryId and packageName, like the plain update but with
 * OR REPLACE. If the new values break a UNIQUE or PRIMARY KEY constraint, SQLite deletes the
 * conflicting rows and applies the change instead of failing. Binding uses the same 25-position
 * layout: 23 SET values, then the two WHERE keys.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.sydatro.fdroid.data.database.Converters
import com.sydatro.fdroid.data.database.entity.Product

public class ProductUpdateOrReplaceAdapter : EntityDeleteOrUpdateAdapter<Product>() {
  protected override fun createQuery(): String =
      "UPDATE OR REPLACE `product_v2` SET `repositoryId` = ?,`packageName` = ?,`label` = ?,`summary` = ?,`description` = ?,`added` = ?,`updated` = ?,`icon` = ?,`metadataIcon` = ?,`categories` = ?,`antiFeatures` = ?,`licenses` = ?,`donates` = ?,`screenshots` = ?,`suggestedVersionCode` = ?,`author` = ?,`source` = ?,`web` = ?,`video` = ?,`tracker` = ?,`translation` = ?,`changelog` = ?,`whatsNew` = ? WHERE `repositoryId` = ? AND `packageName` = ?"

  /**
   * Indices must stay aligned with createQuery. For example, categories goes to 10 and screenshots
   * to 14, with antiFeatures, licenses and donates between them.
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
    statement.bindBlob(10, Converters.stringListToByteArray(entity.categories))
    statement.bindBlob(11, Converters.stringListToByteArray(entity.antiFeatures))
    statement.bindBlob(12, Converters.stringListToByteArray(entity.licenses))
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
    // These repeat positions 1 and 2 to select the row. When no row has this key, nothing is
    // updated or replaced.
    statement.bindLong(24, entity.repositoryId)
    statement.bindText(25, entity.packageName)
  }
}
