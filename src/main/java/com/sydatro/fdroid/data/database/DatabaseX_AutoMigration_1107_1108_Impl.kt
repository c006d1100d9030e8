/*
 * Moves a database from schema 1107 to 1108 by rebuilding ten tables in place while keeping their
 * rows. The single migrate method runs one fixed sequence. First it drops three views over
 * download_stats. Then, for each table, it creates a `_new_` copy with the 1108 definition, copies
 * every column across, drops the old table, renames the copy and recreates its indexes. Finally it
 * creates the three views again. Within a table each step needs the one before it, and the tables
 * share nothing but the connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Rebuilds the tables of schema 1108. The download stats views are dropped
 * before the tables are rebuilt and re-created at the end.
 */
@Suppress("ClassName")
class DatabaseX_AutoMigration_1107_1108_Impl : Migration(1107, 1108) {
    /**
     * Each execSQL runs exactly one statement, and an SQL error thrown by any of them leaves
     * migrate early, so every statement after the failing one is not run.
     */
    override fun migrate(connection: SQLiteConnection) {
        // A plain DROP VIEW without IF EXISTS fails when the view is absent, so the 1107 database
        // must hold all three views. They are removed before any table is touched and only
        // re-created once every renamed table is in place.
        connection.execSQL("DROP VIEW PackageSum")
        connection.execSQL("DROP VIEW ClientPackageSum")
        connection.execSQL("DROP VIEW MonthlyPackageSum")
        // The 1108 table is built under a temporary name because the old table still holds the
        // rows. Its DEFAULT clauses only fill columns an INSERT leaves out, and the copy below
        // names every column, so the defaults do not change copied rows.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_repository` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `mirrors` BLOB NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `version` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `entryLastModified` TEXT NOT NULL DEFAULT '', `entityTag` TEXT NOT NULL, `entryEntityTag` TEXT NOT NULL DEFAULT '', `updated` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `authentication` TEXT NOT NULL, `webBaseUrl` TEXT NOT NULL DEFAULT '', `mirrorRotation` INTEGER NOT NULL DEFAULT 0)"
        )
        // Columns are matched by name on both sides, so the copy does not depend on column order
        // in the old table. Ids are copied explicitly, so repositoryId values kept in other tables
        // still point at the same repository rows. A NULL in any old column breaks the NOT NULL
        // constraints here and aborts the statement.
        connection.execSQL(
            "INSERT INTO `_new_repository` (`id`,`address`,`mirrors`,`name`,`description`,`version`,`enabled`,`fingerprint`,`lastModified`,`entryLastModified`,`entityTag`,`entryEntityTag`,`updated`,`timestamp`,`authentication`,`webBaseUrl`,`mirrorRotation`) SELECT `id`,`address`,`mirrors`,`name`,`description`,`version`,`enabled`,`fingerprint`,`lastModified`,`entryLastModified`,`entityTag`,`entryEntityTag`,`updated`,`timestamp`,`authentication`,`webBaseUrl`,`mirrorRotation` FROM `repository`"
        )
        // The old table is dropped only after its rows are copied. This frees the name for the
        // rename, and it also removes the old table's indexes, which is why each index is created
        // again afterwards.
        connection.execSQL("DROP TABLE `repository`")
        connection.execSQL("ALTER TABLE `_new_repository` RENAME TO `repository`")
        // Indexes are created after the rename, so they are attached to the table under its final
        // name.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_repository_id` ON `repository` (`id`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository_enabled` ON `repository` (`enabled`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository_address` ON `repository` (`address`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository_updated_enabled` ON `repository` (`updated`, `enabled`)")
        // The primary key is the pair (repositoryId, packageName), so a package can have one row
        // in each repository. The same package in two repositories takes two rows.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_product_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `summary` TEXT NOT NULL, `description` TEXT NOT NULL, `added` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `icon` TEXT NOT NULL, `metadataIcon` TEXT NOT NULL, `categories` BLOB NOT NULL, `antiFeatures` BLOB NOT NULL, `licenses` BLOB NOT NULL, `donates` BLOB NOT NULL, `screenshots` BLOB NOT NULL, `suggestedVersionCode` INTEGER NOT NULL, `author` BLOB NOT NULL, `source` TEXT NOT NULL, `web` TEXT NOT NULL, `video` TEXT NOT NULL, `tracker` TEXT NOT NULL, `changelog` TEXT NOT NULL, `whatsNew` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`))"
        )
        // Two old rows sharing both repositoryId and packageName would break the new primary key,
        // and this INSERT would then fail rather than keep either row.
        connection.execSQL(
            "INSERT INTO `_new_product_v2` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`suggestedVersionCode`,`author`,`source`,`web`,`video`,`tracker`,`changelog`,`whatsNew`) SELECT `repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`suggestedVersionCode`,`author`,`source`,`web`,`video`,`tracker`,`changelog`,`whatsNew` FROM `product_v2`"
        )
        connection.execSQL("DROP TABLE `product_v2`")
        connection.execSQL("ALTER TABLE `_new_product_v2` RENAME TO `product_v2`")
        // The index on packageName alone covers lookups that span every repository. The composite
        // index below covers lookups within one repository.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_packageName` ON `product_v2` (`packageName`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_v2_repositoryId_packageName` ON `product_v2` (`repositoryId`, `packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_label` ON `product_v2` (`label`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_added` ON `product_v2` (`added`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_updated` ON `product_v2` (`updated`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_author` ON `product_v2` (`author`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_packageName_icon_metadataIcon` ON `product_v2` (`packageName`, `icon`, `metadataIcon`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_licenses` ON `product_v2` (`licenses`)")
        // The primary key spans six columns, including the platforms blob and hash. For example,
        // two rows equal in packageName, repositoryId, versionCode and signature but with
        // different hash values are both kept, while rows equal in all six collide.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_release` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL, `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL, `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, `isCompatible` INTEGER NOT NULL DEFAULT 0, `releaseChannels` BLOB NOT NULL DEFAULT [], PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`, `hash`))"
        )
        // Every column is copied as it stands. isCompatible and releaseChannels come from the old
        // table too, so their DEFAULT clauses do not apply to existing rows.
        connection.execSQL(
            "INSERT INTO `_new_release` (`packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`,`isCompatible`,`releaseChannels`) SELECT `packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`,`isCompatible`,`releaseChannels` FROM `release`"
        )
        // The old release table is dropped only after the full copy, and the rename then gives the
        // new table the release name that the indexes below are created on.
        connection.execSQL("DROP TABLE `release`")
        connection.execSQL("ALTER TABLE `_new_release` RENAME TO `release`")
        // This unique index repeats the six-column primary key under a fixed name. The smaller
        // indexes that follow cover the filters by package, SDK level, signature and repository.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_release_packageName_repositoryId_versionCode_signature_platforms_hash` ON `release` (`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`, `hash`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName_minSdkVersion_targetSdkVersion` ON `release` (`packageName`, `minSdkVersion`, `targetSdkVersion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName` ON `release` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_minSdkVersion` ON `release` (`minSdkVersion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_targetSdkVersion` ON `release` (`targetSdkVersion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName_signature` ON `release` (`packageName`, `signature`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_repositoryId` ON `release` (`repositoryId`)")
        // The key (repositoryId, packageName, name) allows one row per name for each package in
        // each repository. A package listed under three names in one repository takes three rows.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_category_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`, `name`))"
        )
        // Three columns are copied, and all three form the key, so old duplicate rows would fail
        // this INSERT.
        connection.execSQL(
            "INSERT INTO `_new_category_v2` (`repositoryId`,`packageName`,`name`) SELECT `repositoryId`,`packageName`,`name` FROM `category_v2`"
        )
        connection.execSQL("DROP TABLE `category_v2`")
        connection.execSQL("ALTER TABLE `_new_category_v2` RENAME TO `category_v2`")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_v2_repositoryId_packageName_name` ON `category_v2` (`repositoryId`, `packageName`, `name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_v2_packageName_name` ON `category_v2` (`packageName`, `name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_v2_name` ON `category_v2` (`name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_v2_repositoryId` ON `category_v2` (`repositoryId`)")
        // Repository categories are keyed by (repositoryId, name). The same name can exist once in
        // each repository with its own label and icon.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_repo_category` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))"
        )
        connection.execSQL(
            "INSERT INTO `_new_repo_category` (`repositoryId`,`name`,`label`,`icon`) SELECT `repositoryId`,`name`,`label`,`icon` FROM `repo_category`"
        )
        connection.execSQL("DROP TABLE `repo_category`")
        connection.execSQL("ALTER TABLE `_new_repo_category` RENAME TO `repo_category`")
        // The name-only and name-with-label indexes let queries group a category name across all
        // repositories without the repositoryId prefix.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_repo_category_repositoryId_name` ON `repo_category` (`repositoryId`, `name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_name_label` ON `repo_category` (`name`, `label`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_name_label_icon` ON `repo_category` (`name`, `label`, `icon`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_repositoryId` ON `repo_category` (`repositoryId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_name` ON `repo_category` (`name`)")
        // Extras are keyed by packageName alone, with no repositoryId. This gives one row per
        // package whatever the number of repositories offering it.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_extras` (`packageName` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `ignoreUpdates` INTEGER NOT NULL, `ignoredVersion` INTEGER NOT NULL, `ignoreVulns` INTEGER NOT NULL DEFAULT 0, `allowUnstable` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`))"
        )
        // ignoreVulns and allowUnstable are read from the old table. The 1107 extras table must
        // therefore already have both columns, or this SELECT fails.
        connection.execSQL(
            "INSERT INTO `_new_extras` (`packageName`,`favorite`,`ignoreUpdates`,`ignoredVersion`,`ignoreVulns`,`allowUnstable`) SELECT `packageName`,`favorite`,`ignoreUpdates`,`ignoredVersion`,`ignoreVulns`,`allowUnstable` FROM `extras`"
        )
        connection.execSQL("DROP TABLE `extras`")
        connection.execSQL("ALTER TABLE `_new_extras` RENAME TO `extras`")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_extras_packageName` ON `extras` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_favorite` ON `extras` (`favorite`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_ignoreVulns` ON `extras` (`ignoreVulns`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_ignoreUpdates` ON `extras` (`ignoreUpdates`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_ignoredVersion` ON `extras` (`ignoredVersion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_allowUnstable` ON `extras` (`allowUnstable`)")
        // repositoryId is not part of this key. Two rows for the same package and version can
        // coexist only if their cacheFileName differs.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_downloaded` (`packageName` TEXT NOT NULL, `version` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `cacheFileName` TEXT NOT NULL, `changed` INTEGER NOT NULL, `state` BLOB NOT NULL, PRIMARY KEY(`packageName`, `version`, `cacheFileName`))"
        )
        connection.execSQL(
            "INSERT INTO `_new_downloaded` (`packageName`,`version`,`repositoryId`,`cacheFileName`,`changed`,`state`) SELECT `packageName`,`version`,`repositoryId`,`cacheFileName`,`changed`,`state` FROM `downloaded`"
        )
        connection.execSQL("DROP TABLE `downloaded`")
        connection.execSQL("ALTER TABLE `_new_downloaded` RENAME TO `downloaded`")
        // The unique index mirrors the three-column primary key. The changed index supports
        // ordering or filtering by that column.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_downloaded_packageName_version_cacheFileName` ON `downloaded` (`packageName`, `version`, `cacheFileName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_packageName` ON `downloaded` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_changed` ON `downloaded` (`changed`)")
        // Install tasks are keyed by (packageName, repositoryId, versionCode), so the same version
        // from two repositories gives two tasks.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_install_task` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `label` TEXT NOT NULL, `cacheFileName` TEXT NOT NULL, `added` INTEGER NOT NULL, `requireUser` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`))"
        )
        // requireUser and cacheFileName are copied unchanged, so tasks already waiting before the
        // migration look the same after it.
        connection.execSQL(
            "INSERT INTO `_new_install_task` (`packageName`,`repositoryId`,`versionCode`,`versionName`,`label`,`cacheFileName`,`added`,`requireUser`) SELECT `packageName`,`repositoryId`,`versionCode`,`versionName`,`label`,`cacheFileName`,`added`,`requireUser` FROM `install_task`"
        )
        connection.execSQL("DROP TABLE `install_task`")
        connection.execSQL("ALTER TABLE `_new_install_task` RENAME TO `install_task`")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_install_task_packageName_repositoryId_versionCode` ON `install_task` (`packageName`, `repositoryId`, `versionCode`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_install_task_packageName` ON `install_task` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_install_task_added` ON `install_task` (`added`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_install_task_cacheFileName` ON `install_task` (`cacheFileName`)")
        // Antifeatures are keyed by (repositoryId, name).
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_antifeature` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))"
        )
        connection.execSQL(
            "INSERT INTO `_new_antifeature` (`repositoryId`,`name`,`label`,`description`,`icon`) SELECT `repositoryId`,`name`,`label`,`description`,`icon` FROM `antifeature`"
        )
        connection.execSQL("DROP TABLE `antifeature`")
        connection.execSQL("ALTER TABLE `_new_antifeature` RENAME TO `antifeature`")
        // No unique index is created for antifeature after the rename. Uniqueness of
        // (repositoryId, name) rests on the primary key alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_name_label` ON `antifeature` (`name`, `label`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_name_label_description_icon` ON `antifeature` (`name`, `label`, `description`, `icon`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_name` ON `antifeature` (`name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_repositoryId` ON `antifeature` (`repositoryId`)")
        // reproducible and error are the only nullable columns in every table rebuilt here, so
        // NULLs in them copy through without tripping a constraint. The key (hash, packageName,
        // timestamp) keeps several entries for one hash when their timestamps differ.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_rb_log` (`hash` TEXT NOT NULL, `repository` TEXT NOT NULL, `apk_url` TEXT NOT NULL, `packageName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `tag` TEXT NOT NULL, `commit` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `reproducible` INTEGER, `error` TEXT, PRIMARY KEY(`hash`, `packageName`, `timestamp`))"
        )
        // Columns such as apk_url and commit keep their names, and commit is quoted with backticks
        // on both sides of the copy.
        connection.execSQL(
            "INSERT INTO `_new_rb_log` (`hash`,`repository`,`apk_url`,`packageName`,`versionCode`,`versionName`,`tag`,`commit`,`timestamp`,`reproducible`,`error`) SELECT `hash`,`repository`,`apk_url`,`packageName`,`versionCode`,`versionName`,`tag`,`commit`,`timestamp`,`reproducible`,`error` FROM `rb_log`"
        )
        connection.execSQL("DROP TABLE `rb_log`")
        connection.execSQL("ALTER TABLE `_new_rb_log` RENAME TO `rb_log`")
        // The indexes that follow end in reproducible, so lookups by package plus versionCode or
        // hash can read that flag straight from the index.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rb_log_hash_packageName_timestamp` ON `rb_log` (`hash`, `packageName`, `timestamp`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rb_log_packageName_versionCode_reproducible` ON `rb_log` (`packageName`, `versionCode`, `reproducible`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rb_log_packageName_hash_reproducible` ON `rb_log` (`packageName`, `hash`, `reproducible`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rb_log_packageName` ON `rb_log` (`packageName`)")
        // The views are created last, after every table has its final name. They read
        // download_stats, which this migration does not rebuild, and compute their sums each time
        // they are queried. PackageSum adds only rows whose client is '_total', giving one total
        // per package.
        connection.execSQL(
            "CREATE VIEW `PackageSum` AS SELECT packageName   AS packageName,\n               SUM(count)          AS totalCount\n        FROM   download_stats\n        WHERE client = '_total'\n        GROUP BY packageName"
        )
        // There is no client filter here, so '_total' rows form their own group next to the real
        // clients. Summing every group for a package would therefore count those rows too.
        connection.execSQL(
            "CREATE VIEW `ClientPackageSum` AS SELECT packageName   AS packageName,\n               client              AS client,\n               SUM(count)          AS totalCount\n        FROM   download_stats\n        GROUP BY packageName, client"
        )
        // When isoDate holds an integer, SQLite's integer division drops its last two digits. For
        // example, 4567 / 100 = 45 and 4501 / 100 = 45, so both rows fall into the same yearMonth
        // group for their package and client.
        connection.execSQL(
            "CREATE VIEW `MonthlyPackageSum` AS SELECT packageName      AS packageName,\n               client                 AS client,\n               (isoDate / 100)  AS yearMonth,\n               SUM(count)             AS totalCount\n        FROM   download_stats\n        GROUP BY packageName, client, yearMonth"
        )
    }
}
