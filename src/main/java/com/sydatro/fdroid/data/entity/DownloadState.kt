package com.sydatro.fdroid.data.entity

/** Where a download stands: its status, the bytes read so far and the bytes in all. */
data class DownloadState(
    val status: String,
    val read: Long = 0,
    val total: Long = 0,
)
