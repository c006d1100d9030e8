/*
 * Moves a Room database from schema version 25 to 26. The install task table is simply renamed,
 * and every other table listed is rebuilt in four steps: create a `_new_` copy with the target
 * schema, copy the rows across with INSERT ... SELECT, drop the old table, then rename the copy
 * into place. Indexes are created only after each rename, because dropping the old table also
 * drops its indexes and the new ones must sit on the final table name. The spec's post-migrate
 * hook runs once at the end, after every table has its final shape.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Room selects this migration by the version pair given to Migration, so it runs when the stored
 * database is at version 25 and the code expects a later version.
 */
@Suppress("ClassName")
class DatabaseX_AutoMigration_25_26_Impl : Migration(25, 26) {
    /**
     * Kept as a field so its hook can be called after all the SQL below. What it does is defined
     * in DatabaseX's companion, not here.
     */
    private val callback: AutoMigrationSpec = DatabaseX.Companion.AutoMigration25to26()

    override fun migrate(connection: SQLiteConnection) {
        // A plain rename keeps this table's columns, rows and indexes as they are and changes only
        // its name.
        connection.execSQL("ALTER TABLE `InstallTask` RENAME TO `install_task`")
        // The repository table is rebuilt with its key column named `id`. The key is declared
        // AUTOINCREMENT, so ids for repositories added later keep rising past the largest one
        // already handed out.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_repository` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `mirrors` BLOB NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL," +
                " `version` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `entityTag` TEXT NOT NULL, `updated` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `authentication` TEXT NOT NULL)")
        // The two column lists are matched by position, so each old `_id` lands in `id`. A
        // repository stored with `_id` 3 keeps id 3, and product and category rows whose
        // repositoryId is 3 still point at it.
        connection.execSQL("INSERT INTO `_new_repository` (`id`,`address`,`mirrors`,`name`,`description`,`version`,`enabled`,`fingerprint`,`lastModified`,`entityTag`,`updated`,`timestamp`,`authentication`)" +
                " SELECT `_id`,`address`,`mirrors`,`name`,`description`,`version`,`enabled`,`fingerprint`,`lastModified`,`entityTag`,`updated`,`timestamp`,`authentication` FROM `repository`")
        // The old table has to be dropped before the rename, because the name `repository` cannot
        // be reused while that table exists. Its indexes are dropped along with it.
        connection.execSQL("DROP TABLE `repository`")
        connection.execSQL("ALTER TABLE `_new_repository` RENAME TO `repository`")
        // IF NOT EXISTS keeps the statement from failing when an index with that name is already
        // present.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_repository_id` ON `repository` (`id`)")
        // This non-unique index serves lookups that filter repositories by their enabled flag.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository_enabled` ON `repository` (`enabled`)")
        // Product rows are keyed on the pair (repositoryId, packageName), so a package can appear
        // once in each repository. Package "a" in repositories 1 and 2 gives two rows, but two
        // rows for "a" in repository 1 cannot both be copied.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_product` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `summary` TEXT NOT NULL," +
                " `description` TEXT NOT NULL, `added` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `icon` TEXT NOT NULL, `metadataIcon` TEXT NOT NULL," +
                " `releases` BLOB NOT NULL, `categories` BLOB NOT NULL, `antiFeatures` BLOB NOT NULL, `licenses` BLOB NOT NULL, `donates` BLOB NOT NULL, `screenshots` BLOB NOT NULL," +
                " `versionCode` INTEGER NOT NULL, `suggestedVersionCode` INTEGER NOT NULL, `signatures` BLOB NOT NULL, `compatible` INTEGER NOT NULL, `author` BLOB NOT NULL," +
                " `source` TEXT NOT NULL, `web` TEXT NOT NULL, `tracker` TEXT NOT NULL, `changelog` TEXT NOT NULL, `whatsNew` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`))")
        // Every column is copied under the same name, so this rebuild changes only the table
        // definition and its indexes, not the data.
        connection.execSQL("INSERT INTO `_new_product` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`releases`,`categories`,`antiFeatures`," +
                "`licenses`,`donates`,`screenshots`,`versionCode`,`suggestedVersionCode`,`signatures`,`compatible`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew`)" +
                " SELECT `repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`releases`,`categories`,`antiFeatures`,`licenses`," +
                "`donates`,`screenshots`,`versionCode`,`suggestedVersionCode`,`signatures`,`compatible`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew` FROM `product`")
        // Dropping product also removes its old indexes. The statements after the rename create
        // them again.
        connection.execSQL("DROP TABLE `product`")
        connection.execSQL("ALTER TABLE `_new_product` RENAME TO `product`")
        // packageName gets its own index because the primary key starts with repositoryId, and so
        // cannot serve lookups by package name alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_packageName` ON `product` (`packageName`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_repositoryId_packageName` ON `product` (`repositoryId`, `packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_label` ON `product` (`label`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_added` ON `product` (`added`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_updated` ON `product` (`updated`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_author` ON `product` (`author`)")
        // The new release table adds `repositoryId` with DEFAULT 0, and the primary key grows to
        // four columns to include it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_release` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL," +
                " `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL," +
                " `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL," +
                " `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL," +
                " `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`, `signature`))")
        // `repositoryId` is left out of both column lists, so every copied release takes the
        // default 0. These rows are therefore told apart only by packageName, versionCode and
        // signature, and the old data must already be unique on those three for the copy to
        // succeed.
        connection.execSQL("INSERT INTO `_new_release` (`packageName`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`," +
                "`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`)" +
                " SELECT `packageName`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`," +
                "`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities` FROM `release`")
        connection.execSQL("DROP TABLE `release`")
        connection.execSQL("ALTER TABLE `_new_release` RENAME TO `release`")
        // This unique index follows the new four-column key. The index on packageName,
        // minSdkVersion and targetSdkVersion lets queries narrow one package's releases by SDK
        // level.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_release_packageName_repositoryId_versionCode_signature` ON `release` (`packageName`, `repositoryId`, `versionCode`, `signature`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName_minSdkVersion_targetSdkVersion` ON `release` (`packageName`, `minSdkVersion`, `targetSdkVersion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName` ON `release` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_minSdkVersion` ON `release` (`minSdkVersion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_targetSdkVersion` ON `release` (`targetSdkVersion`)")
        // temporary_release gets the same columns, the same default and the same key as release.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_temporary_release` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL," +
                " `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL," +
                " `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL," +
                " `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL," +
                " `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`, `signature`))")
        // As with release, repositoryId is omitted here, so every copied row gets 0.
        connection.execSQL("INSERT INTO `_new_temporary_release` (`packageName`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`," +
                "`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`)" +
                " SELECT `packageName`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`," +
                "`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities` FROM `temporary_release`")
        connection.execSQL("DROP TABLE `temporary_release`")
        // No indexes are created for temporary_release after the rename, so it keeps only its
        // primary key.
        connection.execSQL("ALTER TABLE `_new_temporary_release` RENAME TO `temporary_release`")
        // Category rows are keyed on all three columns, so a package can carry many labels in each
        // repository but each label only once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_category` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`, `label`))")
        connection.execSQL("INSERT INTO `_new_category` (`repositoryId`,`packageName`,`label`) SELECT `repositoryId`,`packageName`,`label` FROM `category`")
        connection.execSQL("DROP TABLE `category`")
        connection.execSQL("ALTER TABLE `_new_category` RENAME TO `category`")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_repositoryId_packageName_label` ON `category` (`repositoryId`, `packageName`, `label`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_packageName_label` ON `category` (`packageName`, `label`)")
        // memory_installed is keyed on packageName alone, which allows one row per package.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_memory_installed` (`packageName` TEXT NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `signature` TEXT NOT NULL," +
                " `isSystem` INTEGER NOT NULL, `launcherActivities` BLOB NOT NULL, PRIMARY KEY(`packageName`))")
        connection.execSQL("INSERT INTO `_new_memory_installed` (`packageName`,`version`,`versionCode`,`signature`,`isSystem`,`launcherActivities`)" +
                " SELECT `packageName`,`version`,`versionCode`,`signature`,`isSystem`,`launcherActivities` FROM `memory_installed`")
        connection.execSQL("DROP TABLE `memory_installed`")
        connection.execSQL("ALTER TABLE `_new_memory_installed` RENAME TO `memory_installed`")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_memory_installed_packageName` ON `memory_installed` (`packageName`)")
        // The DEFAULT 0 on ignoreVulns and allowUnstable applies only to inserts that leave those
        // columns out. The copy below reads both from the old extras table, so they must already
        // exist there.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_extras` (`packageName` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `ignoreUpdates` INTEGER NOT NULL," +
                " `ignoredVersion` INTEGER NOT NULL, `ignoreVulns` INTEGER NOT NULL DEFAULT 0, `allowUnstable` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`))")
        connection.execSQL("INSERT INTO `_new_extras` (`packageName`,`favorite`,`ignoreUpdates`,`ignoredVersion`,`ignoreVulns`,`allowUnstable`)" +
                " SELECT `packageName`,`favorite`,`ignoreUpdates`,`ignoredVersion`,`ignoreVulns`,`allowUnstable` FROM `extras`")
        connection.execSQL("DROP TABLE `extras`")
        connection.execSQL("ALTER TABLE `_new_extras` RENAME TO `extras`")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_extras_packageName` ON `extras` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_favorite` ON `extras` (`favorite`)")
        // The exodus table is rebuilt under a new name. The copy reads from `ExodusInfo`, and the
        // rename targets `exodus_info` rather than the old name.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_exodus_info` (`packageName` TEXT NOT NULL, `handle` TEXT NOT NULL, `app_name` TEXT NOT NULL," +
                " `uaid` TEXT NOT NULL, `version_name` TEXT NOT NULL, `version_code` TEXT NOT NULL, `source` TEXT NOT NULL, `icon_hash` TEXT NOT NULL," +
                " `apk_hash` TEXT NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `report` INTEGER NOT NULL, `creator` TEXT NOT NULL," +
                " `downloads` TEXT NOT NULL, `trackers` BLOB NOT NULL, `permissions` BLOB NOT NULL, PRIMARY KEY(`packageName`))")
        connection.execSQL("INSERT INTO `_new_exodus_info` (`packageName`,`handle`,`app_name`,`uaid`,`version_name`,`version_code`,`source`,`icon_hash`,`apk_hash`,`created`,`updated`," +
                "`report`,`creator`,`downloads`,`trackers`,`permissions`)" +
                " SELECT `packageName`,`handle`,`app_name`,`uaid`,`version_name`,`version_code`,`source`,`icon_hash`,`apk_hash`,`created`,`updated`,`report`," +
                "`creator`,`downloads`,`trackers`,`permissions` FROM `ExodusInfo`")
        connection.execSQL("DROP TABLE `ExodusInfo`")
        connection.execSQL("ALTER TABLE `_new_exodus_info` RENAME TO `exodus_info`")
        // This index covers the same column as the primary key and is not declared unique.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_exodus_info_packageName` ON `exodus_info` (`packageName`)")
        // The tracker table likewise moves from `Tracker` to `tracker`, keyed on its integer
        // `key`.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_tracker` (`key` INTEGER NOT NULL, `name` TEXT NOT NULL, `network_signature` TEXT NOT NULL, `code_signature` TEXT NOT NULL," +
                " `creation_date` TEXT NOT NULL, `website` TEXT NOT NULL, `description` TEXT NOT NULL, `categories` BLOB NOT NULL, `documentation` BLOB NOT NULL, PRIMARY KEY(`key`))")
        connection.execSQL("INSERT INTO `_new_tracker` (`key`,`name`,`network_signature`,`code_signature`,`creation_date`,`website`,`description`,`categories`,`documentation`)" +
                " SELECT `key`,`name`,`network_signature`,`code_signature`,`creation_date`,`website`,`description`,`categories`,`documentation` FROM `Tracker`")
        connection.execSQL("DROP TABLE `Tracker`")
        connection.execSQL("ALTER TABLE `_new_tracker` RENAME TO `tracker`")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracker_key` ON `tracker` (`key`)")
        // This call comes last, so it sees every table under its version 26 name with its indexes
        // in place. It uses the same connection as the SQL above.
        callback.onPostMigrate(connection)
    }
}
