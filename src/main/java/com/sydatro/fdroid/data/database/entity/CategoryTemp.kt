/*
 * Holds a repository, a package and a category name, with the same fields as Category.
 */
package com.sydatro.fdroid.data.database.entity

data class CategoryTemp(
    val repositoryId: Long,
    val packageName: String,
    val name: String,
)
