/*
 * Upgrades the schema from 21 to 22 with no SQL of its own; its only step is the spec's
 * onPostMigrate on the connection.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class DatabaseX_AutoMigration_21_22_Impl: Migration(21, 22) {
  private val callback: AutoMigrationSpec = DatabaseX.Companion.MigrationSpec21to22()

  public override fun migrate(
    connection: SQLiteConnection,
  ) {
    callback.onPostMigrate(connection)
  }
}
