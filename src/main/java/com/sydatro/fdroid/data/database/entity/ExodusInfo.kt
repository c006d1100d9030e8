/*
 * Holds one exodus_info row. ExodusInfoDao_Impl binds its sixteen fields in this order and stores
 * the two lists as BLOBs through Converters.
 */
package com.sydatro.fdroid.data.database.entity

data class ExodusInfo(
    val packageName: String,
    val handle: String,
    val app_name: String,
    val uaid: String,
    val version_name: String,
    val version_code: String,
    val source: String,
    val icon_hash: String,
    val apk_hash: String,
    val created: String,
    val updated: String,
    val report: Int,
    val creator: String,
    val downloads: String,
    val trackers: List<Int>,
    val permissions: List<String>,
)
