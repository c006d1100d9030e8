/*
 * Upgrades the schema from 19 to 20 by adding a column to `extras` and creating `InstallTask`,
 * then runs the spec's post-migration step on the same connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_19_20_Impl: Migration(19, 20) {
  private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec19to20()

  public override fun migrate(
    connection: SQLiteConnection,
  ) {
    // SQLite accepts a NOT NULL added column only with a default, so every existing extras row
    // gets allowUnstable 0.
    connection.execSQL("ALTER TABLE `extras` ADD COLUMN `allowUnstable` INTEGER NOT NULL DEFAULT 0")
    // Rows are keyed by package, repository and versionCode together.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `InstallTask` (`packageName` TEXT NOT NULL, `repositoryId` INTEGER NOT NULL, `versionCode` INTEGER NOT NULL, `versionName` TEXT NOT NULL, `label` TEXT NOT NULL, `cacheFileName` TEXT NOT NULL, `added` INTEGER NOT NULL, `requireUser` INTEGER NOT NULL, PRIMARY KEY(`packageName`, `repositoryId`, `versionCode`))")
    callback.onPostMigrate(connection)
  }
}
