/*
 * Tests DatabaseX under Robolectric in three parts. The first creates a fresh file and validates
 * it with the open delegate from DatabaseX_Impl. It then checks the counts of tables, indices and
 * views and the stored identity hash, and alters a table to make validation fail. The second fills
 * two tables, one through a DAO and one with raw SQL, and checks that clearAllTables empties both.
 * The third round-trips the Converters encodings and checks that a one-byte array decodes to empty
 * lists.
 */
package com.sydatro.fdroid.data.database

import androidx.room.Room
import androidx.room.RoomOpenDelegate
import androidx.sqlite.driver.AndroidSQLiteDriver
import androidx.sqlite.execSQL
import com.sydatro.fdroid.data.database.entity.Category
import com.sydatro.fdroid.data.database.entity.Release.Incompatibility
import com.sydatro.fdroid.data.entity.Author
import com.sydatro.fdroid.data.entity.DownloadState
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DatabaseXTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun newFileHasEveryTableAndViewAndValidates() {
        // build opens nothing by itself; reading writableDatabase makes Room create the file and
        // its schema.
        val db = Room.databaseBuilder(context, DatabaseX::class.java, "new.db").build()
        db.openHelper.writableDatabase
        // Room's own connection is closed before a raw driver connection opens the same file.
        db.close()
        val path = context.getDatabasePath("new.db").path
        val connection = AndroidSQLiteDriver().open(path)
        try {
            // The open delegate is taken by reflection from a new DatabaseX_Impl so its schema
            // check can run against this raw connection.
            val delegate = DatabaseX_Impl::class.java.getDeclaredMethod("createOpenDelegate")
                .apply { isAccessible = true }.invoke(DatabaseX_Impl()) as RoomOpenDelegate
            val result = delegate.onValidateSchema(connection)
            assertTrue(result.expectedFoundMsg, result.isValid)
            // SQLite's internal objects and android_metadata are left out, so only the schema's
            // own tables, indices and views are counted.
            connection.prepare("SELECT type, COUNT(*) FROM sqlite_master WHERE name NOT LIKE 'sqlite_%' AND name != 'android_metadata' GROUP BY type ORDER BY type").use {
                val counts = buildMap { while (it.step()) put(it.getText(0), it.getLong(1)) }
                assertEquals(mapOf("index" to 59L, "table" to 21L, "view" to 4L), counts)
            }
            // The hash Room wrote when it created the file must equal the delegate's identityHash,
            // which Room compares each time it opens a database.
            connection.prepare("SELECT identity_hash FROM room_master_table").use {
                it.step()
                assertEquals(delegate.identityHash, it.getText(0))
            }
            // A file whose layout differs from the schema fails validation and names the table.
            connection.execSQL("ALTER TABLE tracker ADD COLUMN extra TEXT")
            val broken = delegate.onValidateSchema(connection)
            assertTrue(!broken.isValid && broken.expectedFoundMsg!!.contains("tracker"))
        } finally {
            connection.close()
        }
    }

    @Test
    fun clearAllTablesEmptiesEveryTable() = runBlocking {
        // Robolectric runs the test on the main thread, where Room would otherwise refuse blocking
        // calls such as clearAllTables.
        val db = Room.databaseBuilder(context, DatabaseX::class.java, "clear.db").allowMainThreadQueries().build()
        // This row goes into category_v2, one of the two tables counted below.
        db.getCategoryDao().insert(Category(1, "a.b", "Games"))
        // The second table is filled with raw SQL, so the clear is also checked on a table the
        // test reaches without a DAO.
        db.openHelper.writableDatabase.execSQL(
            "INSERT INTO download_stats (packageName, isoDate, client, source, count) VALUES (?, ?, ?, ?, ?)",
            arrayOf<Any>("a.b", 20260101, "_total", "s", 3),
        )
        db.clearAllTables()
        // Both counts are summed in one query, so the result is 0 only when both tables are empty.
        db.openHelper.readableDatabase.query("SELECT (SELECT COUNT(*) FROM category_v2) + (SELECT COUNT(*) FROM download_stats)").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
        db.close()
    }

    @Test
    fun convertersRoundTripAndReadEmptyValuesAsEmpty() {
        // The list includes embedded quotes and an empty element, and both must survive the round
        // trip unchanged.
        val list = listOf("a", "b \"quoted\"", "")
        assertEquals(list, Converters.toStringList(Converters.stringListToByteArray(list)))
        // One incompatibility keeps the default empty value and the other sets one, so both forms
        // are encoded.
        val incompatibilities = listOf(Incompatibility("minSdk"), Incompatibility("feature", "android.hardware.nfc"))
        assertEquals(incompatibilities, Converters.toIncompatibilities(Converters.incompatibilitiesToByteArray(incompatibilities)))
        assertEquals(Author("n", "e", "w"), Converters.toAuthor(Converters.toByteArray(Author("n", "e", "w"))))
        assertEquals(DownloadState("done", 5, 5), Converters.toDownloadState(Converters.toByteArray(DownloadState("done", 5, 5))))
        // Every list decoder must turn this one-byte array into an empty list rather than fail.
        val empty = ByteArray(1)
        assertEquals(emptyList<String>(), Converters.toStringList(empty))
        assertEquals(emptyList<Int>(), Converters.toIntList(empty))
        assertEquals(emptyList<Incompatibility>(), Converters.toIncompatibilities(empty))
        assertEquals(emptyList<Any>(), Converters.toDonates(empty))
    }
}
