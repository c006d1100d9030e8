/*
 * Upgrades the schema from 24 to 25 by adding `repositoryId` to `downloaded`, then runs the spec's
 * onPostMigrate.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_24_25_Impl: Migration(24, 25) {
  private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec24to25()

  public override fun migrate(
    connection: SQLiteConnection,
  ) {
    // Existing downloaded rows get repositoryId 0, since a NOT NULL added column needs a default.
    connection.execSQL("ALTER TABLE `downloaded` ADD COLUMN `repositoryId` INTEGER NOT NULL DEFAULT 0")
    callback.onPostMigrate(connection)
  }
}
