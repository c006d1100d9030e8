/*
 * Upgrades the schema from 20 to 21 with no SQL of its own; its only step is the spec's
 * onPostMigrate on the connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_20_21_Impl: Migration(20, 21) {
  private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec20to21()

  public override fun migrate(
    connection: SQLiteConnection,
  ) {
    callback.onPostMigrate(connection)
  }
}
