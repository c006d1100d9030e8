/*
 * Deletes the download_stats row whose packageName, isoDate, client and source all match the
 * entity. Count is not compared, so two stats that differ only in count target the same row. The
 * entity's date is bound to the isoDate column as a long.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.sydatro.fdroid.data.database.entity.DownloadStats

class DownloadStatsDeleteAdapter : EntityDeleteOrUpdateAdapter<DownloadStats>() {
    override fun createQuery(): String =
        "DELETE FROM `download_stats` WHERE `packageName` = ? AND `isoDate` = ? AND `client` = ? AND `source` = ?"

    override fun bind(statement: SQLiteStatement, entity: DownloadStats) {
        statement.bindText(1, entity.packageName)
        statement.bindLong(2, entity.date)
        statement.bindText(3, entity.client)
        statement.bindText(4, entity.source)
    }
}
