/*
 * Moves the database from version 26 to 27 by rebuilding release and temporary_release with the
 * platforms column added to their primary key. It uses the same create, copy, drop and rename
 * sequence as the step before it. Unlike that step, repositoryId is now copied from the old rows
 * rather than left to its default, so existing values are kept. Only release gets its indexes back
 * after the rename, and no AutoMigrationSpec is attached, so nothing runs after the SQL.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Room selects this migration for databases stored at version 26. Together with the 25 to 26 step,
 * it lets a version 25 database reach 27 in two hops.
 */
@Suppress("ClassName")
class DatabaseX_AutoMigration_26_27_Impl : Migration(26, 27) {
    override fun migrate(connection: SQLiteConnection) {
        // The key now has five columns, and platforms is a BLOB. Two releases that match on
        // package, repository, version code and signature can both be stored as long as their
        // platforms bytes differ.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_release` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL," +
                " `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL," +
                " `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL," +
                " `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL," +
                " `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`))")
        // Every column, repositoryId included, is copied by name. The old four-column key was
        // stricter than the new five-column one, so no row that fit the old table can collide in
        // the new one.
        connection.execSQL("INSERT INTO `_new_release` (`packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`," +
                "`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`)" +
                " SELECT `packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`," +
                "`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities` FROM `release`")
        // Dropping release also removes the old four-column unique index. That is why the index
        // created below carries a new name that includes the added column.
        connection.execSQL("DROP TABLE `release`")
        connection.execSQL("ALTER TABLE `_new_release` RENAME TO `release`")
        // This unique index follows the five-column primary key.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_release_packageName_repositoryId_versionCode_signature_platforms` ON `release` (`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`)")

        // These non-unique lookup indexes were lost with the dropped table and are created again
        // with unchanged definitions.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName_minSdkVersion_targetSdkVersion` ON `release` (`packageName`, `minSdkVersion`, `targetSdkVersion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName` ON `release` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_minSdkVersion` ON `release` (`minSdkVersion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_targetSdkVersion` ON `release` (`targetSdkVersion`)")
        // This keeps temporary_release's definition identical to release, including the widened
        // five-column key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_temporary_release` (`packageName` TEXT NOT NULL," +
                " `repositoryId` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL," +
                " `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL," +
                " `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL, `obbMainHash` TEXT NOT NULL," +
                " `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL," +
                " `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`))")
        // repositoryId is copied here too, so staged rows keep the repository they belong to.
        connection.execSQL("INSERT INTO `_new_temporary_release` (`packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`," +
                "`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`)" +
                " SELECT `packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`," +
                "`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities` FROM `temporary_release`")
        connection.execSQL("DROP TABLE `temporary_release`")
        // As in the 25 to 26 step, no indexes are created for temporary_release after the rename.
        connection.execSQL("ALTER TABLE `_new_temporary_release` RENAME TO `temporary_release`")
    }
}
