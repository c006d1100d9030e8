/*
 * Rebuilds both product tables by copying: create the v2 table, copy the shared columns with ''
 * for video, drop the old table. Only product_v2 then gets its indices. Unlike the 29 to 30 step,
 * the new tables keep their v2 names, so the old names product and temporary_product no longer
 * exist after this step.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Moves the products to `product_v2` and `temporary_product_v2`. The old columns releases,
 * versionCode, signatures and compatible go; video is new and starts empty.
 */
class DatabaseX_AutoMigration_27_28_Impl : Migration(
    startVersion = 27,
    endVersion = 28
) {
    override fun migrate(connection: SQLiteConnection) {
        // The rows keep every column that the new table still has.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `product_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `summary` TEXT NOT NULL, `description` TEXT NOT NULL, `added` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `icon` TEXT NOT NULL, `metadataIcon` TEXT NOT NULL, `categories` BLOB NOT NULL, `antiFeatures` BLOB NOT NULL, `licenses` BLOB NOT NULL, `donates` BLOB NOT NULL, `screenshots` BLOB NOT NULL, `suggestedVersionCode` INTEGER NOT NULL, `author` BLOB NOT NULL, `source` TEXT NOT NULL, `web` TEXT NOT NULL, `video` TEXT NOT NULL, `tracker` TEXT NOT NULL, `changelog` TEXT NOT NULL, `whatsNew` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`))")
        // Columns are matched by position within the two lists and not by their order in the
        // table, so video sits last here and gets the literal ''. Two old rows sharing
        // repositoryId and packageName would break the new primary key and fail the insert.
        connection.execSQL("INSERT INTO `product_v2` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`suggestedVersionCode`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew`,`video`) SELECT `repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`suggestedVersionCode`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew`,'' FROM `product`")
        // Dropped only after its rows are in product_v2; its indices go with it.
        connection.execSQL("DROP TABLE `product`")
        // The indices are created on the filled table, after the copy.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_added` ON `product_v2` (`added`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_author` ON `product_v2` (`author`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_label` ON `product_v2` (`label`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_licenses` ON `product_v2` (`licenses`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_packageName` ON `product_v2` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_packageName_icon_metadataIcon` ON `product_v2` (`packageName`, `icon`, `metadataIcon`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_v2_repositoryId_packageName` ON `product_v2` (`repositoryId`, `packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_updated` ON `product_v2` (`updated`)")
        // The staging table gets the same columns and key as product_v2 but no extra indices.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_product_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `summary` TEXT NOT NULL, `description` TEXT NOT NULL, `added` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `icon` TEXT NOT NULL, `metadataIcon` TEXT NOT NULL, `categories` BLOB NOT NULL, `antiFeatures` BLOB NOT NULL, `licenses` BLOB NOT NULL, `donates` BLOB NOT NULL, `screenshots` BLOB NOT NULL, `suggestedVersionCode` INTEGER NOT NULL, `author` BLOB NOT NULL, `source` TEXT NOT NULL, `web` TEXT NOT NULL, `video` TEXT NOT NULL, `tracker` TEXT NOT NULL, `changelog` TEXT NOT NULL, `whatsNew` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`))")
        connection.execSQL("INSERT INTO `temporary_product_v2` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`suggestedVersionCode`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew`,`video`) SELECT `repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`suggestedVersionCode`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew`,'' FROM `temporary_product`")
        // As with product, the drop follows the copy, so no staging rows are lost.
        connection.execSQL("DROP TABLE `temporary_product`")
    }
}
