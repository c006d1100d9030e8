/*
 * Upgrades the schema from 22 to 23 with no SQL of its own; its only step is the spec's
 * onPostMigrate on the connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_22_23_Impl: Migration(22, 23) {
  private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec22to23()

  public override fun migrate(
    connection: SQLiteConnection,
  ) {
    callback.onPostMigrate(connection)
  }
}
