/*
 * Starts the app's launcher activity under Robolectric and checks that the database file it leaves
 * is at version 1207.
 */
package com.sydatro.fdroid

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun launcherActivityStartsAndLeavesTheDatabaseAt1207() {
        val context = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // single() fails if the launcher intent matches no activity or more than one.
        val found = context.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
        assertEquals(MainActivity::class.java.name, found.name)

        // The activity runs through setup and then destroy before the file is read, so the version
        // checked is the one its run left behind.
        Robolectric.buildActivity(MainActivity::class.java).setup().destroy()

        val file = context.getDatabasePath(MainActivity.DATABASE_NAME)
        // The file is opened read-only so the check cannot change the version it reads.
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            assertEquals(1207, db.version)
        }
    }
}
