/*
 * Holds the same fields as RepoCategory: repository, category name, label and icon.
 */
package com.sydatro.fdroid.data.database.entity

data class RepoCategoryTemp(
    val repositoryId: Long,
    val name: String,
    val label: String,
    val icon: String,
)
