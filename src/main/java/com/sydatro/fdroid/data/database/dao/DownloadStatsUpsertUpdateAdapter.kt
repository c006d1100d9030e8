/*
 * Updates the download_stats row whose packageName, isoDate, client and source match the entity,
 * setting the same key back and writing the new count. Unlike the replace adapter it uses a plain
 * UPDATE, so a constraint clash aborts instead of deleting the other row. When no row matches,
 * nothing changes.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.sydatro.fdroid.data.database.entity.DownloadStats

class DownloadStatsUpsertUpdateAdapter : EntityDeleteOrUpdateAdapter<DownloadStats>() {
    override fun createQuery(): String =
        "UPDATE `download_stats` SET `packageName` = ?,`isoDate` = ?,`client` = ?,`source` = ?,`count` = ? WHERE `packageName` = ? AND `isoDate` = ? AND `client` = ? AND `source` = ?"

    override fun bind(statement: SQLiteStatement, entity: DownloadStats) {
        statement.bindText(1, entity.packageName)
        statement.bindLong(2, entity.date)
        statement.bindText(3, entity.client)
        statement.bindText(4, entity.source)
        statement.bindLong(5, entity.count.toLong())
        statement.bindText(6, entity.packageName)
        statement.bindLong(7, entity.date)
        statement.bindText(8, entity.client)
        statement.bindText(9, entity.source)
    }
}
