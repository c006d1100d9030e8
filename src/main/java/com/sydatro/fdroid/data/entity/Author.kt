/*
 * Holds an app author's name, email and web page; each defaults to empty.
 */
package com.sydatro.fdroid.data.entity

data class Author(
    val name: String = "",
    val email: String = "",
    val web: String = "",
)
