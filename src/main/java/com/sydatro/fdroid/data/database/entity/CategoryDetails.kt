/*
 * Holds a category's name, label and icon, as RepoCategoryDao's grouped query returns them.
 */
package com.sydatro.fdroid.data.database.entity

data class CategoryDetails(
    val name: String,
    val label: String,
    val icon: String,
)
