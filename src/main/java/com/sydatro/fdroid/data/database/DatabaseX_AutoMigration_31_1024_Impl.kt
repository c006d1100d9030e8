/*
 * Creates antifeature and temporary_antifeature, both empty and keyed on repositoryId and name; no
 * existing table or row is touched in the jump from 31 to 1024.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds the per-repository anti-feature metadata, with its temporary table for staging.
 */
class DatabaseX_AutoMigration_31_1024_Impl : Migration(
    startVersion = 31,
    endVersion = 1024
) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `antifeature` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_name` ON `antifeature` (`name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_name_label` ON `antifeature` (`name`, `label`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_name_label_description_icon` ON `antifeature` (`name`, `label`, `description`, `icon`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_antifeature_repositoryId` ON `antifeature` (`repositoryId`)")
        // The staging table has the same columns and key as antifeature, but no secondary indices.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_antifeature` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `description` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))")
    }
}
