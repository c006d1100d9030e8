/*
 * Upgrades the schema from 23 to 24 by rebuilding six tables: repository, product,
 * memory_installed, extras, ExodusInfo and Tracker. Each table goes through the same steps. A
 * `_new_` table is created with the target definition, and every row is copied across by explicit
 * column list. The old table is then dropped, the copy is renamed to the old name, and its index
 * is recreated. Unlike its neighbours, this migration holds no spec and runs no post-migration
 * step. None of the new definitions declares a foreign key, so each table's block stands on its
 * own.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_23_24_Impl: Migration(23, 24) {
  /**
   * Within each block, the copy must come before the drop or the rows are lost, and the rename
   * must follow the drop or it would clash with the old table's name.
   */
  public override fun migrate(
    connection: SQLiteConnection,
  ) {
    // SQLite cannot change an existing column's definition in place, so the table is rebuilt;
    // every column is NOT NULL, so a NULL in any copied column makes the insert fail.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_repository` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `mirrors` BLOB NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `version` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `entityTag` TEXT NOT NULL, `updated` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `authentication` TEXT NOT NULL)")
    // Copying `_id` explicitly keeps each repository's id, so a row with _id 7 stays 7 and product
    // rows whose repositoryId is 7 still match it; AUTOINCREMENT then continues above the largest
    // copied id.
    connection.execSQL("INSERT INTO `_new_repository` (`_id`,`address`,`mirrors`,`name`,`description`,`version`,`enabled`,`fingerprint`,`lastModified`,`entityTag`,`updated`,`timestamp`,`authentication`) SELECT `_id`,`address`,`mirrors`,`name`,`description`,`version`,`enabled`,`fingerprint`,`lastModified`,`entityTag`,`updated`,`timestamp`,`authentication` FROM `repository`")
    connection.execSQL("DROP TABLE `repository`")
    connection.execSQL("ALTER TABLE `_new_repository` RENAME TO `repository`")
    // Dropping the old table also dropped its indexes, so each index is created again only after
    // the rename.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository__id` ON `repository` (`_id`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_product` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `summary` TEXT NOT NULL, `description` TEXT NOT NULL, `added` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `icon` TEXT NOT NULL, `metadataIcon` TEXT NOT NULL, `releases` BLOB NOT NULL, `categories` BLOB NOT NULL, `antiFeatures` BLOB NOT NULL, `licenses` BLOB NOT NULL, `donates` BLOB NOT NULL, `screenshots` BLOB NOT NULL, `versionCode` INTEGER NOT NULL, `suggestedVersionCode` INTEGER NOT NULL, `signatures` BLOB NOT NULL, `compatible` INTEGER NOT NULL, `author` BLOB NOT NULL, `source` TEXT NOT NULL, `web` TEXT NOT NULL, `tracker` TEXT NOT NULL, `changelog` TEXT NOT NULL, `whatsNew` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`))")
    // Columns are paired by position in the two lists; a plain INSERT aborts if two old rows share
    // the same repositoryId and packageName pair.
    connection.execSQL("INSERT INTO `_new_product` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`releases`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`versionCode`,`suggestedVersionCode`,`signatures`,`compatible`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew`) SELECT `repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`releases`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`versionCode`,`suggestedVersionCode`,`signatures`,`compatible`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew` FROM `product`")
    connection.execSQL("DROP TABLE `product`")
    connection.execSQL("ALTER TABLE `_new_product` RENAME TO `product`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_repositoryId` ON `product` (`repositoryId`)")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_packageName` ON `product` (`packageName`)")
    // Same rebuild for memory_installed, keyed by packageName alone.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_memory_installed` (`packageName` TEXT NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `signature` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `launcherActivities` BLOB NOT NULL, PRIMARY KEY(`packageName`))")
    connection.execSQL("INSERT INTO `_new_memory_installed` (`packageName`,`version`,`versionCode`,`signature`,`isSystem`,`launcherActivities`) SELECT `packageName`,`version`,`versionCode`,`signature`,`isSystem`,`launcherActivities` FROM `memory_installed`")
    connection.execSQL("DROP TABLE `memory_installed`")
    connection.execSQL("ALTER TABLE `_new_memory_installed` RENAME TO `memory_installed`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_memory_installed_packageName` ON `memory_installed` (`packageName`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_extras` (`packageName` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `ignoreUpdates` INTEGER NOT NULL, `ignoredVersion` INTEGER NOT NULL, `ignoreVulns` INTEGER NOT NULL DEFAULT 0, `allowUnstable` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`))")
    // The SELECT reads ignoreVulns and allowUnstable from the old extras, so both columns must
    // already exist there; the DEFAULT 0 clauses apply only to later inserts that omit them.
    connection.execSQL("INSERT INTO `_new_extras` (`packageName`,`favorite`,`ignoreUpdates`,`ignoredVersion`,`ignoreVulns`,`allowUnstable`) SELECT `packageName`,`favorite`,`ignoreUpdates`,`ignoredVersion`,`ignoreVulns`,`allowUnstable` FROM `extras`")
    connection.execSQL("DROP TABLE `extras`")
    connection.execSQL("ALTER TABLE `_new_extras` RENAME TO `extras`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_packageName` ON `extras` (`packageName`)")
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_ExodusInfo` (`packageName` TEXT NOT NULL, `handle` TEXT NOT NULL, `app_name` TEXT NOT NULL, `uaid` TEXT NOT NULL, `version_name` TEXT NOT NULL, `version_code` TEXT NOT NULL, `source` TEXT NOT NULL, `icon_hash` TEXT NOT NULL, `apk_hash` TEXT NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `report` INTEGER NOT NULL, `creator` TEXT NOT NULL, `downloads` TEXT NOT NULL, `trackers` BLOB NOT NULL, `permissions` BLOB NOT NULL, PRIMARY KEY(`packageName`))")
    connection.execSQL("INSERT INTO `_new_ExodusInfo` (`packageName`,`handle`,`app_name`,`uaid`,`version_name`,`version_code`,`source`,`icon_hash`,`apk_hash`,`created`,`updated`,`report`,`creator`,`downloads`,`trackers`,`permissions`) SELECT `packageName`,`handle`,`app_name`,`uaid`,`version_name`,`version_code`,`source`,`icon_hash`,`apk_hash`,`created`,`updated`,`report`,`creator`,`downloads`,`trackers`,`permissions` FROM `ExodusInfo`")
    connection.execSQL("DROP TABLE `ExodusInfo`")
    connection.execSQL("ALTER TABLE `_new_ExodusInfo` RENAME TO `ExodusInfo`")
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ExodusInfo_packageName` ON `ExodusInfo` (`packageName`)")
    // Tracker rows are keyed by the integer `key`, so the old table must hold no duplicate keys
    // for the copy to succeed.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Tracker` (`key` INTEGER NOT NULL, `name` TEXT NOT NULL, `network_signature` TEXT NOT NULL, `code_signature` TEXT NOT NULL, `creation_date` TEXT NOT NULL, `website` TEXT NOT NULL, `description` TEXT NOT NULL, `categories` BLOB NOT NULL, `documentation` BLOB NOT NULL, PRIMARY KEY(`key`))")
    connection.execSQL("INSERT INTO `_new_Tracker` (`key`,`name`,`network_signature`,`code_signature`,`creation_date`,`website`,`description`,`categories`,`documentation`) SELECT `key`,`name`,`network_signature`,`code_signature`,`creation_date`,`website`,`description`,`categories`,`documentation` FROM `Tracker`")
    connection.execSQL("DROP TABLE `Tracker`")
    connection.execSQL("ALTER TABLE `_new_Tracker` RENAME TO `Tracker`")
    // Last step of the migration; after it, all six tables carry their original names again.
    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_Tracker_key` ON `Tracker` (`key`)")
  }
}
