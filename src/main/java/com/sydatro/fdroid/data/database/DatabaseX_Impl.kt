/*
 * Supplies the concrete DatabaseX: it defines a schema of twenty tables and four views at version
 * 1207, checks an existing file against that schema, and hands out one DAO object per DAO type.
 * Room drives opening through the delegate from createOpenDelegate: a new file gets
 * createAllTables, an older one is brought forward by migrations such as those in
 * createAutoMigrations and then checked by onValidateSchema, and onOpen starts change tracking.
 * The CREATE statements, the expected TableInfo and ViewInfo values, the table lists in
 * createInvalidationTracker and clearAllTables, and the identity hash must all describe one
 * schema, so changing one needs matching edits in the others.
 */
package com.sydatro.fdroid.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import com.sydatro.fdroid.data.database.dao.AntiFeatureDao
import com.sydatro.fdroid.data.database.dao.AntiFeatureDao_Impl
import com.sydatro.fdroid.data.database.dao.AntiFeatureTempDao
import com.sydatro.fdroid.data.database.dao.AntiFeatureTempDao_Impl
import com.sydatro.fdroid.data.database.dao.CategoryDao
import com.sydatro.fdroid.data.database.dao.CategoryDao_Impl
import com.sydatro.fdroid.data.database.dao.CategoryTempDao
import com.sydatro.fdroid.data.database.dao.CategoryTempDao_Impl
import com.sydatro.fdroid.data.database.dao.DownloadStatsDao
import com.sydatro.fdroid.data.database.dao.DownloadStatsDao_Impl
import com.sydatro.fdroid.data.database.dao.DownloadStatsFileDao
import com.sydatro.fdroid.data.database.dao.DownloadStatsFileDao_Impl
import com.sydatro.fdroid.data.database.dao.DownloadedDao
import com.sydatro.fdroid.data.database.dao.DownloadedDao_Impl
import com.sydatro.fdroid.data.database.dao.ExodusInfoDao
import com.sydatro.fdroid.data.database.dao.ExodusInfoDao_Impl
import com.sydatro.fdroid.data.database.dao.ExtrasDao
import com.sydatro.fdroid.data.database.dao.ExtrasDao_Impl
import com.sydatro.fdroid.data.database.dao.InstallTaskDao
import com.sydatro.fdroid.data.database.dao.InstallTaskDao_Impl
import com.sydatro.fdroid.data.database.dao.InstalledDao
import com.sydatro.fdroid.data.database.dao.InstalledDao_Impl
import com.sydatro.fdroid.data.database.dao.ProductDao
import com.sydatro.fdroid.data.database.dao.ProductDao_Impl
import com.sydatro.fdroid.data.database.dao.ProductTempDao
import com.sydatro.fdroid.data.database.dao.ProductTempDao_Impl
import com.sydatro.fdroid.data.database.dao.RBLogDao
import com.sydatro.fdroid.data.database.dao.RBLogDao_Impl
import com.sydatro.fdroid.data.database.dao.ReleaseDao
import com.sydatro.fdroid.data.database.dao.ReleaseDao_Impl
import com.sydatro.fdroid.data.database.dao.ReleaseTempDao
import com.sydatro.fdroid.data.database.dao.ReleaseTempDao_Impl
import com.sydatro.fdroid.data.database.dao.RepoCategoryDao
import com.sydatro.fdroid.data.database.dao.RepoCategoryDao_Impl
import com.sydatro.fdroid.data.database.dao.RepoCategoryTempDao
import com.sydatro.fdroid.data.database.dao.RepoCategoryTempDao_Impl
import com.sydatro.fdroid.data.database.dao.RepositoryDao
import com.sydatro.fdroid.data.database.dao.RepositoryDao_Impl
import com.sydatro.fdroid.data.database.dao.TrackerDao
import com.sydatro.fdroid.data.database.dao.TrackerDao_Impl

import kotlin.reflect.KClass

/**
 * The suppressed lint rules cover the very long SQL and schema lines and the underscore-prefixed
 * property and local names used throughout the class; they change no behavior.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
class DatabaseX_Impl : DatabaseX() {
    /**
     * Each DAO field here wraps its DAO in Kotlin's lazy, so the object is built on the first
     * getter call and the same instance is returned after that. The default lazy mode is
     * synchronized, so threads that race on the first call still end up sharing one instance.
     * Passing this gives the DAO the database it runs its queries through.
     */
    private val _repositoryDao = lazy {
        RepositoryDao_Impl(this)
    }

    /**
     * Read only by getProductDao near the end of the class, so a ProductDao_Impl is constructed
     * only after some caller has asked for it through that getter.
     */
    private val _productDao = lazy {
        ProductDao_Impl(this)
    }

    /**
     * Private like its neighbours, so code outside this class reaches the release DAO solely
     * through getReleaseDao and cannot swap in another instance.
     */
    private val _releaseDao = lazy {
        ReleaseDao_Impl(this)
    }

    /**
     * Holds a reference to this database like the other DAOs, so its queries go through the
     * connections and the invalidation tracker that this class configures.
     */
    private val _categoryDao = lazy {
        CategoryDao_Impl(this)
    }

    private val _repoCategoryDao = lazy {
        RepoCategoryDao_Impl(this)
    }

    private val _antiFeatureDao = lazy {
        AntiFeatureDao_Impl(this)
    }

    private val _installedDao = lazy {
        InstalledDao_Impl(this)
    }

    private val _extrasDao = lazy {
        ExtrasDao_Impl(this)
    }

    private val _exodusInfoDao = lazy {
        ExodusInfoDao_Impl(this)
    }

    private val _trackerDao = lazy {
        TrackerDao_Impl(this)
    }

    /**
     * The lazy holders are independent: reading _downloadedDao builds only DownloadedDao_Impl and
     * leaves the other nineteen DAOs unbuilt until their own getters run.
     */
    private val _downloadedDao = lazy {
        DownloadedDao_Impl(this)
    }

    /**
     * The field keeps the spelling _rBLogDao; getRBLogDao is its only reader.
     */
    private val _rBLogDao = lazy {
        RBLogDao_Impl(this)
    }

    private val _downloadStatsDao = lazy {
        DownloadStatsDao_Impl(this)
    }

    private val _downloadStatsFileDao = lazy {
        DownloadStatsFileDao_Impl(this)
    }

    /**
     * The five Temp DAO fields follow the same lazy pattern as the rest; nothing in this class
     * ties them to particular tables, which is left to their implementations.
     */
    private val _releaseTempDao = lazy {
        ReleaseTempDao_Impl(this)
    }

    private val _productTempDao = lazy {
        ProductTempDao_Impl(this)
    }

    private val _categoryTempDao = lazy {
        CategoryTempDao_Impl(this)
    }

    private val _repoCategoryTempDao = lazy {
        RepoCategoryTempDao_Impl(this)
    }

    private val _antiFeatureTempDao = lazy {
        AntiFeatureTempDao_Impl(this)
    }

    /**
     * The last of the twenty DAO fields. Each existing DAO has such a field, a getter override at
     * the end of the class and an entry in getRequiredTypeConverterClasses, and a new DAO would
     * follow the same three-part pattern.
     */
    private val _installTaskDao = lazy {
        InstallTaskDao_Impl(this)
    }

    /**
     * Builds the object Room consults when it opens the database file. Its version and identity
     * hashes let Room tell a new, current or outdated file apart, and its overrides create, drop,
     * prepare and verify the schema. A new delegate is made on each call and keeps no state beyond
     * its constructor values, so the SQL and schema descriptions inside it are the single source
     * for what version 1207 looks like.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // version 1207 is the schema version this code creates and validates, and the auto
        // migrations below step from 8 up to 1207. identityHash must equal the string written into
        // room_master_table at the end of createAllTables, because Room compares the stored value
        // with it when opening; the legacy hash is passed alongside for that same comparison.
        val _openDelegate =
            object : RoomOpenDelegate(
                version = 1207,
                identityHash = "2bf49a83640132a75f090cbb656bc929",
                legacyIdentityHash = "d9550dd33b96556ac3e468f52bb5f3a3"
            ) {
                // Runs on a new, empty database and creates all twenty tables with their indexes,
                // then the four views, then the identity record. Statements run in order on the
                // given connection, and the views come after download_stats and product_v2, the
                // tables they read. Tables and indexes use IF NOT EXISTS, while CREATE VIEW has no
                // such clause and expects the view to be absent.
                override fun createAllTables(connection: SQLiteConnection) {
                    // One row per repository keyed by id; AUTOINCREMENT makes SQLite hand out ids
                    // larger than any used before and not reuse ids of deleted rows. Columns with
                    // DEFAULT clauses (entryLastModified, entryEntityTag and webBaseUrl with an
                    // empty string, mirrorRotation and trusted with 0) can be left out of an
                    // INSERT; every other column is NOT NULL with no default and must be supplied.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `repository` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `mirrors` BLOB NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `version` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `entryLastModified` TEXT NOT NULL DEFAULT '', `entityTag` TEXT NOT NULL, `entryEntityTag` TEXT NOT NULL DEFAULT '', `updated` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `authentication` TEXT NOT NULL, `webBaseUrl` TEXT NOT NULL DEFAULT '', `mirrorRotation` INTEGER NOT NULL DEFAULT 0, `trusted` INTEGER NOT NULL DEFAULT 0)")
                    // Unique index on id, which the primary key already keeps unique;
                    // onValidateSchema expects this index by name, so removing it here without
                    // removing it there makes validation fail.
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_repository_id` ON `repository` (`id`)")
                    // Single-column index on enabled, for filters on that column alone.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository_enabled` ON `repository` (`enabled`)")
                    // Index on address, for finding a repository by its address without scanning
                    // the table.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository_address` ON `repository` (`address`)")
                    // Composite index with updated first: a filter on updated, or on updated and
                    // enabled together, can use it, while a filter on enabled alone falls to
                    // index_repository_enabled.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository_updated_enabled` ON `repository` (`updated`, `enabled`)")
                    // Keyed by repositoryId and packageName together, so one package can have one
                    // row per repository, and inserting the same pair twice violates the key
                    // unless the insert names a conflict strategy. translation is the only column
                    // of this table with a default, the empty string.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `product_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `summary` TEXT NOT NULL, `description` TEXT NOT NULL, `added` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `icon` TEXT NOT NULL, `metadataIcon` TEXT NOT NULL, `categories` BLOB NOT NULL, `antiFeatures` BLOB NOT NULL, `licenses` BLOB NOT NULL, `donates` BLOB NOT NULL, `screenshots` BLOB NOT NULL, `suggestedVersionCode` INTEGER NOT NULL, `author` BLOB NOT NULL, `source` TEXT NOT NULL, `web` TEXT NOT NULL, `video` TEXT NOT NULL, `tracker` TEXT NOT NULL, `translation` TEXT NOT NULL DEFAULT '', `changelog` TEXT NOT NULL, `whatsNew` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`))")
                    // Index on packageName alone, since the primary key starts with repositoryId
                    // and cannot serve lookups by package name only.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_packageName` ON `product_v2` (`packageName`)")
                    // Unique index over the same two columns as the primary key, kept because the
                    // validation lists it by name.
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_product_v2_repositoryId_packageName` ON `product_v2` (`repositoryId`, `packageName`)")
                    // Index on label, for filtering or ordering products by their label.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_label` ON `product_v2` (`label`)")
                    // Separate indexes on added and updated let either column be used for ordering
                    // without the other.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_added` ON `product_v2` (`added`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_updated` ON `product_v2` (`updated`)")
                    // author and licenses are BLOB columns, so these indexes order rows by the raw
                    // stored bytes.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_author` ON `product_v2` (`author`)")
                    // Covers packageName, icon and metadataIcon, three of the columns the
                    // ProductIconDetails view reads from product_v2.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_packageName_icon_metadataIcon` ON `product_v2` (`packageName`, `icon`, `metadataIcon`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_v2_licenses` ON `product_v2` (`licenses`)")
                    // The six-column key makes a release distinct by package, repository, version
                    // code, signature, platforms and hash, so two builds with version code 5 for
                    // the same package are separate rows when only their hash differs.
                    // repositoryId, isCompatible and releaseChannels carry defaults; platforms is
                    // a BLOB and takes part in the key as stored bytes.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `release` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL, `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL, `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, `isCompatible` INTEGER NOT NULL DEFAULT 0, `releaseChannels` BLOB NOT NULL DEFAULT [], PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`, `hash`))")
                    // Unique index restating the six-column key in the same column order.
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_release_packageName_repositoryId_versionCode_signature_platforms_hash` ON `release` (`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`, `hash`)")
                    // Starts with packageName, so lookups by package alone can use it, as can
                    // those that add minSdkVersion and then targetSdkVersion.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName_minSdkVersion_targetSdkVersion` ON `release` (`packageName`, `minSdkVersion`, `targetSdkVersion`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName` ON `release` (`packageName`)")
                    // minSdkVersion and targetSdkVersion also get single-column indexes for
                    // filters that do not name a package.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_minSdkVersion` ON `release` (`minSdkVersion`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_targetSdkVersion` ON `release` (`targetSdkVersion`)")
                    // Pairs packageName with signature for lookups that match both.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName_signature` ON `release` (`packageName`, `signature`)")
                    // Lets filters or deletes by repositoryId use an index instead of reading the
                    // whole release table.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_repositoryId` ON `release` (`repositoryId`)")
                    // Same column list, defaults and six-column key as release, but with no
                    // secondary indexes; the validation for temporary_release uses an empty index
                    // set to match.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_release` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL, `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL, `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, `isCompatible` INTEGER NOT NULL DEFAULT 0, `releaseChannels` BLOB NOT NULL DEFAULT [], PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`, `hash`))")
                    // Mirrors product_v2 column for column, including the composite key and the
                    // empty-string default on translation, and has no secondary indexes.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_product_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `summary` TEXT NOT NULL, `description` TEXT NOT NULL, `added` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `icon` TEXT NOT NULL, `metadataIcon` TEXT NOT NULL, `categories` BLOB NOT NULL, `antiFeatures` BLOB NOT NULL, `licenses` BLOB NOT NULL, `donates` BLOB NOT NULL, `screenshots` BLOB NOT NULL, `suggestedVersionCode` INTEGER NOT NULL, `author` BLOB NOT NULL, `source` TEXT NOT NULL, `web` TEXT NOT NULL, `video` TEXT NOT NULL, `tracker` TEXT NOT NULL, `translation` TEXT NOT NULL DEFAULT '', `changelog` TEXT NOT NULL, `whatsNew` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`))")
                    // One row per repository, package and category name; all three columns form
                    // the key, so the same category listed twice for one package in one repository
                    // collides.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `category_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`, `name`))")
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_v2_repositoryId_packageName_name` ON `category_v2` (`repositoryId`, `packageName`, `name`)")
                    // Starts with packageName, so lookups by package, or by package and name, can
                    // use it without the repositoryId that leads the key.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_v2_packageName_name` ON `category_v2` (`packageName`, `name`)")
                    // Index on name alone, for finding every package in a category regardless of
                    // repository.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_v2_name` ON `category_v2` (`name`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_v2_repositoryId` ON `category_v2` (`repositoryId`)")
                    // Same three-column key as category_v2 and no secondary indexes.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_category_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`, `name`))")
                    // Keyed by repositoryId and name, so a category name appears at most once per
                    // repository, with one label and one icon.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `repo_category` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))")
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_repo_category_repositoryId_name` ON `repo_category` (`repositoryId`, `name`)")
                    // index_repo_category_name_label_icon on the next line extends this index with
                    // icon; the validation lists both, so they must stay in step.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_name_label` ON `repo_category` (`name`, `label`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_name_label_icon` ON `repo_category` (`name`, `label`, `icon`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_repositoryId` ON `repo_category` (`repositoryId`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_name` ON `repo_category` (`name`)")
                    // Same key as repo_category and no secondary indexes.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_repo_category` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))")
                    // Keyed by packageName alone, so a package has at most one row here whatever
                    // repositories list it. signatures carries the default written as [] in this
                    // statement, which onValidateSchema expects as the same text;
                    // launcherActivities has no default.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `memory_installed` (`packageName` TEXT NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `signatures` BLOB NOT NULL DEFAULT [], `isSystem` INTEGER NOT NULL, `launcherActivities` BLOB NOT NULL, PRIMARY KEY(`packageName`))")
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_memory_installed_packageName` ON `memory_installed` (`packageName`)")
                    // One row per packageName; ignoreVulns and allowUnstable default to 0, while
                    // favorite, ignoreUpdates and ignoredVersion have no default and must be given
                    // on insert.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `extras` (`packageName` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `ignoreUpdates` INTEGER NOT NULL, `ignoredVersion` INTEGER NOT NULL, `ignoreVulns` INTEGER NOT NULL DEFAULT 0, `allowUnstable` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`))")
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_extras_packageName` ON `extras` (`packageName`)")
                    // Each non-key column of extras gets its own single-column index in this and
                    // the next four statements.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_favorite` ON `extras` (`favorite`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_ignoreVulns` ON `extras` (`ignoreVulns`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_ignoreUpdates` ON `extras` (`ignoreUpdates`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_ignoredVersion` ON `extras` (`ignoredVersion`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_extras_allowUnstable` ON `extras` (`allowUnstable`)")
                    // Keyed by packageName alone. version_code is TEXT here, unlike the INTEGER
                    // versionCode columns of release and install_task; report is the only INTEGER
                    // column, and trackers and permissions are BLOBs.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `exodus_info` (`packageName` TEXT NOT NULL, `handle` TEXT NOT NULL, `app_name` TEXT NOT NULL, `uaid` TEXT NOT NULL, `version_name` TEXT NOT NULL, `version_code` TEXT NOT NULL, `source` TEXT NOT NULL, `icon_hash` TEXT NOT NULL, `apk_hash` TEXT NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `report` INTEGER NOT NULL, `creator` TEXT NOT NULL, `downloads` TEXT NOT NULL, `trackers` BLOB NOT NULL, `permissions` BLOB NOT NULL, PRIMARY KEY(`packageName`))")
                    // A plain, non-unique index on packageName, which is also the primary key; the
                    // validation expects unique set to false for it.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_exodus_info_packageName` ON `exodus_info` (`packageName`)")
                    // key is declared INTEGER PRIMARY KEY without AUTOINCREMENT, so it is the
                    // rowid alias and a value is either supplied by the writer or assigned by
                    // SQLite.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `tracker` (`key` INTEGER NOT NULL, `name` TEXT NOT NULL, `network_signature` TEXT NOT NULL, `code_signature` TEXT NOT NULL, `creation_date` TEXT NOT NULL, `website` TEXT NOT NULL, `description` TEXT NOT NULL, `categories` BLOB NOT NULL, `documentation` BLOB NOT NULL, PRIMARY KEY(`key`))")
                    // Unique index on key, restating the primary key.
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_tracker_key` ON `tracker` (`key`)")
                    // Keyed by packageName, version and cacheFileName; repositoryId and label are
                    // outside the key, so the same file for one version cannot be stored as two
                    // rows for two repositories. label defaults to an empty string and
                    // repositoryId to 0.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `downloaded` (`packageName` TEXT NOT NULL, `label` TEXT NOT NULL DEFAULT '', `version` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `cacheFileName` TEXT NOT NULL, `changed` INTEGER NOT NULL, `state` BLOB NOT NULL, PRIMARY KEY(`packageName`, `version`, `cacheFileName`))")
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_downloaded_packageName_version_cacheFileName` ON `downloaded` (`packageName`, `version`, `cacheFileName`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_packageName` ON `downloaded` (`packageName`)")
                    // Index on changed, for ordering or filtering downloads by that column.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_downloaded_changed` ON `downloaded` (`changed`)")
                    // Keyed by packageName, repositoryId and versionCode, so a package holds at
                    // most one task per repository and version code; no column here has a default.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `install_task` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `label` TEXT NOT NULL, `cacheFileName` TEXT NOT NULL, `added` INTEGER NOT NULL, `requireUser` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`))")
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_install_task_packageName_repositoryId_versionCode` ON `install_task` (`packageName`, `repositoryId`, `versionCode`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_install_task_packageName` ON `install_task` (`packageName`)")
                    // Index on added, for ordering tasks by that column.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_install_task_added` ON `install_task` (`added`)")
                    // Index on cacheFileName, a lookup the primary key cannot serve because that
                    // column is not part of it.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_install_task_cacheFileName` ON `install_task` (`cacheFileName`)")
                    // Keyed by repositoryId and name like repo_category, but with no unique index
                    // restating the key; the validation lists exactly the four indexes that
                    // follow.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `antifeature` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_name_label` ON `antifeature` (`name`, `label`)")
                    // Four-column index over name, label, description and icon, extending
                    // index_antifeature_name_label.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_name_label_description_icon` ON `antifeature` (`name`, `label`, `description`, `icon`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_name` ON `antifeature` (`name`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_repositoryId` ON `antifeature` (`repositoryId`)")
                    // Same key as antifeature and no secondary indexes.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_antifeature` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))")
                    // Keyed by hash, packageName and timestamp, so the same hash for one package
                    // can be logged again at a different timestamp. reproducible and error are
                    // nullable; together with fileSize and recordsCount in ds_file_meta_data they
                    // are the only four nullable columns of the whole schema.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `rb_log` (`hash` TEXT NOT NULL, `repository` TEXT NOT NULL, `apk_url` TEXT NOT NULL, `packageName` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `tag` TEXT NOT NULL, `commit` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `reproducible` INTEGER, `error` TEXT, PRIMARY KEY(`hash`, `packageName`, `timestamp`))")
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rb_log_hash_packageName_timestamp` ON `rb_log` (`hash`, `packageName`, `timestamp`)")
                    // Ends in the nullable reproducible column; SQLite stores NULL entries in the
                    // index too and sorts them before other values.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rb_log_packageName_versionCode_reproducible` ON `rb_log` (`packageName`, `versionCode`, `reproducible`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rb_log_packageName_hash_reproducible` ON `rb_log` (`packageName`, `hash`, `reproducible`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_rb_log_packageName` ON `rb_log` (`packageName`)")
                    // One count per package, date value, client and source; the four-column key
                    // means inserting the same combination twice collides instead of adding the
                    // counts together.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `download_stats` (`packageName` TEXT NOT NULL, `isoDate` INTEGER NOT NULL, `client` TEXT NOT NULL, `source` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `isoDate`, `client`, `source`))")
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_stats_packageName_isoDate_client_source` ON `download_stats` (`packageName`, `isoDate`, `client`, `source`)")
                    // The key prefix packageName, isoDate gets its own index, as do packageName,
                    // client and isoDate alone in the statements after it.
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_stats_packageName_isoDate` ON `download_stats` (`packageName`, `isoDate`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_stats_packageName` ON `download_stats` (`packageName`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_stats_client` ON `download_stats` (`client`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_download_stats_isoDate` ON `download_stats` (`isoDate`)")
                    // Keyed by fileName; lastFetched and fetchSuccess are required, while fileSize
                    // and recordsCount may be NULL.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `ds_file_meta_data` (`fileName` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `lastFetched` INTEGER NOT NULL, `fetchSuccess` INTEGER NOT NULL, `fileSize` INTEGER, `recordsCount` INTEGER, PRIMARY KEY(`fileName`))")
                    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ds_file_meta_data_fileName` ON `ds_file_meta_data` (`fileName`)")
                    connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ds_file_meta_data_fileName_lastModified` ON `ds_file_meta_data` (`fileName`, `lastModified`)")
                    // Sums count per package over rows whose client is exactly '_total' and
                    // ignores every other client; with two such rows of 5 and 3 for one package
                    // the view gives totalCount 8. A package without any '_total' row has no row
                    // in this view.
                    connection.execSQL("CREATE VIEW `PackageSum` AS SELECT packageName   AS packageName,\n               SUM(count)          AS totalCount\n        FROM   download_stats\n        WHERE client = '_total'\n        GROUP BY packageName")
                    // Sums count per package and client across every client value, '_total'
                    // included, since no WHERE clause filters rows.
                    connection.execSQL("CREATE VIEW `ClientPackageSum` AS SELECT packageName   AS packageName,\n               client              AS client,\n               SUM(count)          AS totalCount\n        FROM   download_stats\n        GROUP BY packageName, client")
                    // yearMonth is isoDate divided by 100 with integer division, which drops the
                    // last two decimal digits: rows with isoDate 12345601 and 12345630 both give
                    // 123456 and are summed into one row for their package and client.
                    connection.execSQL("CREATE VIEW `MonthlyPackageSum` AS SELECT packageName      AS packageName,\n               client                 AS client,\n               (isoDate / 100)  AS yearMonth,\n               SUM(count)             AS totalCount\n        FROM   download_stats\n        GROUP BY packageName, client, yearMonth")
                    // For each packageName the inner query finds the largest updated value, and
                    // the join keeps the product_v2 rows that hold it, returning their
                    // repositoryId, icon and metadataIcon. When two repositories share the same
                    // largest updated value for a package, both rows come out.
                    connection.execSQL("CREATE VIEW `ProductIconDetails` AS SELECT mg.packageName   AS packageName,\n               mg.repositoryId  AS repositoryId,\n               mg.icon           AS icon,\n               mg.metadataIcon  AS metadataIcon\n        FROM   product_v2 AS mg\n        JOIN (\n            SELECT   packageName, MAX(updated) AS latest\n            FROM     product_v2\n            GROUP BY packageName\n        ) AS sg\n        ON mg.packageName = sg.packageName AND mg.updated = sg.latest")
                    // Bookkeeping table holding the identity hash; it is not one of the schema's
                    // twenty tables and is left out of dropAllTables, clearAllTables and the
                    // invalidation tracker.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE keeps a single row at id 42, so running it again rewrites
                    // the hash instead of adding a second row. The string must equal identityHash
                    // passed to the delegate's constructor.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2bf49a83640132a75f090cbb656bc929')")
                }

                // Removes the twenty tables and four views so the schema can be rebuilt from
                // createAllTables, which Room does when it recreates the file instead of migrating
                // it. room_master_table is not dropped; createAllTables later rewrites its row
                // with INSERT OR REPLACE.
                override fun dropAllTables(connection: SQLiteConnection) {
                    // Dropping a table in SQLite also drops its indexes, which is why this method
                    // has no DROP INDEX statements.
                    connection.execSQL("DROP TABLE IF EXISTS `repository`")
                    connection.execSQL("DROP TABLE IF EXISTS `product_v2`")
                    connection.execSQL("DROP TABLE IF EXISTS `release`")
                    connection.execSQL("DROP TABLE IF EXISTS `temporary_release`")
                    connection.execSQL("DROP TABLE IF EXISTS `temporary_product_v2`")
                    connection.execSQL("DROP TABLE IF EXISTS `category_v2`")
                    connection.execSQL("DROP TABLE IF EXISTS `temporary_category_v2`")
                    connection.execSQL("DROP TABLE IF EXISTS `repo_category`")
                    connection.execSQL("DROP TABLE IF EXISTS `temporary_repo_category`")
                    connection.execSQL("DROP TABLE IF EXISTS `memory_installed`")
                    connection.execSQL("DROP TABLE IF EXISTS `extras`")
                    connection.execSQL("DROP TABLE IF EXISTS `exodus_info`")
                    connection.execSQL("DROP TABLE IF EXISTS `tracker`")
                    connection.execSQL("DROP TABLE IF EXISTS `downloaded`")
                    connection.execSQL("DROP TABLE IF EXISTS `install_task`")
                    connection.execSQL("DROP TABLE IF EXISTS `antifeature`")
                    connection.execSQL("DROP TABLE IF EXISTS `temporary_antifeature`")
                    connection.execSQL("DROP TABLE IF EXISTS `rb_log`")
                    connection.execSQL("DROP TABLE IF EXISTS `download_stats`")
                    connection.execSQL("DROP TABLE IF EXISTS `ds_file_meta_data`")
                    // Views are dropped after the tables they read; IF EXISTS lets a view that was
                    // never created be skipped without error.
                    connection.execSQL("DROP VIEW IF EXISTS `PackageSum`")
                    connection.execSQL("DROP VIEW IF EXISTS `ClientPackageSum`")
                    connection.execSQL("DROP VIEW IF EXISTS `MonthlyPackageSum`")
                    connection.execSQL("DROP VIEW IF EXISTS `ProductIconDetails`")
                }

                // Starts invalidation tracking on the freshly opened connection, so observers of
                // the tables and views registered in createInvalidationTracker hear about later
                // writes.
                override fun onOpen(connection: SQLiteConnection) {
                    internalInitInvalidationTracker(connection)
                }

                // Runs before migrations and removes FTS sync triggers; no table in this schema is
                // declared as FTS, and the shadow-table map in createInvalidationTracker is empty.
                override fun onPreMigrate(connection: SQLiteConnection) {
                    dropFtsSyncTriggers(connection)
                }

                // Left empty: createAllTables already does all the setup, and nothing extra runs
                // after a new file is created.
                override fun onCreate(connection: SQLiteConnection) {
                }

                // Left empty: nothing runs after migrations beyond the schema check in
                // onValidateSchema.
                override fun onPostMigrate(connection: SQLiteConnection) {
                }

                // Checks the live schema table by table in the same order as createAllTables, then
                // the four views, and returns at the first difference, so the message names only
                // that first object with its expected and found descriptions. A result of true
                // with a null message is reached only after all twenty-four comparisons matched.
                override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
                    // Expected columns of repository, keyed by column name. Map equality does not
                    // depend on insertion order, so the puts below need not follow the CREATE
                    // statement's order; what counts is the content of each column entry.
                    val _columnsRepository =
                        mutableMapOf<String, TableInfo.Column>()
                    // primaryKeyPosition 1 marks id as the first and only key column; columns
                    // outside the key use 0, and composite keys number their columns 1, 2, 3 in
                    // PRIMARY KEY order.
                    _columnsRepository.put(
                        "id",
                        TableInfo.Column(
                            name = "id",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // notNull true mirrors the NOT NULL of address in the CREATE statement.
                    _columnsRepository.put(
                        "address",
                        TableInfo.Column(
                            name = "address",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // mirrors is declared BLOB in both the CREATE statement and here; the expected
                    // type is the declared SQL type.
                    _columnsRepository.put(
                        "mirrors",
                        TableInfo.Column(
                            name = "mirrors",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepository.put(
                        "name",
                        TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepository.put(
                        "description",
                        TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // version is an ordinary INTEGER column of each repository row, separate from
                    // the 1207 passed to the delegate.
                    _columnsRepository.put(
                        "version",
                        TableInfo.Column(
                            name = "version",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepository.put(
                        "enabled",
                        TableInfo.Column(
                            name = "enabled",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepository.put(
                        "fingerprint",
                        TableInfo.Column(
                            name = "fingerprint",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // lastModified has no default, unlike entryLastModified below, so inserts must
                    // supply it.
                    _columnsRepository.put(
                        "lastModified",
                        TableInfo.Column(
                            name = "lastModified",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // defaultValue holds the default as SQL text with its quotes: DEFAULT '' in
                    // the CREATE statement appears here as the two-character string ''.
                    _columnsRepository.put(
                        "entryLastModified",
                        TableInfo.Column(
                            name = "entryLastModified",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "''",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepository.put(
                        "entityTag",
                        TableInfo.Column(
                            name = "entityTag",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Same empty-string default as entryLastModified, while entityTag above has
                    // none.
                    _columnsRepository.put(
                        "entryEntityTag",
                        TableInfo.Column(
                            name = "entryEntityTag",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "''",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepository.put(
                        "updated",
                        TableInfo.Column(
                            name = "updated",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepository.put(
                        "timestamp",
                        TableInfo.Column(
                            name = "timestamp",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepository.put(
                        "authentication",
                        TableInfo.Column(
                            name = "authentication",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // webBaseUrl also defaults to an empty string.
                    _columnsRepository.put(
                        "webBaseUrl",
                        TableInfo.Column(
                            name = "webBaseUrl",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "''",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // The default is the SQL text 0, written here as the string 0 rather than a
                    // number.
                    _columnsRepository.put(
                        "mirrorRotation",
                        TableInfo.Column(
                            name = "mirrorRotation",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "0",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // trusted is the last repository column and, like mirrorRotation, defaults to
                    // 0.
                    _columnsRepository.put(
                        "trusted",
                        TableInfo.Column(
                            name = "trusted",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "0",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // No foreign keys are declared for repository, and every foreign key set in
                    // this method stays empty, matching CREATE statements without FOREIGN KEY
                    // clauses.
                    val _foreignKeysRepository = mutableSetOf<TableInfo.ForeignKey>()
                    // Expected indexes by name; the four added below match the four CREATE INDEX
                    // statements for repository.
                    val _indicesRepository = mutableSetOf<TableInfo.Index>()
                    // unique true matches CREATE UNIQUE INDEX, and orders gives one direction per
                    // entry of columns.
                    _indicesRepository.add(
                        TableInfo.Index(
                            name = "index_repository_id",
                            unique = true,
                            columns = listOf("id"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesRepository.add(
                        TableInfo.Index(
                            name = "index_repository_enabled",
                            unique = false,
                            columns = listOf("enabled"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesRepository.add(
                        TableInfo.Index(
                            name = "index_repository_address",
                            unique = false,
                            columns = listOf("address"),
                            orders = listOf("ASC")
                        )
                    )
                    // Column order inside an index is part of its description: listing enabled
                    // before updated would describe a different index than the one created.
                    _indicesRepository.add(
                        TableInfo.Index(
                            name = "index_repository_updated_enabled",
                            unique = false,
                            columns = listOf("updated", "enabled"),
                            orders = listOf("ASC", "ASC")
                        )
                    )
                    // Bundles the table name, columns, foreign keys and indexes into the
                    // description compared below.
                    val _infoRepository =
                        TableInfo("repository", _columnsRepository, _foreignKeysRepository, _indicesRepository)
                    // Reads how SQLite currently defines repository on this connection.
                    val _existingRepository = TableInfo.read(connection, "repository")
                    // On a difference the method returns at once, so the remaining tables and
                    // views are not checked in this call.
                    if (!_infoRepository.equals(_existingRepository)) {
                        // The message gives the table, the entity class in parentheses, then the
                        // expected and found descriptions, which is the text a maintainer sees
                        // when validation fails.
                        return ValidationResult(
                            false,
                            "repository(com.sydatro.fdroid.data.database.entity.Repository).\n" +
                                    " Expected:\n" +
                                    _infoRepository +
                                    "\n" +
                                    " Found:\n" +
                                    _existingRepository
                        )
                    }
                    // Expected columns of product_v2: twenty-three entries, matching the CREATE
                    // statement column for column.
                    val _columnsProductV2 =
                        mutableMapOf<String, TableInfo.Column>()
                    // repositoryId is key position 1, matching its first place in PRIMARY
                    // KEY(repositoryId, packageName).
                    _columnsProductV2.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // packageName is key position 2; swapping the two positions would describe the
                    // key in the other order and no longer match the created table.
                    _columnsProductV2.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "label",
                        TableInfo.Column(
                            name = "label",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "summary",
                        TableInfo.Column(
                            name = "summary",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "description",
                        TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "added",
                        TableInfo.Column(
                            name = "added",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // updated is the column that the ProductIconDetails view takes the maximum of
                    // for each package.
                    _columnsProductV2.put(
                        "updated",
                        TableInfo.Column(
                            name = "updated",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "icon",
                        TableInfo.Column(
                            name = "icon",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "metadataIcon",
                        TableInfo.Column(
                            name = "metadataIcon",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // categories, antiFeatures, licenses, donates, screenshots and author are the
                    // BLOB columns of product_v2.
                    _columnsProductV2.put(
                        "categories",
                        TableInfo.Column(
                            name = "categories",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "antiFeatures",
                        TableInfo.Column(
                            name = "antiFeatures",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "licenses",
                        TableInfo.Column(
                            name = "licenses",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "donates",
                        TableInfo.Column(
                            name = "donates",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "screenshots",
                        TableInfo.Column(
                            name = "screenshots",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // suggestedVersionCode is a required INTEGER with no default.
                    _columnsProductV2.put(
                        "suggestedVersionCode",
                        TableInfo.Column(
                            name = "suggestedVersionCode",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "author",
                        TableInfo.Column(
                            name = "author",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "source",
                        TableInfo.Column(
                            name = "source",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "web",
                        TableInfo.Column(
                            name = "web",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "video",
                        TableInfo.Column(
                            name = "video",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "tracker",
                        TableInfo.Column(
                            name = "tracker",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // translation is the only product_v2 column with a default, the empty string,
                    // written with its quotes.
                    _columnsProductV2.put(
                        "translation",
                        TableInfo.Column(
                            name = "translation",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "''",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsProductV2.put(
                        "changelog",
                        TableInfo.Column(
                            name = "changelog",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // whatsNew closes the column list; a new product_v2 column needs an entry here
                    // as well as in the CREATE statement.
                    _columnsProductV2.put(
                        "whatsNew",
                        TableInfo.Column(
                            name = "whatsNew",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysProductV2 = mutableSetOf<TableInfo.ForeignKey>()
                    // Eight expected indexes, matching the eight CREATE INDEX statements for
                    // product_v2.
                    val _indicesProductV2 = mutableSetOf<TableInfo.Index>()
                    _indicesProductV2.add(
                        TableInfo.Index(
                            name = "index_product_v2_packageName",
                            unique = false,
                            columns = listOf("packageName"),
                            orders = listOf("ASC")
                        )
                    )
                    // The only unique index of product_v2, over the same pair as the primary key
                    // and in the same order.
                    _indicesProductV2.add(
                        TableInfo.Index(
                            name = "index_product_v2_repositoryId_packageName",
                            unique = true,
                            columns = listOf("repositoryId", "packageName"),
                            orders = listOf("ASC", "ASC")
                        )
                    )
                    _indicesProductV2.add(
                        TableInfo.Index(
                            name = "index_product_v2_label",
                            unique = false,
                            columns = listOf("label"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesProductV2.add(
                        TableInfo.Index(
                            name = "index_product_v2_added",
                            unique = false,
                            columns = listOf("added"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesProductV2.add(
                        TableInfo.Index(
                            name = "index_product_v2_updated",
                            unique = false,
                            columns = listOf("updated"),
                            orders = listOf("ASC")
                        )
                    )
                    // Index over the BLOB author column, expected as non-unique.
                    _indicesProductV2.add(
                        TableInfo.Index(
                            name = "index_product_v2_author",
                            unique = false,
                            columns = listOf("author"),
                            orders = listOf("ASC")
                        )
                    )
                    // Three columns in the order packageName, icon, metadataIcon, each ascending.
                    _indicesProductV2.add(
                        TableInfo.Index(
                            name = "index_product_v2_packageName_icon_metadataIcon",
                            unique = false,
                            columns = listOf("packageName", "icon", "metadataIcon"),
                            orders = listOf("ASC", "ASC", "ASC")
                        )
                    )
                    _indicesProductV2.add(
                        TableInfo.Index(
                            name = "index_product_v2_licenses",
                            unique = false,
                            columns = listOf("licenses"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoProductV2 =
                        TableInfo(
                            "product_v2",
                            _columnsProductV2,
                            _foreignKeysProductV2,
                            _indicesProductV2
                        )
                    // Reached only when repository matched, since a mismatch there already
                    // returned.
                    val _existingProductV2 = TableInfo.read(connection, "product_v2")
                    if (!_infoProductV2.equals(_existingProductV2)) {
                        // Names the Product entity class for product_v2.
                        return ValidationResult(
                            false,
                            "product_v2(com.sydatro.fdroid.data.database.entity.Product).\n" +
                                    " Expected:\n" +
                                    _infoProductV2 +
                                    "\n" +
                                    " Found:\n" +
                                    _existingProductV2
                        )
                    }
                    // Expected columns of release: twenty-seven entries, six of which carry key
                    // positions 1 through 6.
                    val _columnsRelease =
                        mutableMapOf<String, TableInfo.Column>()
                    // packageName leads the six-column key at position 1.
                    _columnsRelease.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // repositoryId is key position 2 and also has default 0, so a row inserted
                    // without it is keyed under repository 0.
                    _columnsRelease.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = "0",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "selected",
                        TableInfo.Column(
                            name = "selected",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "version",
                        TableInfo.Column(
                            name = "version",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // versionCode is key position 3. Positions follow PRIMARY KEY order, not
                    // column order: hash, declared before signature, is position 6 while signature
                    // is 4.
                    _columnsRelease.put(
                        "versionCode",
                        TableInfo.Column(
                            name = "versionCode",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 3,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "added",
                        TableInfo.Column(
                            name = "added",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "size",
                        TableInfo.Column(
                            name = "size",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "minSdkVersion",
                        TableInfo.Column(
                            name = "minSdkVersion",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "targetSdkVersion",
                        TableInfo.Column(
                            name = "targetSdkVersion",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "maxSdkVersion",
                        TableInfo.Column(
                            name = "maxSdkVersion",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "source",
                        TableInfo.Column(
                            name = "source",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "release",
                        TableInfo.Column(
                            name = "release",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // hash is key position 6, the last key column, although it is declared before
                    // signature and platforms.
                    _columnsRelease.put(
                        "hash",
                        TableInfo.Column(
                            name = "hash",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 6,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "hashType",
                        TableInfo.Column(
                            name = "hashType",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // signature is key position 4.
                    _columnsRelease.put(
                        "signature",
                        TableInfo.Column(
                            name = "signature",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 4,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "obbMain",
                        TableInfo.Column(
                            name = "obbMain",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "obbMainHash",
                        TableInfo.Column(
                            name = "obbMainHash",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "obbMainHashType",
                        TableInfo.Column(
                            name = "obbMainHashType",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "obbPatch",
                        TableInfo.Column(
                            name = "obbPatch",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "obbPatchHash",
                        TableInfo.Column(
                            name = "obbPatchHash",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "obbPatchHashType",
                        TableInfo.Column(
                            name = "obbPatchHashType",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "permissions",
                        TableInfo.Column(
                            name = "permissions",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "features",
                        TableInfo.Column(
                            name = "features",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // platforms is key position 5 and the only BLOB in the key.
                    _columnsRelease.put(
                        "platforms",
                        TableInfo.Column(
                            name = "platforms",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 5,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRelease.put(
                        "incompatibilities",
                        TableInfo.Column(
                            name = "incompatibilities",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // isCompatible defaults to 0.
                    _columnsRelease.put(
                        "isCompatible",
                        TableInfo.Column(
                            name = "isCompatible",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "0",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // releaseChannels expects the default text [] exactly as written after DEFAULT
                    // in the CREATE statement.
                    _columnsRelease.put(
                        "releaseChannels",
                        TableInfo.Column(
                            name = "releaseChannels",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "[]",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysRelease = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesRelease = mutableSetOf<TableInfo.Index>()
                    // The unique index lists the key columns in key order, so its orders list
                    // needs six ASC entries, one per column.
                    _indicesRelease.add(
                        TableInfo.Index(
                            name = "index_release_packageName_repositoryId_versionCode_signature_platforms_hash",
                            unique = true,
                            columns = listOf(
                                "packageName",
                                "repositoryId",
                                "versionCode",
                                "signature",
                                "platforms",
                                "hash"
                            ),
                            orders = listOf("ASC", "ASC", "ASC", "ASC", "ASC", "ASC")
                        )
                    )
                    // Index over packageName, minSdkVersion and targetSdkVersion in that order.
                    _indicesRelease.add(
                        TableInfo.Index(
                            name = "index_release_packageName_minSdkVersion_targetSdkVersion",
                            unique = false,
                            columns = listOf("packageName", "minSdkVersion", "targetSdkVersion"),
                            orders = listOf("ASC", "ASC", "ASC")
                        )
                    )
                    _indicesRelease.add(
                        TableInfo.Index(
                            name = "index_release_packageName",
                            unique = false,
                            columns = listOf("packageName"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesRelease.add(
                        TableInfo.Index(
                            name = "index_release_minSdkVersion",
                            unique = false,
                            columns = listOf("minSdkVersion"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesRelease.add(
                        TableInfo.Index(
                            name = "index_release_targetSdkVersion",
                            unique = false,
                            columns = listOf("targetSdkVersion"),
                            orders = listOf("ASC")
                        )
                    )
                    // Index pairing packageName with signature.
                    _indicesRelease.add(
                        TableInfo.Index(
                            name = "index_release_packageName_signature",
                            unique = false,
                            columns = listOf("packageName", "signature"),
                            orders = listOf("ASC", "ASC")
                        )
                    )
                    // The seventh expected index of release, on repositoryId alone, matching the
                    // seven CREATE INDEX statements.
                    _indicesRelease.add(
                        TableInfo.Index(
                            name = "index_release_repositoryId",
                            unique = false,
                            columns = listOf("repositoryId"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoRelease =
                        TableInfo("release", _columnsRelease, _foreignKeysRelease, _indicesRelease)
                    // Reached only when repository and product_v2 both matched.
                    val _existingRelease = TableInfo.read(connection, "release")
                    if (!_infoRelease.equals(_existingRelease)) {
                        return ValidationResult(
                            false,
                            "release(com.sydatro.fdroid.data.database.entity.Release).\n" +
                                    " Expected:\n" +
                                    _infoRelease +
                                    "\n" +
                                    " Found:\n" +
                                    _existingRelease
                        )
                    }
                    // Expected columns of temporary_release, repeating the release entries one for
                    // one, key positions and defaults included.
                    val _columnsTemporaryRelease =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsTemporaryRelease.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // repositoryId keeps default 0 and key position 2, as in release.
                    _columnsTemporaryRelease.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = "0",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "selected",
                        TableInfo.Column(
                            name = "selected",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "version",
                        TableInfo.Column(
                            name = "version",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "versionCode",
                        TableInfo.Column(
                            name = "versionCode",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 3,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "added",
                        TableInfo.Column(
                            name = "added",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "size",
                        TableInfo.Column(
                            name = "size",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "minSdkVersion",
                        TableInfo.Column(
                            name = "minSdkVersion",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "targetSdkVersion",
                        TableInfo.Column(
                            name = "targetSdkVersion",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "maxSdkVersion",
                        TableInfo.Column(
                            name = "maxSdkVersion",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "source",
                        TableInfo.Column(
                            name = "source",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "release",
                        TableInfo.Column(
                            name = "release",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "hash",
                        TableInfo.Column(
                            name = "hash",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 6,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "hashType",
                        TableInfo.Column(
                            name = "hashType",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "signature",
                        TableInfo.Column(
                            name = "signature",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 4,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "obbMain",
                        TableInfo.Column(
                            name = "obbMain",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "obbMainHash",
                        TableInfo.Column(
                            name = "obbMainHash",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "obbMainHashType",
                        TableInfo.Column(
                            name = "obbMainHashType",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "obbPatch",
                        TableInfo.Column(
                            name = "obbPatch",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "obbPatchHash",
                        TableInfo.Column(
                            name = "obbPatchHash",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "obbPatchHashType",
                        TableInfo.Column(
                            name = "obbPatchHashType",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "permissions",
                        TableInfo.Column(
                            name = "permissions",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "features",
                        TableInfo.Column(
                            name = "features",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // platforms is key position 5 here too.
                    _columnsTemporaryRelease.put(
                        "platforms",
                        TableInfo.Column(
                            name = "platforms",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 5,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "incompatibilities",
                        TableInfo.Column(
                            name = "incompatibilities",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "isCompatible",
                        TableInfo.Column(
                            name = "isCompatible",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "0",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRelease.put(
                        "releaseChannels",
                        TableInfo.Column(
                            name = "releaseChannels",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "[]",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysTemporaryRelease = mutableSetOf<TableInfo.ForeignKey>()
                    // Left empty because temporary_release has no CREATE INDEX statement; adding
                    // an index there needs a matching entry here.
                    val _indicesTemporaryRelease = mutableSetOf<TableInfo.Index>()
                    val _infoTemporaryRelease =
                        TableInfo(
                            "temporary_release",
                            _columnsTemporaryRelease,
                            _foreignKeysTemporaryRelease,
                            _indicesTemporaryRelease
                        )
                    // Reads the live definition of temporary_release.
                    val _existingTemporaryRelease = TableInfo.read(connection, "temporary_release")
                    if (!_infoTemporaryRelease.equals(_existingTemporaryRelease)) {
                        // Names the ReleaseTemp entity class.
                        return ValidationResult(
                            false,
                            "temporary_release(com.sydatro.fdroid.data.database.entity.ReleaseTemp).\n" +
                                    " Expected:\n" +
                                    _infoTemporaryRelease +
                                    "\n" +
                                    " Found:\n" +
                                    _existingTemporaryRelease
                        )
                    }
                    // Expected columns of temporary_product_v2, repeating the twenty-three entries
                    // of product_v2.
                    val _columnsTemporaryProductV2 =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsTemporaryProductV2.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // packageName is second in the key, as in product_v2.
                    _columnsTemporaryProductV2.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "label",
                        TableInfo.Column(
                            name = "label",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "summary",
                        TableInfo.Column(
                            name = "summary",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "description",
                        TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "added",
                        TableInfo.Column(
                            name = "added",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "updated",
                        TableInfo.Column(
                            name = "updated",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "icon",
                        TableInfo.Column(
                            name = "icon",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "metadataIcon",
                        TableInfo.Column(
                            name = "metadataIcon",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "categories",
                        TableInfo.Column(
                            name = "categories",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "antiFeatures",
                        TableInfo.Column(
                            name = "antiFeatures",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "licenses",
                        TableInfo.Column(
                            name = "licenses",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "donates",
                        TableInfo.Column(
                            name = "donates",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "screenshots",
                        TableInfo.Column(
                            name = "screenshots",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "suggestedVersionCode",
                        TableInfo.Column(
                            name = "suggestedVersionCode",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "author",
                        TableInfo.Column(
                            name = "author",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "source",
                        TableInfo.Column(
                            name = "source",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "web",
                        TableInfo.Column(
                            name = "web",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "video",
                        TableInfo.Column(
                            name = "video",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "tracker",
                        TableInfo.Column(
                            name = "tracker",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // Same empty-string default on translation as in product_v2.
                    _columnsTemporaryProductV2.put(
                        "translation",
                        TableInfo.Column(
                            name = "translation",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "''",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "changelog",
                        TableInfo.Column(
                            name = "changelog",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryProductV2.put(
                        "whatsNew",
                        TableInfo.Column(
                            name = "whatsNew",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysTemporaryProductV2 = mutableSetOf<TableInfo.ForeignKey>()
                    // No expected indexes, matching the absence of CREATE INDEX statements for
                    // temporary_product_v2.
                    val _indicesTemporaryProductV2 = mutableSetOf<TableInfo.Index>()
                    val _infoTemporaryProductV2 =
                        TableInfo(
                            "temporary_product_v2",
                            _columnsTemporaryProductV2,
                            _foreignKeysTemporaryProductV2,
                            _indicesTemporaryProductV2
                        )
                    val _existingTemporaryProductV2 = TableInfo.read(connection, "temporary_product_v2")
                    if (!_infoTemporaryProductV2.equals(_existingTemporaryProductV2)) {
                        // Names the ProductTemp entity class.
                        return ValidationResult(
                            false,
                            "temporary_product_v2(com.sydatro.fdroid.data.database.entity.ProductTemp).\n" +
                                    " Expected:\n" +
                                    _infoTemporaryProductV2 +
                                    "\n" +
                                    " Found:\n" +
                                    _existingTemporaryProductV2
                        )
                    }
                    // Expected columns of category_v2; all three are key columns, numbered 1 to 3.
                    val _columnsCategoryV2 =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsCategoryV2.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsCategoryV2.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // name is key position 3, after repositoryId and packageName.
                    _columnsCategoryV2.put(
                        "name",
                        TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 3,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysCategoryV2 = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesCategoryV2 = mutableSetOf<TableInfo.Index>()
                    // Unique index in the same column order as the key.
                    _indicesCategoryV2.add(
                        TableInfo.Index(
                            name = "index_category_v2_repositoryId_packageName_name",
                            unique = true,
                            columns = listOf("repositoryId", "packageName", "name"),
                            orders = listOf("ASC", "ASC", "ASC")
                        )
                    )
                    // Non-unique index starting at packageName.
                    _indicesCategoryV2.add(
                        TableInfo.Index(
                            name = "index_category_v2_packageName_name",
                            unique = false,
                            columns = listOf("packageName", "name"),
                            orders = listOf("ASC", "ASC")
                        )
                    )
                    // Index on name alone.
                    _indicesCategoryV2.add(
                        TableInfo.Index(
                            name = "index_category_v2_name",
                            unique = false,
                            columns = listOf("name"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesCategoryV2.add(
                        TableInfo.Index(
                            name = "index_category_v2_repositoryId",
                            unique = false,
                            columns = listOf("repositoryId"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoCategoryV2 =
                        TableInfo("category_v2", _columnsCategoryV2, _foreignKeysCategoryV2, _indicesCategoryV2)
                    val _existingCategoryV2 = TableInfo.read(connection, "category_v2")
                    // Reached only when the five tables checked before it matched.
                    if (!_infoCategoryV2.equals(_existingCategoryV2)) {
                        return ValidationResult(
                            false,
                            "category_v2(com.sydatro.fdroid.data.database.entity.Category).\n" +
                                    " Expected:\n" +
                                    _infoCategoryV2 +
                                    "\n" +
                                    " Found:\n" +
                                    _existingCategoryV2
                        )
                    }
                    // Same three key columns as category_v2.
                    val _columnsTemporaryCategoryV2 =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsTemporaryCategoryV2.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryCategoryV2.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryCategoryV2.put(
                        "name",
                        TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 3,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysTemporaryCategoryV2 = mutableSetOf<TableInfo.ForeignKey>()
                    // Empty, since temporary_category_v2 has no secondary indexes.
                    val _indicesTemporaryCategoryV2 = mutableSetOf<TableInfo.Index>()
                    val _infoTemporaryCategoryV2 =
                        TableInfo(
                            "temporary_category_v2",
                            _columnsTemporaryCategoryV2,
                            _foreignKeysTemporaryCategoryV2,
                            _indicesTemporaryCategoryV2
                        )
                    // Reads the live definition of temporary_category_v2.
                    val _existingTemporaryCategoryV2 = TableInfo.read(connection, "temporary_category_v2")
                    if (!_infoTemporaryCategoryV2.equals(_existingTemporaryCategoryV2)) {
                        return ValidationResult(
                            false,
                            "temporary_category_v2(com.sydatro.fdroid.data.database.entity.CategoryTemp).\n" +
                                    " Expected:\n" +
                                    _infoTemporaryCategoryV2 +
                                    "\n" +
                                    " Found:\n" +
                                    _existingTemporaryCategoryV2
                        )
                    }
                    // Expected columns of repo_category: two key columns followed by label and
                    // icon.
                    val _columnsRepoCategory =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsRepoCategory.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // name is key position 2.
                    _columnsRepoCategory.put(
                        "name",
                        TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepoCategory.put(
                        "label",
                        TableInfo.Column(
                            name = "label",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRepoCategory.put(
                        "icon",
                        TableInfo.Column(
                            name = "icon",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysRepoCategory = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesRepoCategory = mutableSetOf<TableInfo.Index>()
                    // Unique index over the key pair repositoryId, name.
                    _indicesRepoCategory.add(
                        TableInfo.Index(
                            name = "index_repo_category_repositoryId_name",
                            unique = true,
                            columns = listOf("repositoryId", "name"),
                            orders = listOf("ASC", "ASC")
                        )
                    )
                    // name_label here and name_label_icon next are separate indexes and both must
                    // exist.
                    _indicesRepoCategory.add(
                        TableInfo.Index(
                            name = "index_repo_category_name_label",
                            unique = false,
                            columns = listOf("name", "label"),
                            orders = listOf("ASC", "ASC")
                        )
                    )
                    _indicesRepoCategory.add(
                        TableInfo.Index(
                            name = "index_repo_category_name_label_icon",
                            unique = false,
                            columns = listOf("name", "label", "icon"),
                            orders = listOf("ASC", "ASC", "ASC")
                        )
                    )
                    _indicesRepoCategory.add(
                        TableInfo.Index(
                            name = "index_repo_category_repositoryId",
                            unique = false,
                            columns = listOf("repositoryId"),
                            orders = listOf("ASC")
                        )
                    )
                    // The fifth repo_category index, on name alone.
                    _indicesRepoCategory.add(
                        TableInfo.Index(
                            name = "index_repo_category_name",
                            unique = false,
                            columns = listOf("name"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoRepoCategory =
                        TableInfo(
                            "repo_category",
                            _columnsRepoCategory,
                            _foreignKeysRepoCategory,
                            _indicesRepoCategory
                        )
                    val _existingRepoCategory = TableInfo.read(connection, "repo_category")
                    // A mismatch here names the RepoCategory entity class.
                    if (!_infoRepoCategory.equals(_existingRepoCategory)) {
                        return ValidationResult(
                            false,
                            "repo_category(com.sydatro.fdroid.data.database.entity.RepoCategory).\n" +
                                    " Expected:\n" +
                                    _infoRepoCategory +
                                    "\n" +
                                    " Found:\n" +
                                    _existingRepoCategory
                        )
                    }
                    // Same columns and key positions as repo_category.
                    val _columnsTemporaryRepoCategory =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsTemporaryRepoCategory.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRepoCategory.put(
                        "name",
                        TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRepoCategory.put(
                        "label",
                        TableInfo.Column(
                            name = "label",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryRepoCategory.put(
                        "icon",
                        TableInfo.Column(
                            name = "icon",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysTemporaryRepoCategory = mutableSetOf<TableInfo.ForeignKey>()
                    // Empty, since temporary_repo_category has no secondary indexes.
                    val _indicesTemporaryRepoCategory = mutableSetOf<TableInfo.Index>()
                    val _infoTemporaryRepoCategory =
                        TableInfo(
                            "temporary_repo_category",
                            _columnsTemporaryRepoCategory,
                            _foreignKeysTemporaryRepoCategory,
                            _indicesTemporaryRepoCategory
                        )
                    val _existingTemporaryRepoCategory = TableInfo.read(connection, "temporary_repo_category")
                    if (!_infoTemporaryRepoCategory.equals(_existingTemporaryRepoCategory)) {
                        // Names the RepoCategoryTemp entity class.
                        return ValidationResult(
                            false,
                            "temporary_repo_category(com.sydatro.fdroid.data.database.entity.RepoCategoryTemp).\n" +
                                    " Expected:\n" +
                                    _infoTemporaryRepoCategory +
                                    "\n" +
                                    " Found:\n" +
                                    _existingTemporaryRepoCategory
                        )
                    }
                    // Expected columns of memory_installed; packageName is the only key column.
                    val _columnsMemoryInstalled =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsMemoryInstalled.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsMemoryInstalled.put(
                        "version",
                        TableInfo.Column(
                            name = "version",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsMemoryInstalled.put(
                        "versionCode",
                        TableInfo.Column(
                            name = "versionCode",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // signatures expects the default written as [] in the CREATE statement.
                    _columnsMemoryInstalled.put(
                        "signatures",
                        TableInfo.Column(
                            name = "signatures",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "[]",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsMemoryInstalled.put(
                        "isSystem",
                        TableInfo.Column(
                            name = "isSystem",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // launcherActivities is a required BLOB with no default.
                    _columnsMemoryInstalled.put(
                        "launcherActivities",
                        TableInfo.Column(
                            name = "launcherActivities",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysMemoryInstalled = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesMemoryInstalled = mutableSetOf<TableInfo.Index>()
                    // Unique index on packageName, restating the single-column key.
                    _indicesMemoryInstalled.add(
                        TableInfo.Index(
                            name = "index_memory_installed_packageName",
                            unique = true,
                            columns = listOf("packageName"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoMemoryInstalled =
                        TableInfo(
                            "memory_installed",
                            _columnsMemoryInstalled,
                            _foreignKeysMemoryInstalled,
                            _indicesMemoryInstalled
                        )
                    val _existingMemoryInstalled = TableInfo.read(connection, "memory_installed")
                    if (!_infoMemoryInstalled.equals(_existingMemoryInstalled)) {
                        // Names the Installed entity class for memory_installed.
                        return ValidationResult(
                            false,
                            "memory_installed(com.sydatro.fdroid.data.database.entity.Installed).\n" +
                                    " Expected:\n" +
                                    _infoMemoryInstalled +
                                    "\n" +
                                    " Found:\n" +
                                    _existingMemoryInstalled
                        )
                    }
                    // Expected columns of extras: packageName as key and five INTEGER columns.
                    val _columnsExtras =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsExtras.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExtras.put(
                        "favorite",
                        TableInfo.Column(
                            name = "favorite",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExtras.put(
                        "ignoreUpdates",
                        TableInfo.Column(
                            name = "ignoreUpdates",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // ignoredVersion has no default and must be supplied on insert.
                    _columnsExtras.put(
                        "ignoredVersion",
                        TableInfo.Column(
                            name = "ignoredVersion",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // ignoreVulns defaults to 0.
                    _columnsExtras.put(
                        "ignoreVulns",
                        TableInfo.Column(
                            name = "ignoreVulns",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "0",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // allowUnstable defaults to 0.
                    _columnsExtras.put(
                        "allowUnstable",
                        TableInfo.Column(
                            name = "allowUnstable",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "0",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysExtras = mutableSetOf<TableInfo.ForeignKey>()
                    // Six expected indexes: a unique one on packageName and one for each INTEGER
                    // column.
                    val _indicesExtras = mutableSetOf<TableInfo.Index>()
                    _indicesExtras.add(
                        TableInfo.Index(
                            name = "index_extras_packageName",
                            unique = true,
                            columns = listOf("packageName"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesExtras.add(
                        TableInfo.Index(
                            name = "index_extras_favorite",
                            unique = false,
                            columns = listOf("favorite"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesExtras.add(
                        TableInfo.Index(
                            name = "index_extras_ignoreVulns",
                            unique = false,
                            columns = listOf("ignoreVulns"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesExtras.add(
                        TableInfo.Index(
                            name = "index_extras_ignoreUpdates",
                            unique = false,
                            columns = listOf("ignoreUpdates"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesExtras.add(
                        TableInfo.Index(
                            name = "index_extras_ignoredVersion",
                            unique = false,
                            columns = listOf("ignoredVersion"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesExtras.add(
                        TableInfo.Index(
                            name = "index_extras_allowUnstable",
                            unique = false,
                            columns = listOf("allowUnstable"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoExtras =
                        TableInfo("extras", _columnsExtras, _foreignKeysExtras, _indicesExtras)
                    val _existingExtras = TableInfo.read(connection, "extras")
                    // A mismatch here names the Extras entity class.
                    if (!_infoExtras.equals(_existingExtras)) {
                        return ValidationResult(
                            false,
                            "extras(com.sydatro.fdroid.data.database.entity.Extras).\n" +
                                    " Expected:\n" +
                                    _infoExtras +
                                    "\n" +
                                    " Found:\n" +
                                    _existingExtras
                        )
                    }
                    // Expected columns of exodus_info: sixteen entries, with packageName as the
                    // only key column.
                    val _columnsExodusInfo =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsExodusInfo.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "handle",
                        TableInfo.Column(
                            name = "handle",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "app_name",
                        TableInfo.Column(
                            name = "app_name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "uaid",
                        TableInfo.Column(
                            name = "uaid",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "version_name",
                        TableInfo.Column(
                            name = "version_name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // version_code is expected as TEXT, matching its declaration.
                    _columnsExodusInfo.put(
                        "version_code",
                        TableInfo.Column(
                            name = "version_code",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "source",
                        TableInfo.Column(
                            name = "source",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "icon_hash",
                        TableInfo.Column(
                            name = "icon_hash",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "apk_hash",
                        TableInfo.Column(
                            name = "apk_hash",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "created",
                        TableInfo.Column(
                            name = "created",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "updated",
                        TableInfo.Column(
                            name = "updated",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // report is the only INTEGER column of exodus_info.
                    _columnsExodusInfo.put(
                        "report",
                        TableInfo.Column(
                            name = "report",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "creator",
                        TableInfo.Column(
                            name = "creator",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "downloads",
                        TableInfo.Column(
                            name = "downloads",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // trackers and permissions are its two BLOB columns.
                    _columnsExodusInfo.put(
                        "trackers",
                        TableInfo.Column(
                            name = "trackers",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsExodusInfo.put(
                        "permissions",
                        TableInfo.Column(
                            name = "permissions",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysExodusInfo = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesExodusInfo = mutableSetOf<TableInfo.Index>()
                    // unique false matches the plain CREATE INDEX; setting it true would not match
                    // the created index even though packageName is the key.
                    _indicesExodusInfo.add(
                        TableInfo.Index(
                            name = "index_exodus_info_packageName",
                            unique = false,
                            columns = listOf("packageName"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoExodusInfo =
                        TableInfo("exodus_info", _columnsExodusInfo, _foreignKeysExodusInfo, _indicesExodusInfo)
                    val _existingExodusInfo = TableInfo.read(connection, "exodus_info")
                    if (!_infoExodusInfo.equals(_existingExodusInfo)) {
                        return ValidationResult(
                            false,
                            "exodus_info(com.sydatro.fdroid.data.database.entity.ExodusInfo).\n" +
                                    " Expected:\n" +
                                    _infoExodusInfo +
                                    "\n" +
                                    " Found:\n" +
                                    _existingExodusInfo
                        )
                    }
                    // Expected columns of tracker: nine entries around a single-column key.
                    val _columnsTracker =
                        mutableMapOf<String, TableInfo.Column>()
                    // key is the INTEGER PRIMARY KEY and so the rowid alias.
                    _columnsTracker.put(
                        "key",
                        TableInfo.Column(
                            name = "key",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTracker.put(
                        "name",
                        TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTracker.put(
                        "network_signature",
                        TableInfo.Column(
                            name = "network_signature",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTracker.put(
                        "code_signature",
                        TableInfo.Column(
                            name = "code_signature",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTracker.put(
                        "creation_date",
                        TableInfo.Column(
                            name = "creation_date",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTracker.put(
                        "website",
                        TableInfo.Column(
                            name = "website",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTracker.put(
                        "description",
                        TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // categories and documentation are BLOB columns.
                    _columnsTracker.put(
                        "categories",
                        TableInfo.Column(
                            name = "categories",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTracker.put(
                        "documentation",
                        TableInfo.Column(
                            name = "documentation",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysTracker = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesTracker = mutableSetOf<TableInfo.Index>()
                    // Unique index on key, restating the primary key.
                    _indicesTracker.add(
                        TableInfo.Index(
                            name = "index_tracker_key",
                            unique = true,
                            columns = listOf("key"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoTracker =
                        TableInfo("tracker", _columnsTracker, _foreignKeysTracker, _indicesTracker)
                    val _existingTracker = TableInfo.read(connection, "tracker")
                    if (!_infoTracker.equals(_existingTracker)) {
                        return ValidationResult(
                            false,
                            "tracker(com.sydatro.fdroid.data.database.entity.Tracker).\n" +
                                    " Expected:\n" +
                                    _infoTracker +
                                    "\n" +
                                    " Found:\n" +
                                    _existingTracker
                        )
                    }
                    // Expected columns of downloaded; key positions 1, 2, 3 go to packageName,
                    // version and cacheFileName.
                    val _columnsDownloaded =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsDownloaded.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // label defaults to an empty string.
                    _columnsDownloaded.put(
                        "label",
                        TableInfo.Column(
                            name = "label",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "''",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // version is key position 2, though it is the third column declared.
                    _columnsDownloaded.put(
                        "version",
                        TableInfo.Column(
                            name = "version",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // repositoryId has default 0 and position 0, so it lies outside the key.
                    _columnsDownloaded.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = "0",
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // cacheFileName is key position 3.
                    _columnsDownloaded.put(
                        "cacheFileName",
                        TableInfo.Column(
                            name = "cacheFileName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 3,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDownloaded.put(
                        "changed",
                        TableInfo.Column(
                            name = "changed",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // state is a required BLOB.
                    _columnsDownloaded.put(
                        "state",
                        TableInfo.Column(
                            name = "state",
                            type = "BLOB",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysDownloaded = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesDownloaded = mutableSetOf<TableInfo.Index>()
                    // Unique index over the three key columns in key order.
                    _indicesDownloaded.add(
                        TableInfo.Index(
                            name = "index_downloaded_packageName_version_cacheFileName",
                            unique = true,
                            columns = listOf("packageName", "version", "cacheFileName"),
                            orders = listOf("ASC", "ASC", "ASC")
                        )
                    )
                    _indicesDownloaded.add(
                        TableInfo.Index(
                            name = "index_downloaded_packageName",
                            unique = false,
                            columns = listOf("packageName"),
                            orders = listOf("ASC")
                        )
                    )
                    // Index on changed.
                    _indicesDownloaded.add(
                        TableInfo.Index(
                            name = "index_downloaded_changed",
                            unique = false,
                            columns = listOf("changed"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoDownloaded =
                        TableInfo("downloaded", _columnsDownloaded, _foreignKeysDownloaded, _indicesDownloaded)
                    val _existingDownloaded = TableInfo.read(connection, "downloaded")
                    if (!_infoDownloaded.equals(_existingDownloaded)) {
                        // Names the Downloaded entity class.
                        return ValidationResult(
                            false,
                            "downloaded(com.sydatro.fdroid.data.database.entity.Downloaded).\n" +
                                    " Expected:\n" +
                                    _infoDownloaded +
                                    "\n" +
                                    " Found:\n" +
                                    _existingDownloaded
                        )
                    }
                    // Expected columns of install_task, with key positions 1 to 3 on packageName,
                    // repositoryId and versionCode; no column has a default.
                    val _columnsInstallTask =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsInstallTask.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsInstallTask.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsInstallTask.put(
                        "versionCode",
                        TableInfo.Column(
                            name = "versionCode",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 3,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsInstallTask.put(
                        "versionName",
                        TableInfo.Column(
                            name = "versionName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsInstallTask.put(
                        "label",
                        TableInfo.Column(
                            name = "label",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // cacheFileName is outside the key here, unlike in downloaded.
                    _columnsInstallTask.put(
                        "cacheFileName",
                        TableInfo.Column(
                            name = "cacheFileName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsInstallTask.put(
                        "added",
                        TableInfo.Column(
                            name = "added",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // requireUser is a required INTEGER.
                    _columnsInstallTask.put(
                        "requireUser",
                        TableInfo.Column(
                            name = "requireUser",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysInstallTask = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesInstallTask = mutableSetOf<TableInfo.Index>()
                    // Unique index over the key columns in key order.
                    _indicesInstallTask.add(
                        TableInfo.Index(
                            name = "index_install_task_packageName_repositoryId_versionCode",
                            unique = true,
                            columns = listOf("packageName", "repositoryId", "versionCode"),
                            orders = listOf("ASC", "ASC", "ASC")
                        )
                    )
                    _indicesInstallTask.add(
                        TableInfo.Index(
                            name = "index_install_task_packageName",
                            unique = false,
                            columns = listOf("packageName"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesInstallTask.add(
                        TableInfo.Index(
                            name = "index_install_task_added",
                            unique = false,
                            columns = listOf("added"),
                            orders = listOf("ASC")
                        )
                    )
                    // Index on cacheFileName.
                    _indicesInstallTask.add(
                        TableInfo.Index(
                            name = "index_install_task_cacheFileName",
                            unique = false,
                            columns = listOf("cacheFileName"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoInstallTask =
                        TableInfo("install_task", _columnsInstallTask, _foreignKeysInstallTask, _indicesInstallTask)
                    val _existingInstallTask = TableInfo.read(connection, "install_task")
                    if (!_infoInstallTask.equals(_existingInstallTask)) {
                        // Names the InstallTask entity class.
                        return ValidationResult(
                            false,
                            "install_task(com.sydatro.fdroid.data.database.entity.InstallTask).\n" +
                                    " Expected:\n" +
                                    _infoInstallTask +
                                    "\n" +
                                    " Found:\n" +
                                    _existingInstallTask
                        )
                    }
                    // Expected columns of antifeature: repositoryId and name at key positions 1
                    // and 2, then label, description and icon.
                    val _columnsAntifeature =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsAntifeature.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsAntifeature.put(
                        "name",
                        TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsAntifeature.put(
                        "label",
                        TableInfo.Column(
                            name = "label",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsAntifeature.put(
                        "description",
                        TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsAntifeature.put(
                        "icon",
                        TableInfo.Column(
                            name = "icon",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysAntifeature = mutableSetOf<TableInfo.ForeignKey>()
                    // Four expected indexes, none of them unique.
                    val _indicesAntifeature = mutableSetOf<TableInfo.Index>()
                    _indicesAntifeature.add(
                        TableInfo.Index(
                            name = "index_antifeature_name_label",
                            unique = false,
                            columns = listOf("name", "label"),
                            orders = listOf("ASC", "ASC")
                        )
                    )
                    // Columns in the order name, label, description, icon.
                    _indicesAntifeature.add(
                        TableInfo.Index(
                            name = "index_antifeature_name_label_description_icon",
                            unique = false,
                            columns = listOf("name", "label", "description", "icon"),
                            orders = listOf("ASC", "ASC", "ASC", "ASC")
                        )
                    )
                    _indicesAntifeature.add(
                        TableInfo.Index(
                            name = "index_antifeature_name",
                            unique = false,
                            columns = listOf("name"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesAntifeature.add(
                        TableInfo.Index(
                            name = "index_antifeature_repositoryId",
                            unique = false,
                            columns = listOf("repositoryId"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoAntifeature =
                        TableInfo("antifeature", _columnsAntifeature, _foreignKeysAntifeature, _indicesAntifeature)
                    val _existingAntifeature = TableInfo.read(connection, "antifeature")
                    if (!_infoAntifeature.equals(_existingAntifeature)) {
                        // Names the AntiFeature entity class.
                        return ValidationResult(
                            false,
                            "antifeature(com.sydatro.fdroid.data.database.entity.AntiFeature).\n" +
                                    " Expected:\n" +
                                    _infoAntifeature +
                                    "\n" +
                                    " Found:\n" +
                                    _existingAntifeature
                        )
                    }
                    // Same columns and key positions as antifeature.
                    val _columnsTemporaryAntifeature =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsTemporaryAntifeature.put(
                        "repositoryId",
                        TableInfo.Column(
                            name = "repositoryId",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryAntifeature.put(
                        "name",
                        TableInfo.Column(
                            name = "name",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryAntifeature.put(
                        "label",
                        TableInfo.Column(
                            name = "label",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryAntifeature.put(
                        "description",
                        TableInfo.Column(
                            name = "description",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsTemporaryAntifeature.put(
                        "icon",
                        TableInfo.Column(
                            name = "icon",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysTemporaryAntifeature = mutableSetOf<TableInfo.ForeignKey>()
                    // Empty, since temporary_antifeature has no secondary indexes.
                    val _indicesTemporaryAntifeature = mutableSetOf<TableInfo.Index>()
                    val _infoTemporaryAntifeature =
                        TableInfo(
                            "temporary_antifeature",
                            _columnsTemporaryAntifeature,
                            _foreignKeysTemporaryAntifeature,
                            _indicesTemporaryAntifeature
                        )
                    // Reads the live definition of temporary_antifeature.
                    val _existingTemporaryAntifeature = TableInfo.read(connection, "temporary_antifeature")
                    if (!_infoTemporaryAntifeature.equals(_existingTemporaryAntifeature)) {
                        return ValidationResult(
                            false,
                            "temporary_antifeature(com.sydatro.fdroid.data.database.entity.AntiFeatureTemp).\n" +
                                    " Expected:\n" +
                                    _infoTemporaryAntifeature +
                                    "\n" +
                                    " Found:\n" +
                                    _existingTemporaryAntifeature
                        )
                    }
                    // Expected columns of rb_log; key positions go to hash, packageName and
                    // timestamp.
                    val _columnsRbLog =
                        mutableMapOf<String, TableInfo.Column>()
                    // hash is key position 1.
                    _columnsRbLog.put(
                        "hash",
                        TableInfo.Column(
                            name = "hash",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRbLog.put(
                        "repository",
                        TableInfo.Column(
                            name = "repository",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRbLog.put(
                        "apk_url",
                        TableInfo.Column(
                            name = "apk_url",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRbLog.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRbLog.put(
                        "versionCode",
                        TableInfo.Column(
                            name = "versionCode",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRbLog.put(
                        "versionName",
                        TableInfo.Column(
                            name = "versionName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRbLog.put(
                        "tag",
                        TableInfo.Column(
                            name = "tag",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsRbLog.put(
                        "commit",
                        TableInfo.Column(
                            name = "commit",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // timestamp is key position 3, the last key column.
                    _columnsRbLog.put(
                        "timestamp",
                        TableInfo.Column(
                            name = "timestamp",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 3,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // notNull false matches the missing NOT NULL on reproducible; setting it true
                    // would not match the created column.
                    _columnsRbLog.put(
                        "reproducible",
                        TableInfo.Column(
                            name = "reproducible",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // error may be NULL as well.
                    _columnsRbLog.put(
                        "error",
                        TableInfo.Column(
                            name = "error",
                            type = "TEXT",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysRbLog = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesRbLog = mutableSetOf<TableInfo.Index>()
                    _indicesRbLog.add(
                        TableInfo.Index(
                            name = "index_rb_log_hash_packageName_timestamp",
                            unique = true,
                            columns = listOf("hash", "packageName", "timestamp"),
                            orders = listOf("ASC", "ASC", "ASC")
                        )
                    )
                    // Three-column index ending in the nullable reproducible column.
                    _indicesRbLog.add(
                        TableInfo.Index(
                            name = "index_rb_log_packageName_versionCode_reproducible",
                            unique = false,
                            columns = listOf("packageName", "versionCode", "reproducible"),
                            orders = listOf("ASC", "ASC", "ASC")
                        )
                    )
                    _indicesRbLog.add(
                        TableInfo.Index(
                            name = "index_rb_log_packageName_hash_reproducible",
                            unique = false,
                            columns = listOf("packageName", "hash", "reproducible"),
                            orders = listOf("ASC", "ASC", "ASC")
                        )
                    )
                    _indicesRbLog.add(
                        TableInfo.Index(
                            name = "index_rb_log_packageName",
                            unique = false,
                            columns = listOf("packageName"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoRbLog =
                        TableInfo("rb_log", _columnsRbLog, _foreignKeysRbLog, _indicesRbLog)
                    val _existingRbLog = TableInfo.read(connection, "rb_log")
                    if (!_infoRbLog.equals(_existingRbLog)) {
                        // Names the RBLog entity class.
                        return ValidationResult(
                            false,
                            "rb_log(com.sydatro.fdroid.data.database.entity.RBLog).\n" +
                                    " Expected:\n" +
                                    _infoRbLog +
                                    "\n" +
                                    " Found:\n" +
                                    _existingRbLog
                        )
                    }
                    // Expected columns of download_stats; four of its five columns are key
                    // columns.
                    val _columnsDownloadStats =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsDownloadStats.put(
                        "packageName",
                        TableInfo.Column(
                            name = "packageName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // isoDate is INTEGER at key position 2; the MonthlyPackageSum view divides it
                    // by 100.
                    _columnsDownloadStats.put(
                        "isoDate",
                        TableInfo.Column(
                            name = "isoDate",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 2,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // client is key position 3; PackageSum keeps only rows whose client is
                    // '_total'.
                    _columnsDownloadStats.put(
                        "client",
                        TableInfo.Column(
                            name = "client",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 3,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // source is key position 4, the last key column.
                    _columnsDownloadStats.put(
                        "source",
                        TableInfo.Column(
                            name = "source",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 4,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // count is the only non-key column and the one the three statistics views sum.
                    _columnsDownloadStats.put(
                        "count",
                        TableInfo.Column(
                            name = "count",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysDownloadStats = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesDownloadStats = mutableSetOf<TableInfo.Index>()
                    // Unique index over all four key columns in key order.
                    _indicesDownloadStats.add(
                        TableInfo.Index(
                            name = "index_download_stats_packageName_isoDate_client_source",
                            unique = true,
                            columns = listOf("packageName", "isoDate", "client", "source"),
                            orders = listOf("ASC", "ASC", "ASC", "ASC")
                        )
                    )
                    _indicesDownloadStats.add(
                        TableInfo.Index(
                            name = "index_download_stats_packageName_isoDate",
                            unique = false,
                            columns = listOf("packageName", "isoDate"),
                            orders = listOf("ASC", "ASC")
                        )
                    )
                    _indicesDownloadStats.add(
                        TableInfo.Index(
                            name = "index_download_stats_packageName",
                            unique = false,
                            columns = listOf("packageName"),
                            orders = listOf("ASC")
                        )
                    )
                    _indicesDownloadStats.add(
                        TableInfo.Index(
                            name = "index_download_stats_client",
                            unique = false,
                            columns = listOf("client"),
                            orders = listOf("ASC")
                        )
                    )
                    // Index on isoDate alone.
                    _indicesDownloadStats.add(
                        TableInfo.Index(
                            name = "index_download_stats_isoDate",
                            unique = false,
                            columns = listOf("isoDate"),
                            orders = listOf("ASC")
                        )
                    )
                    val _infoDownloadStats =
                        TableInfo("download_stats", _columnsDownloadStats, _foreignKeysDownloadStats, _indicesDownloadStats)
                    val _existingDownloadStats = TableInfo.read(connection, "download_stats")
                    if (!_infoDownloadStats.equals(_existingDownloadStats)) {
                        // Names the DownloadStats entity class.
                        return ValidationResult(
                            false,
                            "download_stats(com.sydatro.fdroid.data.database.entity.DownloadStats).\n" +
                                    " Expected:\n" +
                                    _infoDownloadStats +
                                    "\n" +
                                    " Found:\n" +
                                    _existingDownloadStats
                        )
                    }
                    // Expected columns of ds_file_meta_data, with fileName as the only key column.
                    val _columnsDsFileMetaData =
                        mutableMapOf<String, TableInfo.Column>()
                    _columnsDsFileMetaData.put(
                        "fileName",
                        TableInfo.Column(
                            name = "fileName",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 1,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // lastModified is TEXT here, while lastFetched is INTEGER.
                    _columnsDsFileMetaData.put(
                        "lastModified",
                        TableInfo.Column(
                            name = "lastModified",
                            type = "TEXT",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDsFileMetaData.put(
                        "lastFetched",
                        TableInfo.Column(
                            name = "lastFetched",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    _columnsDsFileMetaData.put(
                        "fetchSuccess",
                        TableInfo.Column(
                            name = "fetchSuccess",
                            type = "INTEGER",
                            notNull = true,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // fileSize may be NULL.
                    _columnsDsFileMetaData.put(
                        "fileSize",
                        TableInfo.Column(
                            name = "fileSize",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    // recordsCount may be NULL.
                    _columnsDsFileMetaData.put(
                        "recordsCount",
                        TableInfo.Column(
                            name = "recordsCount",
                            type = "INTEGER",
                            notNull = false,
                            primaryKeyPosition = 0,
                            defaultValue = null,
                            createdFrom = TableInfo.CREATED_FROM_ENTITY
                        )
                    )
                    val _foreignKeysDsFileMetaData = mutableSetOf<TableInfo.ForeignKey>()
                    val _indicesDsFileMetaData = mutableSetOf<TableInfo.Index>()
                    // Unique index on fileName, restating the key.
                    _indicesDsFileMetaData.add(
                        TableInfo.Index(
                            name = "index_ds_file_meta_data_fileName",
                            unique = true,
                            columns = listOf("fileName"),
                            orders = listOf("ASC")
                        )
                    )
                    // Index over fileName then lastModified.
                    _indicesDsFileMetaData.add(
                        TableInfo.Index(
                            name = "index_ds_file_meta_data_fileName_lastModified",
                            unique = false,
                            columns = listOf("fileName", "lastModified"),
                            orders = listOf("ASC", "ASC")
                        )
                    )
                    val _infoDsFileMetaData =
                        TableInfo("ds_file_meta_data", _columnsDsFileMetaData, _foreignKeysDsFileMetaData, _indicesDsFileMetaData)
                    val _existingDsFileMetaData = TableInfo.read(connection, "ds_file_meta_data")
                    if (!_infoDsFileMetaData.equals(_existingDsFileMetaData)) {
                        // Names the DownloadStatsFileMetadata entity class.
                        return ValidationResult(
                            false,
                            "ds_file_meta_data(com.sydatro.fdroid.data.database.entity.DownloadStatsFileMetadata).\n" +
                                    " Expected:\n" +
                                    _infoDsFileMetaData +
                                    "\n" +
                                    " Found:\n" +
                                    _existingDsFileMetaData
                        )
                    }
                    // Expected definition of PackageSum as its full CREATE VIEW text. The string,
                    // with its spacing and line breaks, is the same as the statement run in
                    // createAllTables, so editing one without the other makes the stored and
                    // expected texts differ.
                    val _viewPackageSum =
                        ViewInfo(
                            "PackageSum",
                            "CREATE VIEW `PackageSum` AS SELECT packageName   AS packageName,\n" +
                                    "               SUM(count)          AS totalCount\n" +
                                    "        FROM   download_stats\n" +
                                    "        WHERE client = '_total'\n" +
                                    "        GROUP BY packageName"
                        )
                    // Reads the view definition as the database reports it.
                    val _existingPackageSum = ViewInfo.read(connection, "PackageSum")
                    // Compared only after all twenty tables matched.
                    if (!_viewPackageSum.equals(_existingPackageSum)) {
                        return ValidationResult(
                            false,
                            "PackageSum(com.sydatro.fdroid.data.database.entity.PackageSum).\n" +
                                    " Expected:\n" +
                                    _viewPackageSum +
                                    "\n" +
                                    " Found:\n" +
                                    _existingPackageSum
                        )
                    }
                    // Same text as the ClientPackageSum statement in createAllTables.
                    val _viewClientPackageSum =
                        ViewInfo(
                            "ClientPackageSum",
                            "CREATE VIEW `ClientPackageSum` AS SELECT packageName   AS packageName,\n" +
                                    "               client              AS client,\n" +
                                    "               SUM(count)          AS totalCount\n" +
                                    "        FROM   download_stats\n" +
                                    "        GROUP BY packageName, client"
                        )
                    // Reads the live ClientPackageSum definition.
                    val _existingClientPackageSum = ViewInfo.read(connection, "ClientPackageSum")
                    if (!_viewClientPackageSum.equals(_existingClientPackageSum)) {
                        return ValidationResult(
                            false,
                            "ClientPackageSum(com.sydatro.fdroid.data.database.entity.ClientPackageSum).\n" +
                                    " Expected:\n" +
                                    _viewClientPackageSum +
                                    "\n" +
                                    " Found:\n" +
                                    _existingClientPackageSum
                        )
                    }
                    // Same text as the MonthlyPackageSum statement in createAllTables, including
                    // the division of isoDate by 100.
                    val _viewMonthlyPackageSum =
                        ViewInfo(
                            "MonthlyPackageSum",
                            "CREATE VIEW `MonthlyPackageSum` AS SELECT packageName      AS packageName,\n" +
                                    "               client                 AS client,\n" +
                                    "               (isoDate / 100)  AS yearMonth,\n" +
                                    "               SUM(count)             AS totalCount\n" +
                                    "        FROM   download_stats\n" +
                                    "        GROUP BY packageName, client, yearMonth"
                        )
                    // Reads the live MonthlyPackageSum definition.
                    val _existingMonthlyPackageSum = ViewInfo.read(connection, "MonthlyPackageSum")
                    if (!_viewMonthlyPackageSum.equals(_existingMonthlyPackageSum)) {
                        return ValidationResult(
                            false,
                            "MonthlyPackageSum(com.sydatro.fdroid.data.database.entity.MonthlyPackageSum).\n" +
                                    " Expected:\n" +
                                    _viewMonthlyPackageSum +
                                    "\n" +
                                    " Found:\n" +
                                    _existingMonthlyPackageSum
                        )
                    }
                    // Same text as the ProductIconDetails statement in createAllTables, subquery
                    // included.
                    val _viewProductIconDetails =
                        ViewInfo(
                            "ProductIconDetails",
                            "CREATE VIEW `ProductIconDetails` AS SELECT mg.packageName   AS packageName,\n" +
                                    "               mg.repositoryId  AS repositoryId,\n" +
                                    "               mg.icon           AS icon,\n" +
                                    "               mg.metadataIcon  AS metadataIcon\n" +
                                    "        FROM   product_v2 AS mg\n" +
                                    "        JOIN (\n" +
                                    "            SELECT   packageName, MAX(updated) AS latest\n" +
                                    "            FROM     product_v2\n" +
                                    "            GROUP BY packageName\n" +
                                    "        ) AS sg\n" +
                                    "        ON mg.packageName = sg.packageName AND mg.updated = sg.latest"
                        )
                    // Reads the live ProductIconDetails definition.
                    val _existingProductIconDetails = ViewInfo.read(connection, "ProductIconDetails")
                    if (!_viewProductIconDetails.equals(_existingProductIconDetails)) {
                        // Names the ProductIconDetails class.
                        return ValidationResult(
                            false,
                            "ProductIconDetails(com.sydatro.fdroid.data.database.entity.ProductIconDetails).\n" +
                                    " Expected:\n" +
                                    _viewProductIconDetails +
                                    "\n" +
                                    " Found:\n" +
                                    _existingProductIconDetails
                        )
                    }
                    // Reached only when all twenty tables and four views matched.
                    return ValidationResult(true, null)
                }
            }
        return _openDelegate
    }

    /**
     * Builds the tracker Room uses to notify observers when tables change. It receives this
     * database, the shadow-table map, the map from views to the tables they read, and the list of
     * tracked tables, so a query over a view is refreshed when one of its source tables is
     * written.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        // Empty: no table here is mapped to a shadow table.
        val _shadowTablesMap = mutableMapOf<String, String>()
        // Maps each view to the tables it reads, so an observer of a view is notified when those
        // tables change.
        val _viewTables = mutableMapOf<String, Set<String>>()
        // View names are lowercase keys here; the three statistics views read only download_stats.
        _viewTables.put("packagesum", setOf("download_stats"))
        _viewTables.put("clientpackagesum", setOf("download_stats"))
        _viewTables.put("monthlypackagesum", setOf("download_stats"))
        // ProductIconDetails reads only product_v2, in both its outer query and its subquery.
        _viewTables.put("producticondetails", setOf("product_v2"))
        // The twenty tracked names match the tables created in createAllTables; a table left out
        // here would not notify observers when written.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "repository", "product_v2", "release",
                "temporary_release", "temporary_product_v2", "category_v2", "temporary_category_v2", "repo_category",
                "temporary_repo_category", "memory_installed", "extras", "exodus_info", "tracker", "downloaded",
                "install_task", "antifeature", "temporary_antifeature", "rb_log", "download_stats", "ds_file_meta_data")
    }

    /**
     * Deletes the rows of all twenty tables while keeping their definitions.
     */
    public override fun clearAllTables() {
        // false says the schema has no foreign keys, matching the empty foreign key sets in
        // onValidateSchema. Views are not listed because they store no rows, and room_master_table
        // is not listed, so the identity hash survives.
        super.performClear(false, "repository", "product_v2", "release", "temporary_release", "temporary_product_v2",
                "category_v2", "temporary_category_v2", "repo_category", "temporary_repo_category", "memory_installed",
                "extras", "exodus_info", "tracker", "downloaded", "install_task", "antifeature", "temporary_antifeature",
                "rb_log", "download_stats", "ds_file_meta_data")
    }

    /**
     * Tells Room which type converter classes each DAO needs, keyed by the DAO interface.
     */
    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap = mutableMapOf<KClass<*>, List<KClass<*>>>()
        // Each DAO implementation reports its own converter classes through its
        // getRequiredConverters.
        _typeConvertersMap.put(RepositoryDao::class, RepositoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProductDao::class, ProductDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ReleaseDao::class, ReleaseDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CategoryDao::class, CategoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RepoCategoryDao::class, RepoCategoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AntiFeatureDao::class, AntiFeatureDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(InstalledDao::class, InstalledDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ExtrasDao::class, ExtrasDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ExodusInfoDao::class, ExodusInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TrackerDao::class, TrackerDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DownloadedDao::class, DownloadedDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RBLogDao::class, RBLogDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DownloadStatsDao::class, DownloadStatsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DownloadStatsFileDao::class, DownloadStatsFileDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ReleaseTempDao::class, ReleaseTempDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProductTempDao::class, ProductTempDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CategoryTempDao::class, CategoryTempDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(RepoCategoryTempDao::class, RepoCategoryTempDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(AntiFeatureTempDao::class, AntiFeatureTempDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(InstallTaskDao::class, InstallTaskDao_Impl.getRequiredConverters())
        // Holds twenty entries, one per DAO type exposed by the getters below.
        return _typeConvertersMap
    }

    /**
     * Returns an empty set: none of the auto migrations needs a spec class.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Lists the steps Room can use to bring an older file up to 1207; each migration starts where
     * the previous one ends, so the list forms one chain from 8. A file at 30 takes 30 to 31, then
     * 31 to 1024, and on to 1207, fifteen steps in all. autoMigrationSpecs goes unused, matching
     * the empty set above.
     */
    override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = mutableListOf<Migration>()
        // The first step, from 8 to 9; no step in this list starts below 8.
        _autoMigrations.add(DatabaseX_AutoMigration_8_9_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_9_10_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_10_11_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_11_12_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_12_13_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_13_14_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_14_15_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_15_16_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_16_17_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_17_18_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_18_19_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_19_20_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_20_21_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_21_22_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_22_23_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_23_24_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_24_25_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_25_26_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_26_27_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_27_28_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_28_29_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_29_30_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_30_31_Impl())
        // Jumps from 31 straight to 1024; no step in this list starts or ends at a version between
        // them.
        _autoMigrations.add(DatabaseX_AutoMigration_31_1024_Impl())
        // From 1024 the chain continues to 1100 and then in small steps.
        _autoMigrations.add(DatabaseX_AutoMigration_1024_1100_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_1100_1101_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_1101_1102_Impl())
        // Goes from 1102 straight to 1105, so no step in this list starts at 1103 or 1104.
        _autoMigrations.add(DatabaseX_AutoMigration_1102_1105_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_1105_1106_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_1106_1107_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_1107_1108_Impl())
        // Goes from 1108 to 1201.
        _autoMigrations.add(DatabaseX_AutoMigration_1108_1201_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_1201_1202_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_1202_1203_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_1203_1204_Impl())
        _autoMigrations.add(DatabaseX_AutoMigration_1204_1205_Impl())
        // The last step ends at 1207, the version passed to the delegate; no step in this list
        // starts or ends at 1206.
        _autoMigrations.add(DatabaseX_AutoMigration_1205_1207_Impl())
        return _autoMigrations
    }

    /**
     * Returns the shared RepositoryDao, creating it on the first call.
     */
    override fun getRepositoryDao(): RepositoryDao = _repositoryDao.value

    override fun getProductDao(): ProductDao = _productDao.value

    override fun getReleaseDao(): ReleaseDao = _releaseDao.value

    override fun getCategoryDao(): CategoryDao = _categoryDao.value

    override fun getRepoCategoryDao(): RepoCategoryDao = _repoCategoryDao.value

    override fun getAntiFeatureDao(): AntiFeatureDao = _antiFeatureDao.value

    override fun getInstalledDao(): InstalledDao = _installedDao.value

    override fun getExtrasDao(): ExtrasDao = _extrasDao.value

    override fun getExodusInfoDao(): ExodusInfoDao = _exodusInfoDao.value

    override fun getTrackerDao(): TrackerDao = _trackerDao.value

    override fun getDownloadedDao(): DownloadedDao = _downloadedDao.value

    /**
     * Returns the shared RBLogDao from _rBLogDao.
     */
    override fun getRBLogDao(): RBLogDao = _rBLogDao.value

    override fun getDownloadStatsDao(): DownloadStatsDao = _downloadStatsDao.value

    override fun getDownloadStatsFileDao(): DownloadStatsFileDao = _downloadStatsFileDao.value

    /**
     * The Temp DAO getters behave like the others and return one shared instance each.
     */
    override fun getReleaseTempDao(): ReleaseTempDao = _releaseTempDao.value

    override fun getProductTempDao(): ProductTempDao = _productTempDao.value

    override fun getCategoryTempDao(): CategoryTempDao = _categoryTempDao.value

    override fun getRepoCategoryTempDao(): RepoCategoryTempDao = _repoCategoryTempDao.value

    override fun getAntiFeatureTempDao(): AntiFeatureTempDao = _antiFeatureTempDao.value

    /**
     * The last getter; each of the twenty returns the value of its own lazy field.
     */
    override fun getInstallTaskDao(): InstallTaskDao = _installTaskDao.value
}
