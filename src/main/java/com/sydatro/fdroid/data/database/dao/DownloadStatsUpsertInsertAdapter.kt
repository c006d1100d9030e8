/*
 * Inserts a download_stats row with a plain INSERT, so SQLite's default ABORT conflict handling
 * applies. A row that violates a uniqueness constraint raises an error rather than replacing the
 * stored one. Parameter order matches the column list, with date stored in isoDate.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import com.sydatro.fdroid.data.database.entity.DownloadStats

class DownloadStatsUpsertInsertAdapter : EntityInsertAdapter<DownloadStats>() {
    override fun createQuery(): String =
        "INSERT INTO `download_stats` (`packageName`,`isoDate`,`client`,`source`,`count`) VALUES (?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: DownloadStats) {
        statement.bindText(1, entity.packageName)
        statement.bindLong(2, entity.date)
        statement.bindText(3, entity.client)
        statement.bindText(4, entity.source)
        statement.bindLong(5, entity.count.toLong())
    }
}
