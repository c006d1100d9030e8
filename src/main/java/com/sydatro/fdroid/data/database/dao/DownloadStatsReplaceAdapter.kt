/*
 * Rewrites the download_stats row identified by packageName, isoDate, client and source.
 * Parameters 1 to 5 give the new values and 6 to 9 repeat the key from the same entity, so only
 * count can change. For example, a stored count of 3 becomes 5 when the entity carries 5. OR
 * REPLACE settles any uniqueness clash by deleting the conflicting row.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.sydatro.fdroid.data.database.entity.DownloadStats

class DownloadStatsReplaceAdapter : EntityDeleteOrUpdateAdapter<DownloadStats>() {
    override fun createQuery(): String =
        "UPDATE OR REPLACE `download_stats` SET `packageName` = ?,`isoDate` = ?,`client` = ?,`source` = ?,`count` = ? WHERE `packageName` = ? AND `isoDate` = ? AND `client` = ? AND `source` = ?"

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
