/*
 * Links one package in one repository to a category name.
 */
package com.sydatro.fdroid.data.database.entity

data class Category(
    val repositoryId: Long,
    val packageName: String,
    val name: String,
)
