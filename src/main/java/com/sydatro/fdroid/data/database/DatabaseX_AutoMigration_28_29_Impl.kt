/*
 * Copies category and temporary_category into category_v2 and temporary_category_v2, feeding each
 * old label into name, and drops the old tables. It then creates repo_category and
 * temporary_repo_category with no rows. Each copy comes before its drop, so no row is lost. Of the
 * four tables, only category_v2 and repo_category get indices.
 */
package com.sydatro.fdroid.data.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Moves the categories of each product to `category_v2`, where the column label is called
 * name, and adds the per-repository category metadata in `repo_category`. Each has a
 * temporary table for staging.
 */
class DatabaseX_AutoMigration_28_29_Impl : Migration(
    startVersion = 28,
    endVersion = 29
) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `category_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`, `name`))")
        // The new primary key covers repositoryId, packageName and name, so two old rows with the
        // same three values would make this insert fail.
        connection.execSQL("INSERT INTO `category_v2` (`repositoryId`,`packageName`,`name`) SELECT `repositoryId`,`packageName`,`label` FROM `category`")
        connection.execSQL("DROP TABLE `category`")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_v2_name` ON `category_v2` (`name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_v2_packageName_name` ON `category_v2` (`packageName`, `name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_category_v2_repositoryId` ON `category_v2` (`repositoryId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_category_v2_repositoryId_packageName_name` ON `category_v2` (`repositoryId`, `packageName`, `name`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_category_v2` (`repositoryId` INTEGER NOT NULL, `packageName` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `packageName`, `name`))")
        // The staging rows move the same way, with label again feeding name.
        connection.execSQL("INSERT INTO `temporary_category_v2` (`repositoryId`,`packageName`,`name`) SELECT `repositoryId`,`packageName`,`label` FROM `temporary_category`")
        connection.execSQL("DROP TABLE `temporary_category`")
        // No rows are copied into repo_category here, so it starts empty; unlike category_v2, it
        // keeps both a name and a label column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `repo_category` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_name` ON `repo_category` (`name`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_name_label` ON `repo_category` (`name`, `label`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_name_label_icon` ON `repo_category` (`name`, `label`, `icon`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_repo_category_repositoryId` ON `repo_category` (`repositoryId`)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_repo_category_repositoryId_name` ON `repo_category` (`repositoryId`, `name`)")
        // The staging table mirrors repo_category's columns and key, without its extra indices.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `temporary_repo_category` (`repositoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`repositoryId`, `name`))")
    }
}
