/*
 * Records one downloaded app version: its repository, cached file name, change time and
 * DownloadState.
 */
package com.sydatro.fdroid.data.database.entity

import com.sydatro.fdroid.data.entity.DownloadState

data class Downloaded(
    val packageName: String,
    val label: String,
    val version: String,
    val repositoryId: Long,
    val cacheFileName: String,
    val changed: Long,
    val state: DownloadState,
)
