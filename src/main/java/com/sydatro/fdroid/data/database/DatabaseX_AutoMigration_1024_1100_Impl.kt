package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Adds each repository's web address and mirror rotation, and indices on address and on
 * updated and enabled.
 */
class DatabaseX_AutoMigration_1024_1100_Impl : Migration(
    startVersion = 1024,
    endVersion = 1100
) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `repository` ADD COLUMN `webBaseUrl` TEXT NOT NULL DEFAULT ''")
        connection.execSQL("ALTER TABLE `repository` ADD COLUMN `mirrorRotation` INTEGER NOT NULL DEFAULT 0")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository_address` ON `repository` (`address`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repository_updated_enabled` ON `repository` (`updated`, `enabled`)")
    }
}
