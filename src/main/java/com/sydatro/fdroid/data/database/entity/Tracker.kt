/*
 * Describes one tracker: the key TrackerDao looks it up by, plus its signatures, links and lists.
 */
package com.sydatro.fdroid.data.database.entity

data class Tracker(
    val key: Int,
    val name: String,
    val networkSignature: String,
    val codeSignature: String,
    val creationDate: String,
    val website: String,
    val description: String,
    val categories: List<String>,
    val documentation: List<String>,
)
