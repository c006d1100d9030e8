/*
 * Runs each DAO of DatabaseX against a real Room database under Robolectric. The builders
 * repository, release and product produce rows with fixed field values. sql and rows go straight
 * to the underlying SQLite connection, to seed rows or to read views and columns that no DAO
 * returns. Flow queries are checked with beforeAndAfter, which starts collecting before a write,
 * so the invalidation caused by the write yields a second emission. JUnit makes a new instance per
 * test, so each test gets a new database object from the field initializer and closes it in close.
 */
package com.sydatro.fdroid.data.database.dao

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import com.sydatro.fdroid.data.database.DatabaseX
import com.sydatro.fdroid.data.database.entity.AntiFeatureTemp
import com.sydatro.fdroid.data.database.entity.Category
import com.sydatro.fdroid.data.database.entity.CategoryDetails
import com.sydatro.fdroid.data.database.entity.CategoryTemp
import com.sydatro.fdroid.data.database.entity.DownloadStats
import com.sydatro.fdroid.data.database.entity.Downloaded
import com.sydatro.fdroid.data.database.entity.ExodusInfo
import com.sydatro.fdroid.data.database.entity.Product
import com.sydatro.fdroid.data.database.entity.ProductTemp
import com.sydatro.fdroid.data.database.entity.Release
import com.sydatro.fdroid.data.database.entity.Release.Incompatibility
import com.sydatro.fdroid.data.database.entity.ReleaseTemp
import com.sydatro.fdroid.data.database.entity.RepoCategory
import com.sydatro.fdroid.data.database.entity.RepoCategoryTemp
import com.sydatro.fdroid.data.database.entity.Tracker
import com.sydatro.fdroid.data.entity.Author
import com.sydatro.fdroid.data.entity.Donate
import com.sydatro.fdroid.data.entity.DownloadState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DaoTest {
    /**
     * allowMainThreadQueries lets tests mix blocking DAO calls with suspend calls made inside
     * runBlocking on the test thread.
     */
    private val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), DatabaseX::class.java, "dao.db")
        .allowMainThreadQueries().build()

    @After
    fun close() = db.close()

    /** The value the flow holds, then the value it emits after [write]. */
    private suspend fun <T> Flow<T>.beforeAndAfter(write: suspend () -> Unit): Pair<T, T> = coroutineScope {
        // An unlimited channel means send never suspends, so the collector records every emission
        // no matter when receive is called.
        val seen = Channel<T>(Channel.UNLIMITED)
        val job = launch(Dispatchers.Default) { collect { seen.send(it) } }
        // Waiting for the first value ensures the flow's query is already observed before write
        // runs. If write ran first, the initial emission could already reflect it, and no later
        // emission would follow.
        val before = withTimeout(10_000) { seen.receive() }
        write()
        // Each receive is limited to ten seconds, so a flow that never emits fails the test
        // instead of hanging it.
        val after = withTimeout(10_000) { seen.receive() }
        // coroutineScope waits for all its children, so the collector must be cancelled or this
        // function would never return.
        job.cancel()
        before to after
    }

    /**
     * The vararg array is bound in order to the ? placeholders.
     */
    private fun sql(sql: String, vararg args: Any) = db.openHelper.writableDatabase.execSQL(sql, args)

    /**
     * Reads every row of a raw query through row and closes the cursor; used for views and raw
     * columns.
     */
    private fun <T> rows(sql: String, vararg args: Any, row: (android.database.Cursor) -> T): List<T> =
        db.openHelper.readableDatabase.query(sql, args).use { c -> buildList { while (c.moveToNext()) add(row(c)) } }

    /**
     * Uses the current schema's id column, stores enabled as 1 or 0, and leaves mirrors as an
     * empty blob.
     */
    private fun repository(id: Long, enabled: Boolean) = sql(
        "INSERT INTO repository (id, address, mirrors, name, description, version, enabled, fingerprint, lastModified, entityTag, updated, timestamp, authentication) " +
            "VALUES (?, ?, ?, ?, '', 0, ?, '', '', '', 0, 0, '')",
        id, "https://repo$id.example", ByteArray(0), "repo$id", if (enabled) 1 else 0,
    )

    /**
     * Every release lies in repository 1, has a non-empty incompatibility list together with
     * isCompatible true, and has a beta channel. Only package, code, signature and version vary;
     * for example release("a.b", 5) gets version 1.5 and hash h5.
     */
    private fun release(pkg: String, code: Long, sig: String = "s1", version: String = "1.$code") = Release(
        pkg, 1, false, version, code, 10, 100, 21, 34, 0, "src", "rel", "h$code", "sha256", sig,
        "", "", "", "", "", "", listOf("INTERNET"), listOf("nfc"), listOf("arm64-v8a"),
        listOf(Incompatibility("minSdk")), true, listOf("beta"),
    )

    /**
     * metadataIcon is derived from icon, so icon new gives meta-new, which the icon view test
     * checks.
     */
    private fun product(pkg: String, repo: Long, updated: Long, icon: String) = Product(
        repo, pkg, "Label", "sum", "desc", 1, updated, icon, "meta-$icon", listOf("Games"), listOf("Ads"),
        listOf("GPL"), listOf(Donate("liberapay", "me")), listOf("s.png"), 3, Author("a", "b", "c"),
        "src", "web", "video", "tracker", "translation", "changelog", "new",
    )

    @Test
    fun categoriesListEnabledRepositoriesAndEmitAfterWrites() = runBlocking {
        // Repository 2 is disabled, so its Hidden category must not appear in the name lists.
        repository(1, enabled = true)
        repository(2, enabled = false)
        val categories = db.getCategoryDao()
        categories.insert(Category(1, "a.a", "Games"), Category(1, "a.b", "Games"), Category(2, "a.c", "Hidden"))
        // Two packages in repository 1 both list Games, and the result holds it once.
        assertEquals(listOf("Games"), categories.getAllNames())
        val (before, after) = categories.getAllNamesFlow().beforeAndAfter { categories.insert(Category(1, "a.a", "Tools")) }
        assertEquals(listOf("Games"), before)
        assertEquals(setOf("Games", "Tools"), after.toSet())
        // deleteById removes by repository id and returns the row count: the two Games rows plus
        // the Tools row make 3, and an unknown id gives 0.
        assertEquals(3, categories.deleteById(1))
        assertEquals(0, categories.deleteById(9))

        val repoCategories = db.getRepoCategoryDao()
        repoCategories.insert(RepoCategory(1, "Games", "Games", "g.png"), RepoCategory(2, "Tools", "Tools", "t.png"))
        // upsert replaces the row for repository 1 and name Games, changing its label from Games
        // to Play.
        repoCategories.upsert(RepoCategory(1, "Games", "Play", "g.png"))
        // Unlike category names, these details also include the disabled repository 2.
        assertEquals(
            listOf(CategoryDetails("Games", "Play", "g.png"), CategoryDetails("Tools", "Tools", "t.png")),
            repoCategories.getAllCategoryDetails().sortedBy { it.name },
        )
        // deleteByRepoId returns 1 for repository 2's single Tools row, and the flow then emits
        // the remaining Games row.
        val (_, afterDelete) = repoCategories.getAllCategoryDetailsFlow().beforeAndAfter { assertEquals(1, repoCategories.deleteByRepoId(2)) }
        assertEquals(listOf("Games"), afterDelete.map { it.name })
        repoCategories.emptyTable()
        assertEquals(emptyList<CategoryDetails>(), repoCategories.getAllCategoryDetails())
    }

    @Test
    fun releasesAreKeptPerSignatureAndDuplicatesAbort() = runBlocking {
        val releases = db.getReleaseDao()
        // The two a.b rows at code 1 differ only in signature, and both are kept.
        releases.insert(release("a.b", 1), release("a.b", 1, sig = "s2"), release("c.d", 1))
        assertEquals(2, releases.get("a.b").size)
        assertEquals(listOf(release("a.b", 1, sig = "s2")), releases.get("a.b", "s2"))
        // The batch puts a new c.d row before a duplicate of the first a.b row. The constraint
        // error aborts the whole call, so the c.d row at code 2 is not left behind, as the next
        // line checks.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { releases.insert(release("c.d", 2), release("a.b", 1)) } }
        assertEquals(emptyList<Release>(), releases.get("c.d").filter { it.versionCode == 2L })
        // update counts only the rows it matched: the a.b row is changed and x.y has no row, so
        // the result is 1.
        assertEquals(1, releases.update(release("a.b", 1, version = "renamed"), release("x.y", 1)))
        // upsert replaces the stored code 1 row for signature s1 and inserts code 5 as a new row.
        releases.upsert(release("a.b", 1, version = "again"), release("a.b", 5))
        assertEquals(setOf("again", "1.5"), releases.get("a.b", "s1").map { it.version }.toSet())
        releases.delete(release("a.b", 5))
        // deleteById takes a repository id. Every release here is in repository 1, so deleting 2
        // removes nothing and both a.b rows stay.
        releases.deleteById(2)
        assertEquals(2, releases.get("a.b").size)
        releases.deleteById(1)
        assertEquals(emptyList<Release>(), releases.get("a.b"))
        // releaseChannels left to its default holds '' and reads back as an empty list.
        sql(
            "INSERT INTO `release` (packageName, repositoryId, selected, version, versionCode, added, size, minSdkVersion, targetSdkVersion, maxSdkVersion, source, `release`, hash, hashType, signature, obbMain, obbMainHash, obbMainHashType, obbPatch, obbPatchHash, obbPatchHashType, permissions, features, platforms, incompatibilities) " +
                "VALUES (?, 1, 0, '1', 1, 0, 0, 0, 0, 0, '', '', '', '', '', '', '', '', '', '', '', ?, ?, ?, ?)",
            "e.f", ByteArray(0), ByteArray(0), ByteArray(0), ByteArray(0),
        )
        // isCompatible is also missing from the column list, so that row reads back with defaults
        // from two columns and four empty blobs.
        assertEquals(emptyList<String>(), releases.get("e.f").single().releaseChannels)
        releases.emptyTable()
        assertEquals(emptyList<Release>(), releases.get("e.f"))
    }

    @Test
    fun stagingTablesReadBackWhatWasWritten() = runBlocking {
        val p = product("a.b", 1, 5, "i")
        // The staging row is copied field by field from the product, so the equality check covers
        // a round trip of every column.
        val productTemp = ProductTemp(
            p.repositoryId, p.packageName, p.label, p.summary, p.description, p.added, p.updated, p.icon, p.metadataIcon,
            p.categories, p.antiFeatures, p.licenses, p.donates, p.screenshots, p.suggestedVersionCode, p.author,
            p.source, p.web, p.video, p.tracker, p.translation, p.changelog, p.whatsNew,
        )
        db.getProductTempDao().insert(productTemp)
        // getAll returns an array, and assertArrayEquals compares its elements with equals.
        assertArrayEquals(arrayOf(productTemp), db.getProductTempDao().getAll())
        val r = release("a.b", 1)
        val releaseTemp = ReleaseTemp(
            r.packageName, r.repositoryId, r.selected, r.version, r.versionCode, r.added, r.size, r.minSdkVersion,
            r.targetSdkVersion, r.maxSdkVersion, r.source, r.release, r.hash, r.hashType, r.signature, r.obbMain,
            r.obbMainHash, r.obbMainHashType, r.obbPatch, r.obbPatchHash, r.obbPatchHashType, r.permissions,
            r.features, r.platforms, r.incompatibilities, r.isCompatible, r.releaseChannels,
        )
        db.getReleaseTempDao().insert(releaseTemp)
        assertArrayEquals(arrayOf(releaseTemp), db.getReleaseTempDao().getAll())
        db.getCategoryTempDao().insert(CategoryTemp(1, "a.b", "Games"))
        assertArrayEquals(arrayOf(CategoryTemp(1, "a.b", "Games")), db.getCategoryTempDao().getAll())
        db.getRepoCategoryTempDao().insert(RepoCategoryTemp(1, "Games", "Games", "g"))
        assertArrayEquals(arrayOf(RepoCategoryTemp(1, "Games", "Games", "g")), db.getRepoCategoryTempDao().getAll())
        db.getAntiFeatureTempDao().insert(AntiFeatureTemp(1, "Ads", "Ads", "Shows ads", "a"))
        assertArrayEquals(arrayOf(AntiFeatureTemp(1, "Ads", "Ads", "Shows ads", "a")), db.getAntiFeatureTempDao().getAll())

        db.getProductTempDao().emptyTable()
        db.getReleaseTempDao().emptyTable()
        db.getCategoryTempDao().emptyTable()
        db.getRepoCategoryTempDao().emptyTable()
        db.getAntiFeatureTempDao().emptyTable()
        // Summing the sizes checks that all five staging tables are empty at once.
        assertEquals(0, db.getProductTempDao().getAll().size + db.getReleaseTempDao().getAll().size +
            db.getCategoryTempDao().getAll().size + db.getRepoCategoryTempDao().getAll().size + db.getAntiFeatureTempDao().getAll().size)
    }

    @Test
    fun productsWriteThroughTheirAdaptersAndTheIconViewPicksTheNewest() = runBlocking {
        val products = db.getProductDao()
        // The same package is stored in repositories 1 and 2, with updated values 5 and 7.
        products.insert(product("a.b", 1, 5, "old"), product("a.b", 2, 7, "new"))
        // A second row for a.b in repository 1 violates the constraint, so insert throws.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { products.insert(product("a.b", 1, 1, "dup")) } }
        val icons = { rows("SELECT repositoryId, icon, metadataIcon FROM ProductIconDetails WHERE packageName = ?", "a.b") { Triple(it.getLong(0), it.getString(1), it.getString(2)) } }
        // The view keeps the row with the highest updated value for each package: 7 beats 5, so
        // repository 2's icon is shown.
        assertEquals(listOf(Triple(2L, "new", "meta-new")), icons())
        products.upsert(product("a.b", 1, 9, "upserted"), product("c.d", 1, 1, "c"))
        // After the upsert, repository 1 has updated 9, so its row becomes the newest.
        assertEquals(listOf(Triple(1L, "upserted", "meta-upserted")), icons())
        assertEquals(1, products.update(product("a.b", 2, 9, "tie")))
        // With both rows at updated 9, the view returns both; a tie gives two rows.
        assertEquals(setOf("upserted", "tie"), icons().map { it.second }.toSet())
        // Delete matches the stored row even though every field apart from repository and package
        // differs here.
        products.delete(product("a.b", 1, 0, ""))
        assertEquals(listOf("tie"), icons().map { it.second })
        // Lists are stored as blobs, and decoding with Converters shows the upsert wrote c.d's
        // categories through the same adapter.
        assertEquals(listOf(listOf("Games")), rows("SELECT categories FROM product_v2 WHERE packageName = ?", "c.d") {
            com.sydatro.fdroid.data.database.Converters.toStringList(it.getBlob(0))
        })
    }

    @Test
    fun downloadStatsViewsSumTheRows() = runBlocking {
        val stats = db.getDownloadStatsDao()
        // Dates are eight-digit day numbers; the monthly view groups them by their first six
        // digits.
        stats.insert(
            DownloadStats("a.b", 20260101, "_total", "s1", 3), DownloadStats("a.b", 20260115, "_total", "s2", 4),
            DownloadStats("a.b", 20260201, "_total", "s1", 5), DownloadStats("a.b", 20260101, "app", "s1", 2),
        )
        // A row with this package, date, client and signature already exists, so insert aborts.
        assertThrows(SQLiteConstraintException::class.java) { runBlocking { stats.insert(DownloadStats("a.b", 20260101, "app", "s1", 1)) } }
        stats.upsert(DownloadStats("a.b", 20260101, "app", "s1", 6), DownloadStats("c.d", 20260101, "_total", "s1", 1))
        assertEquals(1, stats.update(DownloadStats("a.b", 20260201, "_total", "s1", 10)))
        // The row is matched and removed even though the count given here is 0.
        stats.delete(DownloadStats("c.d", 20260101, "_total", "s1", 0))
        // PackageSum counts only _total rows: 3 + 4 + 10 = 17. The app row's 6 is left out, and
        // c.d is gone after its delete.
        assertEquals(listOf("a.b" to 17L), rows("SELECT packageName, totalCount FROM PackageSum") { it.getString(0) to it.getLong(1) })
        // ClientPackageSum sums the counts per client: _total gives 17 and app gives 6.
        assertEquals(
            listOf("_total" to 17L, "app" to 6L),
            rows("SELECT client, totalCount FROM ClientPackageSum WHERE packageName = ? ORDER BY client", "a.b") { it.getString(0) to it.getLong(1) },
        )
        // MonthlyPackageSum sums each client per month. _total in 202601 is 3 + 4 = 7 across two
        // signatures, 202602 holds the updated 10, and app holds 6.
        assertEquals(
            listOf(Triple("_total", 202601L, 7L), Triple("_total", 202602L, 10L), Triple("app", 202601L, 6L)),
            rows("SELECT client, yearMonth, totalCount FROM MonthlyPackageSum ORDER BY client, yearMonth") { Triple(it.getString(0), it.getLong(1), it.getLong(2)) },
        )
    }

    @Test
    fun downloadsFindTheLatestAndDeleteByIdentity() = runBlocking {
        val downloads = db.getDownloadedDao()
        val first = Downloaded("a.b", "App", "1.0", 1, "a.apk", 100, DownloadState("done", 5, 5))
        val second = Downloaded("a.b", "App", "2.0", 1, "b.apk", 200, DownloadState("running", 1, 5))
        // getLatest returns null while the package has no rows.
        assertNull(downloads.getLatest("a.b"))
        val (before, after) = downloads.getLatestFlow("a.b").beforeAndAfter { downloads.insert(first, second) }
        assertNull(before)
        // The flow moves from null to second, the row with 200 rather than 100 in the field after
        // the file name.
        assertEquals(second, after)
        assertEquals(setOf(first, second), downloads.get("a.b").toSet())
        assertEquals(1, downloads.update(second.copy(state = DownloadState("done", 5, 5))))
        assertEquals(DownloadState("done", 5, 5), downloads.getLatest("a.b")!!.state)
        // The fourth value is 2 while the stored row holds 1, so nothing matches and both rows
        // remain.
        downloads.delete("a.b", "2.0", 2, "b.apk")
        assertEquals(2, downloads.get("a.b").size)
        downloads.delete("a.b", "2.0", 1, "b.apk")
        assertEquals(listOf(first), downloads.get("a.b"))
        // upsert replaces first under its key with a new label and adds second again as a c.d row.
        downloads.upsert(first.copy(label = "Renamed"), second.copy(packageName = "c.d"))
        assertEquals("Renamed", downloads.getLatest("a.b")!!.label)
        // The flow's first emission, taken before deleteAll runs, still holds both packages' rows.
        val (all, _) = downloads.getAllFlow().beforeAndAfter { downloads.deleteAll("a.b") }
        assertEquals(2, all.size)
        // Only the value emitted before the delete is checked; it still lists the c.d row.
        assertEquals(listOf("c.d"), downloads.getFlow("c.d").beforeAndAfter { downloads.delete(second.copy(packageName = "c.d")) }.first.map { it.packageName })
        downloads.emptyTable()
        assertEquals(emptyList<Downloaded>(), downloads.get("c.d"))
    }

    @Test
    fun trackersAndExodusReportsReadBackByKey() = runBlocking {
        val trackers = db.getTrackerDao()
        val ads = Tracker(1, "Ads", "ads\\.net", "com.ads", "2020", "https://ads.example", "d", listOf("Advertisement"), listOf("https://doc"))
        // The second tracker has key 2 and an empty category list, which must survive the blob
        // round trip.
        trackers.insert(ads, ads.copy(key = 2, name = "Stats", categories = emptyList()))
        // get returns the whole row, lists included, and returns null for a key that is not
        // stored.
        assertEquals(ads, trackers.get(1))
        assertNull(trackers.get(3))
        assertEquals(listOf(1, 2), trackers.getAll().map { it.key }.sorted())
        val (before, after) = trackers.getFlow(1).beforeAndAfter { trackers.update(ads.copy(name = "Ads 2")) }
        assertEquals("Ads", before!!.name)
        assertEquals("Ads 2", after!!.name)
        // upsert with key 3 adds a row, and delete then removes key 1.
        trackers.upsert(ads.copy(key = 3))
        trackers.delete(ads)
        // Before ads is inserted again, the flow lists keys 2 and 3.
        assertEquals(listOf(2, 3), trackers.getAllFlow().beforeAndAfter { trackers.insert(ads) }.first.map { it.key }.sorted())

        val exodus = db.getExodusInfoDao()
        val report = ExodusInfo("a.b", "a.b", "App", "u", "1.0", "1", "src", "ih", "ah", "c", "u", 7, "me", "10+", listOf(1, 2), listOf("INTERNET"))
        assertEquals(emptyList<ExodusInfo>(), exodus.get("a.b"))
        // getFlow starts with an empty list and then emits the inserted report.
        val (none, some) = exodus.getFlow("a.b").beforeAndAfter { exodus.insert(report) }
        assertEquals(emptyList<ExodusInfo>(), none)
        assertEquals(listOf(report), some)
        // The upsert keeps the same key, so the row is replaced and single still finds exactly
        // one.
        exodus.upsert(report.copy(report = 8))
        assertEquals(8, exodus.get("a.b").single().report)
        // update returns 1, and an empty tracker list reads back empty.
        assertEquals(1, exodus.update(report.copy(trackers = emptyList())))
        assertEquals(emptyList<Int>(), exodus.get("a.b").single().trackers)
        exodus.delete(report)
        assertEquals(emptyList<ExodusInfo>(), exodus.get("a.b"))
    }
}
