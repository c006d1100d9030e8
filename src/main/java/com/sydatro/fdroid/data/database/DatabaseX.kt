/*
 * Declares the Room database. Each abstract getter returns a DAO whose body Room's generated
 * subclass supplies. The companion holds the AutoMigrationSpec classes that run after schema
 * upgrade steps. Sixteen of them are empty markers. DownloadStatsCleanup and DownloadedCleanup
 * delete rows once their step has changed the schema.
 */
package com.sydatro.fdroid.data.database

import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.sydatro.fdroid.data.database.dao.AntiFeatureDao
import com.sydatro.fdroid.data.database.dao.AntiFeatureTempDao
import com.sydatro.fdroid.data.database.dao.CategoryDao
import com.sydatro.fdroid.data.database.dao.CategoryTempDao
import com.sydatro.fdroid.data.database.dao.DownloadStatsDao
import com.sydatro.fdroid.data.database.dao.DownloadStatsFileDao
import com.sydatro.fdroid.data.database.dao.DownloadedDao
import com.sydatro.fdroid.data.database.dao.ExodusInfoDao
import com.sydatro.fdroid.data.database.dao.ExtrasDao
import com.sydatro.fdroid.data.database.dao.InstallTaskDao
import com.sydatro.fdroid.data.database.dao.InstalledDao
import com.sydatro.fdroid.data.database.dao.ProductDao
import com.sydatro.fdroid.data.database.dao.ProductTempDao
import com.sydatro.fdroid.data.database.dao.RBLogDao
import com.sydatro.fdroid.data.database.dao.ReleaseDao
import com.sydatro.fdroid.data.database.dao.ReleaseTempDao
import com.sydatro.fdroid.data.database.dao.RepoCategoryDao
import com.sydatro.fdroid.data.database.dao.RepoCategoryTempDao
import com.sydatro.fdroid.data.database.dao.RepositoryDao
import com.sydatro.fdroid.data.database.dao.TrackerDao

/** The app's database (schema 1207); Room builds it as [DatabaseX_Impl]. */
abstract class DatabaseX : RoomDatabase() {
    /**
     * Room implements every getter here; callers reach tables only through these DAOs.
     */
    abstract fun getRepositoryDao(): RepositoryDao
    abstract fun getProductDao(): ProductDao
    abstract fun getReleaseDao(): ReleaseDao
    abstract fun getCategoryDao(): CategoryDao
    abstract fun getRepoCategoryDao(): RepoCategoryDao
    abstract fun getAntiFeatureDao(): AntiFeatureDao
    abstract fun getInstalledDao(): InstalledDao
    abstract fun getExtrasDao(): ExtrasDao
    abstract fun getExodusInfoDao(): ExodusInfoDao
    abstract fun getTrackerDao(): TrackerDao
    abstract fun getDownloadedDao(): DownloadedDao
    abstract fun getRBLogDao(): RBLogDao
    abstract fun getDownloadStatsDao(): DownloadStatsDao
    abstract fun getDownloadStatsFileDao(): DownloadStatsFileDao
    abstract fun getReleaseTempDao(): ReleaseTempDao
    abstract fun getProductTempDao(): ProductTempDao
    abstract fun getCategoryTempDao(): CategoryTempDao
    abstract fun getRepoCategoryTempDao(): RepoCategoryTempDao
    /**
     * AntiFeatureTempDao reads and empties temporary_antifeature, the staging table that the 31 to
     * 1024 step creates.
     */
    abstract fun getAntiFeatureTempDao(): AntiFeatureTempDao
    abstract fun getInstallTaskDao(): InstallTaskDao

    /** The specs that the upgrade steps run after their schema changes. */
    companion object {
        /**
         * None of these empty specs overrides onPostMigrate, so the interface default runs and
         * adds nothing after their step.
         */
        class MigrationSpec11to12 : AutoMigrationSpec
        class MigrationSpec13to14 : AutoMigrationSpec
        class MigrationSpec14to15 : AutoMigrationSpec
        class MigrationSpec16to17 : AutoMigrationSpec
        class MigrationSpec17to18 : AutoMigrationSpec
        class MigrationSpec18to19 : AutoMigrationSpec
        class MigrationSpec19to20 : AutoMigrationSpec
        class MigrationSpec20to21 : AutoMigrationSpec
        class MigrationSpec21to22 : AutoMigrationSpec
        class MigrationSpec22to23 : AutoMigrationSpec
        class MigrationSpec24to25 : AutoMigrationSpec
        class AutoMigration25to26 : AutoMigrationSpec
        class AutoMigration1101to1102 : AutoMigrationSpec
        class AutoMigration1106to1107 : AutoMigrationSpec
        class AutoMigration1108to1201 : AutoMigrationSpec
        class AutoMigration1205to1207 : AutoMigrationSpec

        /** Drops the download counts and the record of fetched files, so both are fetched anew. */
        class DownloadStatsCleanup : AutoMigrationSpec {
            /**
             * Runs after its step has changed the schema, on the same connection. A DELETE without
             * WHERE removes every row but keeps each table and its indices.
             */
            override fun onPostMigrate(connection: SQLiteConnection) {
                connection.execSQL("DELETE FROM download_stats")
                connection.execSQL("DELETE FROM ds_file_meta_data")
            }
        }

        /** Drops the rows of earlier downloads, which carry no label. */
        class DownloadedCleanup : AutoMigrationSpec {
            /**
             * Runs only when an existing database is upgraded through its step; a fresh create
             * makes the table empty anyway.
             */
            override fun onPostMigrate(connection: SQLiteConnection) {
                connection.execSQL("DELETE FROM downloaded")
            }
        }
    }
}
