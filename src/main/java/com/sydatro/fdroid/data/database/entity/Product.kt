/*
 * Holds one app's metadata from one repository: its texts, added and updated times, icons, list
 * fields such as categories and licenses, donation ways, author and project links. ProductDao_Impl
 * writes it through its insert, update, delete and upsert adapters.
 */
package com.sydatro.fdroid.data.database.entity

import com.sydatro.fdroid.data.entity.Author
import com.sydatro.fdroid.data.entity.Donate

data class Product(
    val repositoryId: Long,
    val packageName: String,
    val label: String,
    val summary: String,
    val description: String,
    val added: Long,
    val updated: Long,
    val icon: String,
    val metadataIcon: String,
    val categories: List<String>,
    val antiFeatures: List<String>,
    val licenses: List<String>,
    val donates: List<Donate>,
    val screenshots: List<String>,
    val suggestedVersionCode: Long,
    val author: Author,
    val source: String,
    val web: String,
    val video: String,
    val tracker: String,
    val translation: String,
    val changelog: String,
    val whatsNew: String,
)
