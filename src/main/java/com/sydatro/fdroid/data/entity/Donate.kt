package com.sydatro.fdroid.data.entity

/** One way to donate to an app's authors: its kind (such as a payment service) and its address. */
data class Donate(
    val type: String,
    val value: String,
)
