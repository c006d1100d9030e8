/*
 * Defines the concrete Room database: it builds the SQLite open helper whose delegate creates,
 * drops, validates and opens thirteen tables, registers those same tables with the invalidation
 * tracker, and hands out one DAO instance per interface. Control enters through createOpenHelper,
 * where RoomOpenHelper turns the file's create, upgrade and open events into calls on the
 * delegate. Schema version 21 is reached from version 8 or later through the chained auto
 * migrations in getAutoMigrations. The table names are repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Adding or renaming a table
 * therefore means editing all five in step, and every column change must match between the CREATE
 * text and the TableInfo expectations.
 */
package com.sydatro.fdroid.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.sydatro.fdroid.database.dao.CategoryDao
import com.sydatro.fdroid.database.dao.CategoryDao_Impl
import com.sydatro.fdroid.database.dao.CategoryTempDao
import com.sydatro.fdroid.database.dao.CategoryTempDao_Impl
import com.sydatro.fdroid.database.dao.DownloadedDao
import com.sydatro.fdroid.database.dao.DownloadedDao_Impl
import com.sydatro.fdroid.database.dao.ExodusInfoDao
import com.sydatro.fdroid.database.dao.ExodusInfoDao_Impl
import com.sydatro.fdroid.database.dao.ExtrasDao
import com.sydatro.fdroid.database.dao.ExtrasDao_Impl
import com.sydatro.fdroid.database.dao.InstallTaskDao
import com.sydatro.fdroid.database.dao.InstallTaskDao_Impl
import com.sydatro.fdroid.database.dao.InstalledDao
import com.sydatro.fdroid.database.dao.InstalledDao_Impl
import com.sydatro.fdroid.database.dao.ProductDao
import com.sydatro.fdroid.database.dao.ProductDao_Impl
import com.sydatro.fdroid.database.dao.ProductTempDao
import com.sydatro.fdroid.database.dao.ProductTempDao_Impl
import com.sydatro.fdroid.database.dao.ReleaseDao
import com.sydatro.fdroid.database.dao.ReleaseDao_Impl
import com.sydatro.fdroid.database.dao.ReleaseTempDao
import com.sydatro.fdroid.database.dao.ReleaseTempDao_Impl
import com.sydatro.fdroid.database.dao.RepositoryDao
import com.sydatro.fdroid.database.dao.RepositoryDao_Impl
import com.sydatro.fdroid.database.dao.TrackerDao
import com.sydatro.fdroid.database.dao.TrackerDao_Impl

/**
 * Fills in each hook that RoomDatabase needs for DatabaseX. Every DAO constructor receives this
 * same database object, so all DAOs share its open helper, transactions and invalidation tracker.
 */
class DatabaseX_Impl : DatabaseX() {
    /**
     * Each DAO sits behind a Kotlin lazy, whose default mode is synchronized. The first getter
     * call, from any thread, builds the implementation once, and every later call gets that same
     * object. Nothing is constructed until a getter runs, so opening the database does not build
     * unused DAOs.
     */
    private val _repositoryDao: Lazy<RepositoryDao> = lazy { RepositoryDao_Impl(this) }

    private val _productDao: Lazy<ProductDao> = lazy { ProductDao_Impl(this) }

    private val _releaseDao: Lazy<ReleaseDao> = lazy { ReleaseDao_Impl(this) }

    /**
     * The temporary-table DAOs have their own lazies, separate from their main-table counterparts,
     * so ReleaseDao and ReleaseTempDao are distinct objects bound to different tables.
     */
    private val _releaseTempDao: Lazy<ReleaseTempDao> = lazy { ReleaseTempDao_Impl(this) }

    private val _productTempDao: Lazy<ProductTempDao> = lazy { ProductTempDao_Impl(this) }

    private val _categoryDao: Lazy<CategoryDao> = lazy { CategoryDao_Impl(this) }

    private val _categoryTempDao: Lazy<CategoryTempDao> = lazy { CategoryTempDao_Impl(this) }

    private val _installedDao: Lazy<InstalledDao> = lazy { InstalledDao_Impl(this) }

    private val _extrasDao: Lazy<ExtrasDao> = lazy { ExtrasDao_Impl(this) }

    private val _exodusInfoDao: Lazy<ExodusInfoDao> = lazy { ExodusInfoDao_Impl(this) }

    private val _trackerDao: Lazy<TrackerDao> = lazy { TrackerDao_Impl(this) }

    private val _downloadedDao: Lazy<DownloadedDao> = lazy { DownloadedDao_Impl(this) }

    private val _installTaskDao: Lazy<InstallTaskDao> = lazy { InstallTaskDao_Impl(this) }

    /**
     * RoomDatabase calls this during initialization with the builder's configuration. The schema
     * delegate is wrapped in a RoomOpenHelper, which receives SQLite's create, upgrade and open
     * events and translates them into the delegate methods below. The returned helper then serves
     * every connection the database uses.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper gets the configuration, which carries the migrations and fallback
        // settings. It also gets the delegate built for schema version 21 and two identity
        // strings. The first string must be the same value that createAllTables writes into
        // room_master_table. The open helper compares the stored value with these strings when it
        // opens the file.
        val _openCallback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(21) {
                // Runs on a new file, and again after dropAllTables during destructive fallback.
                // Because every statement uses IF NOT EXISTS, a file that already holds some of
                // these tables does not make it fail. A table that exists with different columns
                // is left untouched, though, so only onValidateSchema can reveal the difference.
                override fun createAllTables(db: SupportSQLiteDatabase) {
                    // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite hands out ids above
                    // every id this table has ever used, even after rows are deleted. The other
                    // twelve columns are NOT NULL with no default, so an insert must supply every
                    // one of them.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `repository` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `address` TEXT NOT NULL, `mirrors` BLOB NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `version` INTEGER NOT NULL, `enabled` INTEGER NOT NULL, `fingerprint` TEXT NOT NULL, `lastModified` TEXT NOT NULL, `entityTag` TEXT NOT NULL, `updated` INTEGER NOT NULL, `timestamp` INTEGER NOT NULL, `authentication` TEXT NOT NULL)"
                    )
                    // The composite key (repositoryId, packageName) allows one row per package per
                    // repository. The same packageName from repositories 1 and 2 gives two rows,
                    // while a second insert of (1, that name) violates the key.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `product` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `summary` TEXT NOT NULL, `description` TEXT NOT NULL, `added` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `icon` TEXT NOT NULL, `metadataIcon` TEXT NOT NULL, `releases` BLOB NOT NULL, `categories` BLOB NOT NULL, `antiFeatures` BLOB NOT NULL, `licenses` BLOB NOT NULL, `donates` BLOB NOT NULL, `screenshots` BLOB NOT NULL, `versionCode` INTEGER NOT NULL, `suggestedVersionCode` INTEGER NOT NULL, `signatures` BLOB NOT NULL, `compatible` INTEGER NOT NULL, `author` BLOB NOT NULL, `source` TEXT NOT NULL, `web` TEXT NOT NULL, `tracker` TEXT NOT NULL, `changelog` TEXT NOT NULL, `whatsNew` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`))"
                    )
                    // release is an SQL keyword, so the table name and its same-named column stay
                    // backtick-quoted. The key (packageName, versionCode, signature) lets one
                    // package keep several rows at the same versionCode when their signatures
                    // differ.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `release` (`packageName` TEXT NOT NULL, `selected` INTEGER NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL, `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL, `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, PRIMARY KEY(`packageName`, `versionCode`, `signature`))"
                    )
                    // temporary_release repeats release column for column and key for key. The two
                    // statements are separate text, so a column added to one is not added to the
                    // other. Each table is also validated against its own TableInfo.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `temporary_release` (`packageName` TEXT NOT NULL, `selected` INTEGER NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL, `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL, `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, PRIMARY KEY(`packageName`, `versionCode`, `signature`))"
                    )
                    // Same columns and (repositoryId, packageName) key as product, and like
                    // temporary_release it must be edited separately from its counterpart.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `temporary_product` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `summary` TEXT NOT NULL, `description` TEXT NOT NULL, `added` INTEGER NOT NULL, `updated` INTEGER NOT NULL, `icon` TEXT NOT NULL, `metadataIcon` TEXT NOT NULL, `releases` BLOB NOT NULL, `categories` BLOB NOT NULL, `antiFeatures` BLOB NOT NULL, `licenses` BLOB NOT NULL, `donates` BLOB NOT NULL, `screenshots` BLOB NOT NULL, `versionCode` INTEGER NOT NULL, `suggestedVersionCode` INTEGER NOT NULL, `signatures` BLOB NOT NULL, `compatible` INTEGER NOT NULL, `author` BLOB NOT NULL, `source` TEXT NOT NULL, `web` TEXT NOT NULL, `tracker` TEXT NOT NULL, `changelog` TEXT NOT NULL, `whatsNew` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`))"
                    )
                    // All three columns form the key, so a package holds one row per label per
                    // repository. Inserting the same (repositoryId, packageName, label) triple
                    // twice violates the key.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `category` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`, `label`))"
                    )
                    // Mirrors category exactly, three-column key included.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `temporary_category` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`, `label`))"
                    )
                    // Keyed by packageName alone, so the table holds at most one row per package
                    // whatever its version or signature.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `memory_installed` (`packageName` TEXT NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `signature` TEXT NOT NULL, `isSystem` INTEGER NOT NULL, `launcherActivities` BLOB NOT NULL, PRIMARY KEY(`packageName`))"
                    )
                    // ignoreVulns and allowUnstable are the only columns in the whole schema with
                    // a DEFAULT, both 0. onValidateSchema expects that exact default, so on an
                    // upgraded file these columns must also carry DEFAULT 0 or validation fails.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `extras` (`packageName` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `ignoreUpdates` INTEGER NOT NULL, `ignoredVersion` INTEGER NOT NULL, `ignoreVulns` INTEGER NOT NULL DEFAULT 0, `allowUnstable` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`))"
                    )
                    // Keyed by packageName. version_code is declared TEXT here, and validation
                    // expects exactly TEXT for it, unlike the INTEGER versionCode columns in
                    // release, product and InstallTask.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `ExodusInfo` (`packageName` TEXT NOT NULL, `handle` TEXT NOT NULL, `app_name` TEXT NOT NULL, `uaid` TEXT NOT NULL, `version_name` TEXT NOT NULL, `version_code` TEXT NOT NULL, `source` TEXT NOT NULL, `icon_hash` TEXT NOT NULL, `apk_hash` TEXT NOT NULL, `created` TEXT NOT NULL, `updated` TEXT NOT NULL, `report` INTEGER NOT NULL, `creator` TEXT NOT NULL, `downloads` TEXT NOT NULL, `trackers` BLOB NOT NULL, `permissions` BLOB NOT NULL, PRIMARY KEY(`packageName`))"
                    )
                    // key is a single INTEGER PRIMARY KEY without AUTOINCREMENT, which SQLite
                    // treats as the rowid. Unlike repository._id, a key freed by a delete may
                    // therefore be handed out again when no key is supplied.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `Tracker` (`key` INTEGER NOT NULL, `name` TEXT NOT NULL, `network_signature` TEXT NOT NULL, `code_signature` TEXT NOT NULL, `creation_date` TEXT NOT NULL, `website` TEXT NOT NULL, `description` TEXT NOT NULL, `categories` BLOB NOT NULL, `documentation` BLOB NOT NULL, PRIMARY KEY(`key`))"
                    )
                    // The key (packageName, version, cacheFileName) keeps one row per cache file
                    // of each version of a package.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `downloaded` (`packageName` TEXT NOT NULL, `version` TEXT NOT NULL, `cacheFileName` TEXT NOT NULL, `changed` INTEGER NOT NULL, `state` BLOB NOT NULL, PRIMARY KEY(`packageName`, `version`, `cacheFileName`))"
                    )
                    // The key (packageName, repositoryId, versionCode) allows one task per version
                    // per repository for each package.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `InstallTask` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `label` TEXT NOT NULL, `cacheFileName` TEXT NOT NULL, `added` INTEGER NOT NULL, `requireUser` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`))"
                    )
                    // room_master_table holds the schema identity. It is created here but appears
                    // in none of dropAllTables, clearAllTables or the invalidation tracker, so it
                    // survives both clearing and destructive drops.
                    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // INSERT OR REPLACE leaves a single identity row whether the file is new or
                    // being rebuilt after dropAllTables. The quoted string must stay identical to
                    // the first identity string passed to RoomOpenHelper.
                    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ef9931e0dbdda40997047cc65173e247')")
                }

                // The open helper calls this for destructive fallback, when no migration path
                // covers the version change. It drops the thirteen entity tables, but not
                // room_master_table. The tables are then rebuilt through createAllTables, so every
                // row in them is lost.
                override fun dropAllTables(db: SupportSQLiteDatabase) {
                    // IF EXISTS lets the drop succeed on a file in which some tables were never
                    // created, for example one from an older schema version.
                    db.execSQL("DROP TABLE IF EXISTS `repository`")
                    db.execSQL("DROP TABLE IF EXISTS `product`")
                    db.execSQL("DROP TABLE IF EXISTS `release`")
                    db.execSQL("DROP TABLE IF EXISTS `temporary_release`")
                    db.execSQL("DROP TABLE IF EXISTS `temporary_product`")
                    db.execSQL("DROP TABLE IF EXISTS `category`")
                    db.execSQL("DROP TABLE IF EXISTS `temporary_category`")
                    db.execSQL("DROP TABLE IF EXISTS `memory_installed`")
                    db.execSQL("DROP TABLE IF EXISTS `extras`")
                    db.execSQL("DROP TABLE IF EXISTS `ExodusInfo`")
                    db.execSQL("DROP TABLE IF EXISTS `Tracker`")
                    db.execSQL("DROP TABLE IF EXISTS `downloaded`")
                    db.execSQL("DROP TABLE IF EXISTS `InstallTask`")
                    // Callbacks learn of the destructive migration only after all thirteen tables
                    // are gone. mCallbacks is null when the builder registered none, and the loop
                    // is then skipped.
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onDestructiveMigration(db)
                        }
                    }
                }

                // Runs once createAllTables has built the tables on a new file. It does no schema
                // work itself and only forwards the event, so each registered callback sees every
                // table already present.
                override fun onCreate(db: SupportSQLiteDatabase) {
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onCreate(db)
                        }
                    }
                }

                // Runs each time the file is opened, after any creation, migration and validation
                // by the open helper has finished.
                override fun onOpen(db: SupportSQLiteDatabase) {
                    // The opened connection is recorded on the base class before tracker setup and
                    // before any user callback runs.
                    mDatabase = db
                    // Prepares change tracking on this connection for the thirteen tables named in
                    // createInvalidationTracker. This happens before the callbacks' onOpen.
                    internalInitInvalidationTracker(db)
                    val _callbacks = mCallbacks
                    if (_callbacks != null) {
                        for (_callback in _callbacks) {
                            _callback.onOpen(db)
                        }
                    }
                }

                // Runs before the first migration step. It removes the FTS content-sync triggers
                // that Room keeps for FTS tables, so that migrations can alter tables without
                // those triggers firing.
                override fun onPreMigrate(db: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(db)
                }

                // Left empty: the shadow-table map in createInvalidationTracker is empty, so there
                // are no FTS sync triggers to rebuild after onPreMigrate.
                override fun onPostMigrate(db: SupportSQLiteDatabase) {
                }

                // Builds the expected shape of each table, then compares it with what
                // TableInfo.read finds in the file. The tables are checked one by one in a fixed
                // order, and the first mismatch returns an invalid result, so later tables go
                // unchecked and the message names only one table. The open helper runs this after
                // migrations, and on create when the file already held tables. An invalid result
                // makes the open helper throw, so the database does not open.
                override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // The capacity of 13 equals repository's column count. Each Column gives the
                    // name, the declared type, the NOT NULL flag, the position in the primary key
                    // (counting from 1, with 0 meaning not in the key) and the default value.
                    val _columnsRepository = HashMap<String, TableInfo.Column>(13)
                    // _id is the only key column, so its key position is 1. Every other repository
                    // column uses 0.
                    _columnsRepository.put("_id", TableInfo.Column("_id", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("address", TableInfo.Column("address", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("mirrors", TableInfo.Column("mirrors", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("description", TableInfo.Column("description", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("version", TableInfo.Column("version", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("enabled", TableInfo.Column("enabled", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("fingerprint", TableInfo.Column("fingerprint", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("lastModified", TableInfo.Column("lastModified", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("entityTag", TableInfo.Column("entityTag", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("updated", TableInfo.Column("updated", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("timestamp", TableInfo.Column("timestamp", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRepository.put("authentication",
                        TableInfo.Column("authentication", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    // Both sets are empty, so the table must have no foreign keys and no indices.
                    // A migration that created either one on repository would make the comparison
                    // below fail.
                    val _foreignKeysRepository = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesRepository = HashSet<TableInfo.Index>(0)
                    val _infoRepository = TableInfo("repository", _columnsRepository,
                        _foreignKeysRepository, _indicesRepository)
                    // read inspects the live definition of the named table. A missing table reads
                    // back with no columns, so it can never equal the expected TableInfo.
                    val _existingRepository = read(db, "repository")
                    // Validity rests on TableInfo equality. Any column differing in type,
                    // nullability, key position or an expected default is enough. For example, a
                    // repository table whose _id read back at key position 0 would fail here.
                    if (_infoRepository != _existingRepository) {
                        // The message gives the table, its entity class, and both the expected and
                        // the found TableInfo, so the two can be compared side by side.
                        return RoomOpenHelper.ValidationResult(false,
                            "repository(com.sydatro.fdroid.database.entity.Repository).\n" + " Expected:\n" + _infoRepository + "\n" + " Found:\n" + _existingRepository)
                    }
                    // product has 25 columns. Only repositoryId and packageName carry nonzero key
                    // positions, 1 and 2, in the order of PRIMARY KEY(`repositoryId`,
                    // `packageName`).
                    val _columnsProduct = HashMap<String, TableInfo.Column>(25)
                    // Key position 1, because repositoryId comes first in the composite key.
                    // Swapping it with packageName's 2 would no longer match the table.
                    _columnsProduct.put("repositoryId",
                        TableInfo.Column("repositoryId", "INTEGER", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("packageName", TableInfo.Column("packageName", "TEXT", true,
                        2, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("summary", TableInfo.Column("summary", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("description", TableInfo.Column("description", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("added", TableInfo.Column("added", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("updated", TableInfo.Column("updated", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("metadataIcon", TableInfo.Column("metadataIcon", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("releases", TableInfo.Column("releases", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("categories", TableInfo.Column("categories", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("antiFeatures", TableInfo.Column("antiFeatures", "BLOB", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("licenses", TableInfo.Column("licenses", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("donates", TableInfo.Column("donates", "BLOB", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("screenshots", TableInfo.Column("screenshots", "BLOB", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("versionCode", TableInfo.Column("versionCode", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("suggestedVersionCode",
                        TableInfo.Column("suggestedVersionCode", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("signatures", TableInfo.Column("signatures", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("compatible", TableInfo.Column("compatible", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("author", TableInfo.Column("author", "BLOB", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("web", TableInfo.Column("web", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("tracker", TableInfo.Column("tracker", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("changelog", TableInfo.Column("changelog", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProduct.put("whatsNew", TableInfo.Column("whatsNew", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    // No foreign keys or indices are expected on product either. Nothing here
                    // links product.repositoryId to repository._id, so that relationship is not
                    // enforced by the schema.
                    val _foreignKeysProduct = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesProduct = HashSet<TableInfo.Index>(0)
                    val _infoProduct = TableInfo("product", _columnsProduct, _foreignKeysProduct,
                        _indicesProduct)
                    val _existingProduct = read(db, "product")
                    if (_infoProduct != _existingProduct) {
                        return RoomOpenHelper.ValidationResult(false,
                            "product(com.sydatro.fdroid.database.entity.Product).\n" + " Expected:\n" + _infoProduct + "\n" + " Found:\n" + _existingProduct)
                    }
                    // release's key positions 1, 2 and 3 go to packageName, versionCode and
                    // signature. These sit at column positions 1, 4 and 14 in the CREATE text.
                    // What must match is the key position, not where the column appears.
                    val _columnsRelease = HashMap<String, TableInfo.Column>(24)
                    _columnsRelease.put("packageName", TableInfo.Column("packageName", "TEXT", true,
                        1, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("selected", TableInfo.Column("selected", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("version", TableInfo.Column("version", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    // versionCode is key position 2 even though it is the fourth column declared.
                    _columnsRelease.put("versionCode", TableInfo.Column("versionCode", "INTEGER",
                        true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("added", TableInfo.Column("added", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("minSdkVersion", TableInfo.Column("minSdkVersion", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("targetSdkVersion",
                        TableInfo.Column("targetSdkVersion", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("maxSdkVersion", TableInfo.Column("maxSdkVersion", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("release", TableInfo.Column("release", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("hashType", TableInfo.Column("hashType", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    // signature carries key position 3. Dropping it from the key would turn this
                    // into 0 and break the match with the table's PRIMARY KEY.
                    _columnsRelease.put("signature", TableInfo.Column("signature", "TEXT", true, 3,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("obbMain", TableInfo.Column("obbMain", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("obbMainHash", TableInfo.Column("obbMainHash", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("obbMainHashType",
                        TableInfo.Column("obbMainHashType", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("obbPatch", TableInfo.Column("obbPatch", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("obbPatchHash", TableInfo.Column("obbPatchHash", "TEXT", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("obbPatchHashType",
                        TableInfo.Column("obbPatchHashType", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("permissions", TableInfo.Column("permissions", "BLOB", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("features", TableInfo.Column("features", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("platforms", TableInfo.Column("platforms", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsRelease.put("incompatibilities",
                        TableInfo.Column("incompatibilities", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysRelease = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesRelease = HashSet<TableInfo.Index>(0)
                    val _infoRelease = TableInfo("release", _columnsRelease, _foreignKeysRelease,
                        _indicesRelease)
                    val _existingRelease = read(db, "release")
                    if (_infoRelease != _existingRelease) {
                        return RoomOpenHelper.ValidationResult(false,
                            "release(com.sydatro.fdroid.database.entity.Release).\n" + " Expected:\n" + _infoRelease + "\n" + " Found:\n" + _existingRelease)
                    }
                    // Same 24 columns and the same key positions as release. Only the table name
                    // passed to TableInfo and read differs, so both tables must be changed
                    // together to stay alike.
                    val _columnsReleaseTemp = HashMap<String, TableInfo.Column>(24)
                    _columnsReleaseTemp.put("packageName",
                        TableInfo.Column("packageName", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("selected", TableInfo.Column("selected", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("version", TableInfo.Column("version", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("versionCode", TableInfo.Column("versionCode", "INTEGER",
                        true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("added", TableInfo.Column("added", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("minSdkVersion",
                        TableInfo.Column("minSdkVersion", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("targetSdkVersion",
                        TableInfo.Column("targetSdkVersion", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("maxSdkVersion",
                        TableInfo.Column("maxSdkVersion", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("source", TableInfo.Column("source", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("release", TableInfo.Column("release", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("hash", TableInfo.Column("hash", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("hashType", TableInfo.Column("hashType", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("signature", TableInfo.Column("signature", "TEXT", true,
                        3, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("obbMain", TableInfo.Column("obbMain", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("obbMainHash", TableInfo.Column("obbMainHash", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("obbMainHashType",
                        TableInfo.Column("obbMainHashType", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("obbPatch", TableInfo.Column("obbPatch", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("obbPatchHash", TableInfo.Column("obbPatchHash", "TEXT",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("obbPatchHashType",
                        TableInfo.Column("obbPatchHashType", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("permissions", TableInfo.Column("permissions", "BLOB",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("features", TableInfo.Column("features", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("platforms", TableInfo.Column("platforms", "BLOB", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsReleaseTemp.put("incompatibilities",
                        TableInfo.Column("incompatibilities", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysReleaseTemp = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesReleaseTemp = HashSet<TableInfo.Index>(0)
                    val _infoReleaseTemp = TableInfo("temporary_release", _columnsReleaseTemp,
                        _foreignKeysReleaseTemp, _indicesReleaseTemp)
                    // temporary_release is read on its own. A file where release matches but this
                    // table does not still fails, with a message naming ReleaseTemp.
                    val _existingReleaseTemp = read(db, "temporary_release")
                    if (_infoReleaseTemp != _existingReleaseTemp) {
                        return RoomOpenHelper.ValidationResult(false,
                            "temporary_release(com.sydatro.fdroid.database.entity.ReleaseTemp).\n" + " Expected:\n" + _infoReleaseTemp + "\n" + " Found:\n" + _existingReleaseTemp)
                    }
                    // Expects the same 25 columns and the (repositoryId, packageName) key as
                    // product, checked against temporary_product.
                    val _columnsProductTemp = HashMap<String, TableInfo.Column>(25)
                    _columnsProductTemp.put("repositoryId",
                        TableInfo.Column("repositoryId", "INTEGER", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("packageName",
                        TableInfo.Column("packageName", "TEXT", true, 2, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("summary",
                        TableInfo.Column("summary", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("description",
                        TableInfo.Column("description", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("added", TableInfo.Column("added", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("updated", TableInfo.Column("updated", "INTEGER", true,
                        0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("icon", TableInfo.Column("icon", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("metadataIcon",
                        TableInfo.Column("metadataIcon", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("releases",
                        TableInfo.Column("releases", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("categories",
                        TableInfo.Column("categories", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("antiFeatures",
                        TableInfo.Column("antiFeatures", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("licenses",
                        TableInfo.Column("licenses", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("donates",
                        TableInfo.Column("donates", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("screenshots",
                        TableInfo.Column("screenshots", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("versionCode",
                        TableInfo.Column("versionCode", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("suggestedVersionCode",
                        TableInfo.Column("suggestedVersionCode", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("signatures",
                        TableInfo.Column("signatures", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("compatible",
                        TableInfo.Column("compatible", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("author", TableInfo.Column("author", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("source", TableInfo.Column("source", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("web", TableInfo.Column("web", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("tracker", TableInfo.Column("tracker", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("changelog",
                        TableInfo.Column("changelog", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsProductTemp.put("whatsNew",
                        TableInfo.Column("whatsNew", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysProductTemp = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesProductTemp = HashSet<TableInfo.Index>(0)
                    val _infoProductTemp = TableInfo("temporary_product", _columnsProductTemp,
                        _foreignKeysProductTemp, _indicesProductTemp)
                    val _existingProductTemp = read(db, "temporary_product")
                    if (_infoProductTemp != _existingProductTemp) {
                        return RoomOpenHelper.ValidationResult(false,
                            "temporary_product(com.sydatro.fdroid.database.entity.ProductTemp).\n" + " Expected:\n" + _infoProductTemp + "\n" + " Found:\n" + _existingProductTemp)
                    }
                    // Every category column has a nonzero key position, 1 to 3, matching the
                    // three-column primary key.
                    val _columnsCategory = HashMap<String, TableInfo.Column>(3)
                    _columnsCategory.put("repositoryId",
                        TableInfo.Column("repositoryId", "INTEGER", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsCategory.put("packageName",
                        TableInfo.Column("packageName", "TEXT", true, 2, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    // label is key position 3, so it is part of the identity of a category row
                    // rather than an attribute that can be updated in place.
                    _columnsCategory.put("label", TableInfo.Column("label", "TEXT", true, 3, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysCategory = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesCategory = HashSet<TableInfo.Index>(0)
                    val _infoCategory = TableInfo("category", _columnsCategory, _foreignKeysCategory,
                        _indicesCategory)
                    val _existingCategory = read(db, "category")
                    if (_infoCategory != _existingCategory) {
                        return RoomOpenHelper.ValidationResult(false,
                            "category(com.sydatro.fdroid.database.entity.Category).\n" + " Expected:\n" + _infoCategory + "\n" + " Found:\n" + _existingCategory)
                    }
                    // Identical to category's expectations, checked against temporary_category.
                    val _columnsCategoryTemp = HashMap<String, TableInfo.Column>(3)
                    _columnsCategoryTemp.put("repositoryId",
                        TableInfo.Column("repositoryId", "INTEGER", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsCategoryTemp.put("packageName",
                        TableInfo.Column("packageName", "TEXT", true, 2, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsCategoryTemp.put("label", TableInfo.Column("label", "TEXT", true, 3, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysCategoryTemp = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesCategoryTemp = HashSet<TableInfo.Index>(0)
                    val _infoCategoryTemp = TableInfo("temporary_category", _columnsCategoryTemp,
                        _foreignKeysCategoryTemp, _indicesCategoryTemp)
                    val _existingCategoryTemp = read(db, "temporary_category")
                    if (_infoCategoryTemp != _existingCategoryTemp) {
                        return RoomOpenHelper.ValidationResult(false,
                            "temporary_category(com.sydatro.fdroid.database.entity.CategoryTemp).\n" + " Expected:\n" + _infoCategoryTemp + "\n" + " Found:\n" + _existingCategoryTemp)
                    }
                    // memory_installed is checked with its expectations held under the Installed
                    // names. Only packageName has a key position, 1.
                    val _columnsInstalled = HashMap<String, TableInfo.Column>(6)
                    _columnsInstalled.put("packageName",
                        TableInfo.Column("packageName", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstalled.put("version", TableInfo.Column("version", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstalled.put("versionCode", TableInfo.Column("versionCode", "INTEGER",
                        true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstalled.put("signature", TableInfo.Column("signature", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstalled.put("isSystem", TableInfo.Column("isSystem", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstalled.put("launcherActivities",
                        TableInfo.Column("launcherActivities", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysInstalled = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesInstalled = HashSet<TableInfo.Index>(0)
                    val _infoInstalled = TableInfo("memory_installed", _columnsInstalled,
                        _foreignKeysInstalled, _indicesInstalled)
                    val _existingInstalled = read(db, "memory_installed")
                    if (_infoInstalled != _existingInstalled) {
                        return RoomOpenHelper.ValidationResult(false,
                            "memory_installed(com.sydatro.fdroid.database.entity.Installed).\n" + " Expected:\n" + _infoInstalled + "\n" + " Found:\n" + _existingInstalled)
                    }
                    // Six columns. The last two are the only expectations in this method that
                    // carry a non-null default.
                    val _columnsExtras = HashMap<String, TableInfo.Column>(6)
                    _columnsExtras.put("packageName", TableInfo.Column("packageName", "TEXT", true, 1,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExtras.put("favorite", TableInfo.Column("favorite", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExtras.put("ignoreUpdates",
                        TableInfo.Column("ignoreUpdates", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsExtras.put("ignoredVersion",
                        TableInfo.Column("ignoredVersion", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    // The expected default "0" is compared with the default read from the file. A
                    // column added without DEFAULT 0 reads back with no default and fails here.
                    // Columns expected with a null default accept whatever default the file has.
                    _columnsExtras.put("ignoreVulns", TableInfo.Column("ignoreVulns", "INTEGER",
                        true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                    // Same rule as ignoreVulns: the file must declare DEFAULT 0 for allowUnstable
                    // as well.
                    _columnsExtras.put("allowUnstable", TableInfo.Column("allowUnstable", "INTEGER",
                        true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysExtras = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesExtras = HashSet<TableInfo.Index>(0)
                    val _infoExtras = TableInfo("extras", _columnsExtras, _foreignKeysExtras,
                        _indicesExtras)
                    val _existingExtras = read(db, "extras")
                    if (_infoExtras != _existingExtras) {
                        return RoomOpenHelper.ValidationResult(false,
                            "extras(com.sydatro.fdroid.database.entity.Extras).\n" + " Expected:\n" + _infoExtras + "\n" + " Found:\n" + _existingExtras)
                    }
                    // ExodusInfo has 16 columns, with only packageName in the key. The snake_case
                    // names such as app_name must match the table exactly.
                    val _columnsExodusInfo = HashMap<String, TableInfo.Column>(16)
                    _columnsExodusInfo.put("packageName",
                        TableInfo.Column("packageName", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("handle", TableInfo.Column("handle", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("app_name", TableInfo.Column("app_name", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("uaid", TableInfo.Column("uaid", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("version_name",
                        TableInfo.Column("version_name", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    // Expected as TEXT. A file where version_code was created as INTEGER would
                    // fail validation.
                    _columnsExodusInfo.put("version_code",
                        TableInfo.Column("version_code", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("source", TableInfo.Column("source", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("icon_hash", TableInfo.Column("icon_hash", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("apk_hash", TableInfo.Column("apk_hash", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("created", TableInfo.Column("created", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("updated", TableInfo.Column("updated", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("report", TableInfo.Column("report", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("creator", TableInfo.Column("creator", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("downloads", TableInfo.Column("downloads", "TEXT", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("trackers",
                        TableInfo.Column("trackers", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsExodusInfo.put("permissions",
                        TableInfo.Column("permissions", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysExodusInfo = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesExodusInfo = HashSet<TableInfo.Index>(0)
                    val _infoExodusInfo = TableInfo("ExodusInfo", _columnsExodusInfo,
                        _foreignKeysExodusInfo, _indicesExodusInfo)
                    val _existingExodusInfo = read(db, "ExodusInfo")
                    if (_infoExodusInfo != _existingExodusInfo) {
                        return RoomOpenHelper.ValidationResult(false,
                            "ExodusInfo(com.sydatro.fdroid.database.entity.ExodusInfo).\n" + " Expected:\n" + _infoExodusInfo + "\n" + " Found:\n" + _existingExodusInfo)
                    }
                    // Nine Tracker columns, with key alone at key position 1.
                    val _columnsTracker = HashMap<String, TableInfo.Column>(9)
                    _columnsTracker.put("key", TableInfo.Column("key", "INTEGER", true, 1, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsTracker.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsTracker.put("network_signature",
                        TableInfo.Column("network_signature", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsTracker.put("code_signature",
                        TableInfo.Column("code_signature", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsTracker.put("creation_date",
                        TableInfo.Column("creation_date", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsTracker.put("website", TableInfo.Column("website", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsTracker.put("description",
                        TableInfo.Column("description", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsTracker.put("categories", TableInfo.Column("categories", "BLOB", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsTracker.put("documentation",
                        TableInfo.Column("documentation", "BLOB", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysTracker = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesTracker = HashSet<TableInfo.Index>(0)
                    val _infoTracker = TableInfo("Tracker", _columnsTracker, _foreignKeysTracker,
                        _indicesTracker)
                    val _existingTracker = read(db, "Tracker")
                    if (_infoTracker != _existingTracker) {
                        return RoomOpenHelper.ValidationResult(false,
                            "Tracker(com.sydatro.fdroid.database.entity.Tracker).\n" + " Expected:\n" + _infoTracker + "\n" + " Found:\n" + _existingTracker)
                    }
                    // downloaded has five columns. packageName, version and cacheFileName hold key
                    // positions 1, 2 and 3, following PRIMARY KEY(`packageName`, `version`,
                    // `cacheFileName`).
                    val _columnsDownloaded = HashMap<String, TableInfo.Column>(5)
                    _columnsDownloaded.put("packageName",
                        TableInfo.Column("packageName", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsDownloaded.put("version", TableInfo.Column("version", "TEXT", true, 2,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    // cacheFileName is part of the key here, while in InstallTask the same-named
                    // column is an ordinary column with key position 0.
                    _columnsDownloaded.put("cacheFileName",
                        TableInfo.Column("cacheFileName", "TEXT", true, 3, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsDownloaded.put("changed", TableInfo.Column("changed", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsDownloaded.put("state", TableInfo.Column("state", "BLOB", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysDownloaded = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesDownloaded = HashSet<TableInfo.Index>(0)
                    val _infoDownloaded = TableInfo("downloaded", _columnsDownloaded,
                        _foreignKeysDownloaded, _indicesDownloaded)
                    val _existingDownloaded = read(db, "downloaded")
                    if (_infoDownloaded != _existingDownloaded) {
                        return RoomOpenHelper.ValidationResult(false,
                            "downloaded(com.sydatro.fdroid.database.entity.Downloaded).\n" + " Expected:\n" + _infoDownloaded + "\n" + " Found:\n" + _existingDownloaded)
                    }
                    // InstallTask has eight columns, and its three key columns are declared first.
                    val _columnsInstallTask = HashMap<String, TableInfo.Column>(8)
                    _columnsInstallTask.put("packageName",
                        TableInfo.Column("packageName", "TEXT", true, 1, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    // repositoryId is key position 2, between packageName at 1 and versionCode at
                    // 3.
                    _columnsInstallTask.put("repositoryId",
                        TableInfo.Column("repositoryId", "INTEGER", true, 2, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstallTask.put("versionCode",
                        TableInfo.Column("versionCode", "INTEGER", true, 3, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstallTask.put("versionName",
                        TableInfo.Column("versionName", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstallTask.put("label", TableInfo.Column("label", "TEXT", true, 0, null,
                        TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstallTask.put("cacheFileName",
                        TableInfo.Column("cacheFileName", "TEXT", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstallTask.put("added", TableInfo.Column("added", "INTEGER", true, 0,
                        null, TableInfo.CREATED_FROM_ENTITY))
                    _columnsInstallTask.put("requireUser",
                        TableInfo.Column("requireUser", "INTEGER", true, 0, null,
                            TableInfo.CREATED_FROM_ENTITY))
                    val _foreignKeysInstallTask = HashSet<TableInfo.ForeignKey>(0)
                    val _indicesInstallTask = HashSet<TableInfo.Index>(0)
                    val _infoInstallTask = TableInfo("InstallTask", _columnsInstallTask,
                        _foreignKeysInstallTask, _indicesInstallTask)
                    val _existingInstallTask = read(db, "InstallTask")
                    if (_infoInstallTask != _existingInstallTask) {
                        return RoomOpenHelper.ValidationResult(false,
                            "InstallTask(com.sydatro.fdroid.database.entity.InstallTask).\n" + " Expected:\n" + _infoInstallTask + "\n" + " Found:\n" + _existingInstallTask)
                    }
                    // Reached only when all thirteen comparisons matched. A valid result carries
                    // no message.
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "ef9931e0dbdda40997047cc65173e247", "6b53f3a4578931db23d5bbe0260ffa86")
        // Builds the SupportSQLite configuration from the Room configuration's context and name.
        // Its callback is the RoomOpenHelper, so every create, upgrade and open of the file passes
        // through the delegate above. A null name yields an in-memory database.
        val _sqliteConfig =
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(_openCallback).build()
        // The factory set on the builder turns this configuration into the helper. The file itself
        // is opened later, when a readable or writable database is first requested.
        val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
        return _helper
    }

    /**
     * Registers the thirteen entity tables for change observation, spelled exactly as in
     * createAllTables. A table left out here would never notify observers of changes to it. Both
     * maps are empty because the schema declares no FTS shadow tables and no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val _shadowTablesMap = HashMap<String, String>(0)
        val _viewTables = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "repository", "product",
            "release", "temporary_release", "temporary_product", "category", "temporary_category",
            "memory_installed", "extras", "ExodusInfo", "Tracker", "downloaded", "InstallTask")
    }

    /**
     * Deletes every row of the thirteen tables in one transaction. The tables, their definitions
     * and room_master_table all stay in place, so the schema identity is unchanged afterwards.
     */
    override fun clearAllTables() {
        // Throws when called on the main thread, unless the builder allowed main-thread queries.
        super.assertNotMainThread()
        // The writable database is fetched before the transaction, so the checkpoint and VACUUM in
        // finally can use it whatever happens inside the try.
        val _db = super.openHelper.writableDatabase
        try {
            // The transaction is started through RoomDatabase rather than on _db directly, so the
            // base class's transaction bookkeeping, including invalidation tracking, applies to
            // these deletes.
            super.beginTransaction()
            // DELETE FROM leaves repository's AUTOINCREMENT counter alone. If the highest _id ever
            // used was 5, the first repository row inserted after clearing gets 6, not 1.
            _db.execSQL("DELETE FROM `repository`")
            _db.execSQL("DELETE FROM `product`")
            _db.execSQL("DELETE FROM `release`")
            _db.execSQL("DELETE FROM `temporary_release`")
            _db.execSQL("DELETE FROM `temporary_product`")
            _db.execSQL("DELETE FROM `category`")
            _db.execSQL("DELETE FROM `temporary_category`")
            _db.execSQL("DELETE FROM `memory_installed`")
            _db.execSQL("DELETE FROM `extras`")
            _db.execSQL("DELETE FROM `ExodusInfo`")
            _db.execSQL("DELETE FROM `Tracker`")
            _db.execSQL("DELETE FROM `downloaded`")
            _db.execSQL("DELETE FROM `InstallTask`")
            // Success is marked only after all thirteen deletes. If any of them throws,
            // endTransaction in finally rolls back every delete.
            super.setTransactionSuccessful()
        } finally {
            // Runs even when a delete failed. If this call sits inside an outer transaction,
            // ending here does not commit, and the outer transaction decides.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so the file is not compacted while an outer
            // transaction is still open. Otherwise VACUUM rebuilds the file without the pages the
            // deletes freed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports needing.
     * RoomDatabase checks these against the converters supplied to the builder.
     */
    override fun getRequiredTypeConverters(): Map<Class<out Any>, List<Class<out Any>>> {
        val _typeConvertersMap = HashMap<Class<out Any>, List<Class<out Any>>>()
        _typeConvertersMap.put(RepositoryDao::class.java, RepositoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProductDao::class.java, ProductDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ReleaseDao::class.java, ReleaseDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ReleaseTempDao::class.java,
            ReleaseTempDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ProductTempDao::class.java,
            ProductTempDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CategoryDao::class.java, CategoryDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(CategoryTempDao::class.java,
            CategoryTempDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(InstalledDao::class.java, InstalledDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ExtrasDao::class.java, ExtrasDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(ExodusInfoDao::class.java, ExodusInfoDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(TrackerDao::class.java, TrackerDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(DownloadedDao::class.java, DownloadedDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(InstallTaskDao::class.java,
            InstallTaskDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Empty because none of the auto migrations listed below takes a spec class. For the same
     * reason, getAutoMigrations never reads its map argument.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Lists thirteen single-step migrations, from 8→9 up to 20→21. Room chains them, so a file at
     * version 12 reaches 21 in nine steps: 12→13, 13→14 and so on up to 20→21. No step starts
     * below 8, so this list alone cannot upgrade a file at version 7 or lower.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        // Steps are looked up by their start and end versions, not by list position. The ascending
        // order here is only for reading.
        _autoMigrations.add(
            DatabaseX_AutoMigration_8_9_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_9_10_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_10_11_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_11_12_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_12_13_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_13_14_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_14_15_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_15_16_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_16_17_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_17_18_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_18_19_Impl()
        )
        _autoMigrations.add(
            DatabaseX_AutoMigration_19_20_Impl()
        )
        // The last step ends at 21, the version passed to RoomOpenHelper.Delegate. A file already
        // at 21 runs none of these steps.
        _autoMigrations.add(
            DatabaseX_AutoMigration_20_21_Impl()
        )
        return _autoMigrations
    }

    /**
     * Each getter reads its lazy. The first call builds the DAO with this database, and every
     * later call returns that same instance.
     */
    override fun getRepositoryDao(): RepositoryDao = _repositoryDao.value

    override fun getProductDao(): ProductDao = _productDao.value

    override fun getReleaseDao(): ReleaseDao = _releaseDao.value

    override fun getReleaseTempDao(): ReleaseTempDao = _releaseTempDao.value

    override fun getProductTempDao(): ProductTempDao = _productTempDao.value

    override fun getCategoryDao(): CategoryDao = _categoryDao.value

    override fun getCategoryTempDao(): CategoryTempDao = _categoryTempDao.value

    override fun getInstalledDao(): InstalledDao = _installedDao.value

    override fun getExtrasDao(): ExtrasDao = _extrasDao.value

    override fun getExodusInfoDao(): ExodusInfoDao = _exodusInfoDao.value

    override fun getTrackerDao(): TrackerDao = _trackerDao.value

    override fun getDownloadedDao(): DownloadedDao = _downloadedDao.value

    override fun getInstallTaskDao(): InstallTaskDao = _installTaskDao.value
}
