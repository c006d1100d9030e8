/*
 * Holds one anti-feature's name, label, description and icon for a repository.
 */
package com.sydatro.fdroid.data.database.entity

data class AntiFeatureTemp(
    val repositoryId: Long,
    val name: String,
    val label: String,
    val description: String,
    val icon: String,
)
