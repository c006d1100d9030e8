/*
 * Checks that database files written by older schema versions open under the current Room schema
 * with their rows intact. version21File builds a version 21 file from the schema21.sql resource
 * and seeds one row in most tables. stepsFrom21 can then apply the auto migrations that
 * DatabaseX_Impl reports, up to a chosen version, so a test can start from an intermediate schema.
 * open hands the file to Room, which runs the rest of the upgrade on first use. stepsFrom21 leaves
 * the stored version at 21, so a caller must set the version itself before opening through Room.
 */
package com.sydatro.fdroid.data.database

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.sqlite.driver.AndroidSQLiteDriver
import com.sydatro.fdroid.data.database.entity.Release.Incompatibility
import com.sydatro.fdroid.data.entity.DownloadState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MigrationTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every list-valued blob column in the seed rows gets this same encoding of a one-item list,
     * so the upgraded rows hold values the current converters can read.
     */
    private val list = Converters.stringListToByteArray(listOf("x"))

    /** A file at version 21 in the legacy layout, holding one row in most tables. */
    private fun version21File(name: String): String {
        // mkdirs is needed because SQLite cannot create a file inside a directory that does not
        // exist yet.
        val path = context.getDatabasePath(name).apply { parentFile!!.mkdirs() }.path
        // The script is split at semicolons that end a line, lines starting with -- are dropped
        // and blank pieces are skipped, because execSQL runs a single statement per call.
        SQLiteDatabase.openOrCreateDatabase(path, null).use { db ->
            javaClass.getResource("/schema21.sql")!!.readText().split(";\n")
                .map { it.lines().filterNot { line -> line.startsWith("--") }.joinToString("\n") }
                .filter { it.isNotBlank() }.forEach { db.execSQL(it) }
            // The legacy layout keys repositories by _id. Repository 1 is inserted enabled, which
            // the category name check in the first test relies on.
            db.execSQL(
                "INSERT INTO repository (_id, address, mirrors, name, description, version, enabled, fingerprint, lastModified, entityTag, updated, timestamp, authentication) VALUES (?, ?, ?, ?, '', 0, 1, '', '', '', 0, 0, '')",
                arrayOf(1, "https://repo.example", list, "Main"),
            )
            db.execSQL(
                "INSERT INTO product VALUES (1, 'a.b', 'App', 'sum', 'desc', 1, 2, 'icon.png', 'meta.png', ?, ?, ?, ?, ?, ?, 1, 1, ?, 1, ?, 'src', 'web', 'tracker', 'log', 'new')",
                arrayOf(list, list, list, list, Converters.donatesToByteArray(emptyList()), list, list, list),
            )
            db.execSQL("INSERT INTO category VALUES (1, 'a.b', 'Games')")
            // release is an SQL keyword, so the table name is quoted. The incompatibility list is
            // non-empty, and the first test expects it to read back with isCompatible false.
            db.execSQL(
                "INSERT INTO `release` VALUES ('a.b', 1, '1.0', 10, 1, 100, 21, 34, 0, 'src', 'rel', 'h', 'sha256', 'sig', '', '', '', '', '', '', ?, ?, ?, ?)",
                arrayOf(list, list, list, Converters.incompatibilitiesToByteArray(listOf(Incompatibility("minSdk")))),
            )
            db.execSQL("INSERT INTO memory_installed VALUES ('a.b', '1.0', 10, 'sig', 0, ?)", arrayOf(list))
            db.execSQL("INSERT INTO Tracker VALUES (7, 'Ads', 'n', 'c', '2020', 'w', 'd', ?, ?)", arrayOf(list, list))
            db.execSQL(
                "INSERT INTO downloaded VALUES ('a.b', '1.0', 'a.apk', 5, ?)",
                arrayOf(Converters.toByteArray(DownloadState("done"))),
            )
            // The user version is set last; it is what makes Room take the upgrade path from 21
            // when the file is opened.
            db.version = 21
        }
        return path
    }

    /** Runs the upgrade steps from 21 up to [end] on the file at [path]; its version is left as it was. */
    private fun stepsFrom21(path: String, end: Int): String {
        val connection = AndroidSQLiteDriver().open(path)
        // Only auto migrations are run, in the order the returned list gives them. A step is kept
        // only if both its start and its end lie within 21..end.
        DatabaseX_Impl().createAutoMigrations(emptyMap()).filter { it.startVersion >= 21 && it.endVersion <= end }.forEach { it.migrate(connection) }
        connection.close()
        return path
    }

    /**
     * allowMainThreadQueries lets the tests call DAOs directly on the test thread. Room opens and
     * upgrades the file lazily, on the first query.
     */
    private fun open(name: String) = Room.databaseBuilder(context, DatabaseX::class.java, name).allowMainThreadQueries().build()

    @Test
    fun version21FileReaches1207WithItsRows() {
        version21File("v21.db")
        // Nothing is upgraded yet; the first DAO call below makes Room migrate the file from 21.
        val db = open("v21.db")
        assertEquals(listOf("Games"), db.getCategoryDao().getAllNames())
        val release = db.getReleaseDao().get("a.b").single()
        assertEquals(listOf(Incompatibility("minSdk")), release.incompatibilities)
        assertEquals(emptyList<String>(), release.releaseChannels)
        assertFalse(release.isCompatible)
        assertEquals("Ads", db.getTrackerDao().get(7)!!.name)
        // One query reads the icon that the ProductIconDetails view picks for a.b and also counts
        // the migrated memory_installed rows.
        db.openHelper.readableDatabase.query("SELECT icon, (SELECT COUNT(*) FROM memory_installed) FROM ProductIconDetails WHERE packageName = 'a.b'").use {
            assertTrue(it.moveToFirst())
            assertEquals("icon.png", it.getString(0))
            assertEquals(1, it.getInt(1))
        }
        // The 1204 to 1205 spec cleans the earlier downloads.
        assertEquals(emptyList<Any>(), db.getDownloadedDao().get("a.b"))
        assertEquals(1207, db.openHelper.readableDatabase.version)
        db.close()
    }

    @Test
    fun version1101FileReaches1207WithItsRows() {
        // The file is brought to the 1101 schema by running the steps only, so its stored version
        // still reads 21 at this point.
        val path = stepsFrom21(version21File("v1101.db"), 1101)
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use { db ->
            db.execSQL("INSERT INTO repo_category VALUES (1, 'Games', 'Play', 'g.png')")
            // Without this, Room would treat the file as version 21 and start the upgrade over
            // from there.
            db.version = 1101
        }
        val db = open("v1101.db")
        assertEquals("Play", db.getRepoCategoryDao().getAllCategoryDetails().single().label)
        assertEquals(listOf("Games"), db.getCategoryDao().getAllNames())
        assertEquals("1.0", db.getReleaseDao().get("a.b", "sig").single().version)
        db.close()
    }

    @Test
    fun version1107StepKeepsEveryCategoryIndex() {
        val path = stepsFrom21(version21File("v1108.db"), 1108)
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'index' AND tbl_name = 'category_v2' AND sql IS NOT NULL ORDER BY name", null).use {
                val names = generateSequence { if (it.moveToNext()) it.getString(0) else null }.toList()
                assertEquals(listOf("name", "packageName_name", "repositoryId", "repositoryId_packageName_name").map { "index_category_v2_$it" }, names)
            }
        }
    }

    @Test
    fun fileAtAVersionWithNoStepFails() {
        val path = context.getDatabasePath("v1103.db").apply { parentFile!!.mkdirs() }.path
        // The file holds only a version number and no tables.
        SQLiteDatabase.openOrCreateDatabase(path, null).use { it.version = 1103 }
        val db = open("v1103.db")
        // Building the database does not open the file, so the failure shows up only when
        // writableDatabase first opens it. The message must name the version it could not migrate
        // from.
        val error = assertThrows(IllegalStateException::class.java) { db.openHelper.writableDatabase }
        assertTrue(error.message, error.message!!.contains("1103"))
    }
}
