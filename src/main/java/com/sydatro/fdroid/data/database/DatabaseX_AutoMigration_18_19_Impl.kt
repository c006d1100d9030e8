/*
 * Moves the schema from version 18 to 19 by creating an empty `temporary_release` table, then
 * hands the same connection to the version's migration spec for its post-migration step.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_18_19_Impl: Migration(18, 19) {
  /**
   * The spec's onPostMigrate runs only after the CREATE statement, so any work it does can rely on
   * the new table existing.
   */
  private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec18to19()

  public override fun migrate(
    connection: SQLiteConnection,
  ) {
    // The composite key lets one package hold several rows that differ in versionCode or
    // signature; IF NOT EXISTS leaves an existing table of this name untouched.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_release` (`packageName` TEXT NOT NULL, `selected` INTEGER NOT NULL, `version` TEXT NOT NULL, `versionCode` INTEGER NOT NULL, `added` INTEGER NOT NULL, `size` INTEGER NOT NULL, `minSdkVersion` INTEGER NOT NULL, `targetSdkVersion` INTEGER NOT NULL, `maxSdkVersion` INTEGER NOT NULL, `source` TEXT NOT NULL, `release` TEXT NOT NULL, `hash` TEXT NOT NULL, `hashType` TEXT NOT NULL, `signature` TEXT NOT NULL, `obbMain` TEXT NOT NULL, `obbMainHash` TEXT NOT NULL, `obbMainHashType` TEXT NOT NULL, `obbPatch` TEXT NOT NULL, `obbPatchHash` TEXT NOT NULL, `obbPatchHashType` TEXT NOT NULL, `permissions` BLOB NOT NULL, `features` BLOB NOT NULL, `platforms` BLOB NOT NULL, `incompatibilities` BLOB NOT NULL, PRIMARY KEY(`packageName`, `versionCode`, `signature`))")
    callback.onPostMigrate(connection)
  }
}
