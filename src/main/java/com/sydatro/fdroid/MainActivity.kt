/*
 * Builds the Room database in onCreate and closes it in onDestroy, so it stays open while the
 * activity exists.
 */
package com.sydatro.fdroid

import android.app.Activity
import android.os.Bundle
import androidx.room.Room
import com.sydatro.fdroid.data.database.DatabaseX

/** The launcher activity: the app's start. It creates the database and opens it. */
class MainActivity : Activity() {
    private lateinit var database: DatabaseX

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        database = Room.databaseBuilder(applicationContext, DatabaseX::class.java, DATABASE_NAME).build()
        // Room opens lazily; reading writableDatabase forces the open now, so any create or
        // migration step runs here on the main thread.
        database.openHelper.writableDatabase
    }

    override fun onDestroy() {
        database.close()
        super.onDestroy()
    }

    companion object {
        const val DATABASE_NAME = "main.db"
    }
}
