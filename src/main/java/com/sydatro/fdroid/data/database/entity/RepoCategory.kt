/*
 * Holds a repository's category: its name, label and icon.
 */
package com.sydatro.fdroid.data.database.entity

data class RepoCategory(
    val repositoryId: Long,
    val name: String,
    val label: String,
    val icon: String,
)
