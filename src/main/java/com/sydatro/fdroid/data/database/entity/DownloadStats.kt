package com.sydatro.fdroid.data.database.entity

/** One count of downloads; `date` is stored in the column `isoDate`. */
data class DownloadStats(
    val packageName: String,
    val date: Long,
    val client: String,
    val source: String,
    val count: Int,
)
