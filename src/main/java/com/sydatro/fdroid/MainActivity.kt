package com.sydatro.fdroid

import android.app.Activity
import android.os.Bundle

/** The launcher activity: the app's start. */
class MainActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
