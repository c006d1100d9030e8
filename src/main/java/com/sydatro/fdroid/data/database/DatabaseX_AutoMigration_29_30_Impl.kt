/*
 * SQLite cannot change a primary key with ALTER TABLE, so each table is rebuilt. The step builds
 * _new_release with the wider key and copies every old column. It drops release, renames the new
 * table into place, and recreates the indices that went with the dropped table. temporary_release
 * goes through the same steps but gets no indices back.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds hash to the key of `release` and `temporary_release`, and the column isCompatible,
 * which starts at 0. The wider key keeps every row.
 */
class DatabaseX_AutoMigration_29_30_Impl : Migration(
    startVersion = 29,
    endVersion = 30
) {
    override fun migrate(connection: SQLiteConnection) {
        // Backticks quote each name, which the column release needs because RELEASE is an SQLite
        // keyword. isCompatible is not named in the copy below, so its DEFAULT 0 fills it in every
        // copied row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_release` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL, `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL, `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, `isCompatible` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`, `hash`))")
        // The two lists hold the same 25 columns in the same order, and values are matched by
        // position. The copied repositoryId overrides its DEFAULT 0, which only applies to later
        // inserts that leave the column out.
        connection.execSQL("INSERT INTO `_new_release` (`packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`) SELECT `packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities` FROM `release`")
        // The drop must come before the rename, since the rename fails while a table named release
        // still exists.
        connection.execSQL("DROP TABLE `release`")
        // After the rename, the table is addressed as release again, just as before the step.
        connection.execSQL("ALTER TABLE `_new_release` RENAME TO `release`")
        // The indices are built after the rename, so they attach to release under the names that
        // match it.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_minSdkVersion` ON `release` (`minSdkVersion`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName` ON `release` (`packageName`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName_minSdkVersion_targetSdkVersion` ON `release` (`packageName`, `minSdkVersion`, `targetSdkVersion`)")
        // This unique index covers the same six columns as the primary key, so it holds for every
        // copied row.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_release_packageName_repositoryId_versionCode_signature_platforms_hash` ON `release` (`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`, `hash`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_packageName_signature` ON `release` (`packageName`, `signature`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_repositoryId` ON `release` (`repositoryId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_release_targetSdkVersion` ON `release` (`targetSdkVersion`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_temporary_release` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL DEFAULT 0, `selected` INTEGER NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL, `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL, `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, `isCompatible` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`, `signature`, `platforms`, `hash`))")
        connection.execSQL("INSERT INTO `_new_temporary_release` (`packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities`) SELECT `packageName`,`repositoryId`,`selected`,`version`,`versionCode`,`added`,`size`,`minSdkVersion`,`targetSdkVersion`,`maxSdkVersion`,`source`,`release`,`hash`,`hashType`,`signature`,`obbMain`,`obbMainHash`,`obbMainHashType`,`obbPatch`,`obbPatchHash`,`obbPatchHashType`,`permissions`,`features`,`platforms`,`incompatibilities` FROM `temporary_release`")
        connection.execSQL("DROP TABLE `temporary_release`")
        // The staging table gets its old name back but, unlike release, no indices here.
        connection.execSQL("ALTER TABLE `_new_temporary_release` RENAME TO `temporary_release`")
    }
}
