/*
 * Reads and writes rows of the temporary_product table, and inserts rows into temporary_category,
 * through Room on one RoomDatabase. The constructor builds one adapter or shared statement for
 * each kind of write. Each holds a fixed SQL string and a bind routine that fills the ? slots by
 * position. List, release, donate, screenshot and author fields are turned into byte arrays by
 * Converters, and getAll turns them back with the matching Converters readers. Each write method
 * runs its work inside a transaction, marks success and ends the transaction in a finally block,
 * so an exception rolls back every row of that call.
 */
package com.sydatro.fdroid.database.dao

import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.sydatro.fdroid.database.Converters
import com.sydatro.fdroid.database.entity.CategoryTemp
import com.sydatro.fdroid.database.entity.Product
import com.sydatro.fdroid.database.entity.ProductTemp
import com.sydatro.fdroid.database.entity.Release
import com.sydatro.fdroid.entity.Author
import com.sydatro.fdroid.entity.Donate
import com.sydatro.fdroid.entity.Screenshot
import kotlin.jvm.JvmStatic

/**
 * The suppression covers the cast at the end of getAll, which turns the filled nullable array into
 * Array<ProductTemp>.
 */
@Suppress("UNCHECKED_CAST")
public class ProductTempDao_Impl(
    db: RoomDatabase,
) : ProductTempDao {
    /**
     * Every transaction, statement and query in this class runs against this database, and every
     * adapter built in init is bound to the same instance.
     */
    private val __db: RoomDatabase

    /**
     * Backs insert; a row that breaks a uniqueness constraint makes the whole statement fail with
     * an exception rather than replacing the stored row.
     */
    private val __insertionAdapterOfProductTemp: EntityInsertionAdapter<ProductTemp>

    /**
     * Backs insertCategory and writes only the three category columns.
     */
    private val __insertionAdapterOfCategoryTemp: EntityInsertionAdapter<CategoryTemp>

    /**
     * Backs delete, which matches rows by repositoryId and packageName alone, so the other field
     * values of the passed entity have no effect.
     */
    private val __deletionAdapterOfProductTemp: EntityDeletionOrUpdateAdapter<ProductTemp>

    /**
     * Backs update; its statement writes every column of the row whose key matches the entity.
     */
    private val __updateAdapterOfProductTemp: EntityDeletionOrUpdateAdapter<ProductTemp>

    /**
     * Backs emptyTable; one compiled statement is reused across calls through acquire and release.
     */
    private val __preparedStmtOfEmptyTable: SharedSQLiteStatement

    /**
     * Backs upsert by pairing a plain insert with a plain update of the same columns.
     */
    private val __upsertionAdapterOfProductTemp: EntityUpsertionAdapter<ProductTemp>
    init {
        this.__db = db
        this.__insertionAdapterOfProductTemp = object : EntityInsertionAdapter<ProductTemp>(db) {
            // Twenty-five columns and twenty-five placeholders; the column order here defines the
            // slot numbers used in bind.
            protected override fun createQuery(): String =
                "INSERT OR ABORT INTO `temporary_product` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`releases`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`versionCode`,`suggestedVersionCode`,`signatures`,`compatible`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Slot numbers must follow the column list in createQuery exactly, so adding or
            // reordering a column needs the same change in this bind, in the update and upsert
            // binds and in the reads in getAll.
            protected override fun bind(statement: SupportSQLiteStatement, entity: ProductTemp) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindString(2, entity.packageName)
                statement.bindString(3, entity.label)
                statement.bindString(4, entity.summary)
                statement.bindString(5, entity.description)
                statement.bindLong(6, entity.added)
                statement.bindLong(7, entity.updated)
                statement.bindString(8, entity.icon)
                statement.bindString(9, entity.metadataIcon)
                val _tmp=Converters.releasesToByteArray(entity.releases)
                statement.bindBlob(10, _tmp)
                val _tmp_1=Converters.stringListToByteArray(entity.categories)
                statement.bindBlob(11, _tmp_1)
                val _tmp_2=Converters.stringListToByteArray(entity.antiFeatures)
                statement.bindBlob(12, _tmp_2)
                val _tmp_3=Converters.stringListToByteArray(entity.licenses)
                statement.bindBlob(13, _tmp_3)
                val _tmp_4=Converters.donatesToByteArray(entity.donates)
                statement.bindBlob(14, _tmp_4)
                val _tmp_5=Converters.screenshotsToByteArray(entity.screenshots)
                statement.bindBlob(15, _tmp_5)
                statement.bindLong(16, entity.versionCode)
                statement.bindLong(17, entity.suggestedVersionCode)
                val _tmp_6=Converters.stringListToByteArray(entity.signatures)
                statement.bindBlob(18, _tmp_6)
                // SQLite has no boolean type, so compatible is stored as 1 or 0, and getAll maps
                // any non-zero value back to true.
                val _tmp_7=if (entity.compatible) 1 else 0
                statement.bindLong(19, _tmp_7.toLong())
                // The author object is stored as a single blob and is read back with
                // Converters.toAuthor.
                statement.bindBlob(20, Converters.toByteArray(entity.author))
                statement.bindString(21, entity.source)
                statement.bindString(22, entity.web)
                statement.bindString(23, entity.tracker)
                statement.bindString(24, entity.changelog)
                statement.bindString(25, entity.whatsNew)
            }
        }
        this.__insertionAdapterOfCategoryTemp = object : EntityInsertionAdapter<CategoryTemp>(db) {
            // Like the product insert, a conflicting category row aborts the statement and throws.
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `temporary_category` (`repositoryId`,`packageName`,`label`) VALUES (?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: CategoryTemp) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindString(2, entity.packageName)
                statement.bindString(3, entity.label)
            }
        }
        this.__deletionAdapterOfProductTemp = object : EntityDeletionOrUpdateAdapter<ProductTemp>(db) {
            // Removes at most the rows keyed by this repositoryId and packageName pair; finding no
            // match is not an error.
            protected override fun createQuery(): String = "DELETE FROM `temporary_product` WHERE `repositoryId` = ? AND `packageName` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ProductTemp) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindString(2, entity.packageName)
            }
        }
        this.__updateAdapterOfProductTemp = object : EntityDeletionOrUpdateAdapter<ProductTemp>(db) {
            // OR REPLACE means that if the new values clash with a uniqueness constraint on
            // another row, SQLite deletes that other row instead of aborting.
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `temporary_product` SET `repositoryId` = ?,`packageName` = ?,`label` = ?,`summary` = ?,`description` = ?,`added` = ?,`updated` = ?,`icon` = ?,`metadataIcon` = ?,`releases` = ?,`categories` = ?,`antiFeatures` = ?,`licenses` = ?,`donates` = ?,`screenshots` = ?,`versionCode` = ?,`suggestedVersionCode` = ?,`signatures` = ?,`compatible` = ?,`author` = ?,`source` = ?,`web` = ?,`tracker` = ?,`changelog` = ?,`whatsNew` = ? WHERE `repositoryId` = ? AND `packageName` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ProductTemp) {
                statement.bindLong(1, entity.repositoryId)
                statement.bindString(2, entity.packageName)
                statement.bindString(3, entity.label)
                statement.bindString(4, entity.summary)
                statement.bindString(5, entity.description)
                statement.bindLong(6, entity.added)
                statement.bindLong(7, entity.updated)
                statement.bindString(8, entity.icon)
                statement.bindString(9, entity.metadataIcon)
                val _tmp=Converters.releasesToByteArray(entity.releases)
                statement.bindBlob(10, _tmp)
                val _tmp_1=Converters.stringListToByteArray(entity.categories)
                statement.bindBlob(11, _tmp_1)
                val _tmp_2=Converters.stringListToByteArray(entity.antiFeatures)
                statement.bindBlob(12, _tmp_2)
                val _tmp_3=Converters.stringListToByteArray(entity.licenses)
                statement.bindBlob(13, _tmp_3)
                val _tmp_4=Converters.donatesToByteArray(entity.donates)
                statement.bindBlob(14, _tmp_4)
                val _tmp_5=Converters.screenshotsToByteArray(entity.screenshots)
                statement.bindBlob(15, _tmp_5)
                statement.bindLong(16, entity.versionCode)
                statement.bindLong(17, entity.suggestedVersionCode)
                val _tmp_6=Converters.stringListToByteArray(entity.signatures)
                statement.bindBlob(18, _tmp_6)
                val _tmp_7=if (entity.compatible) 1 else 0
                statement.bindLong(19, _tmp_7.toLong())
                statement.bindBlob(20, Converters.toByteArray(entity.author))
                statement.bindString(21, entity.source)
                statement.bindString(22, entity.web)
                statement.bindString(23, entity.tracker)
                statement.bindString(24, entity.changelog)
                statement.bindString(25, entity.whatsNew)
                // Slots 26 and 27 fill the WHERE clause from the same entity, so the update
                // targets the row whose key equals the entity's own key and never moves a row to a
                // new key.
                statement.bindLong(26, entity.repositoryId)
                statement.bindString(27, entity.packageName)
            }
        }
        this.__preparedStmtOfEmptyTable = object : SharedSQLiteStatement(db) {
            // With no WHERE clause this removes every product row; temporary_category is not
            // touched.
            public override fun createQuery(): String = "DELETE FROM temporary_product"
        }
        // EntityUpsertionAdapter tries the insert first and runs the update for that entity only
        // when the insert fails on a unique constraint. For example, upserting (1, "a") when that
        // row exists makes the insert fail, and the update then overwrites all of its columns.
        this.__upsertionAdapterOfProductTemp = EntityUpsertionAdapter<ProductTemp>(
                    object : EntityInsertionAdapter<ProductTemp>(db) {
                        // A plain INSERT uses the default ABORT conflict handling, so a duplicate
                        // key raises the constraint error that the upsertion adapter catches
                        // before falling back to the update.
                        protected override fun createQuery(): String =
                            "INSERT INTO `temporary_product` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`releases`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`versionCode`,`suggestedVersionCode`,`signatures`,`compatible`,`author`,`source`,`web`,`tracker`,`changelog`,`whatsNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

                        protected override fun bind(statement: SupportSQLiteStatement,
                                entity: ProductTemp) {
                            statement.bindLong(1, entity.repositoryId)
                            statement.bindString(2, entity.packageName)
                            statement.bindString(3, entity.label)
                            statement.bindString(4, entity.summary)
                            statement.bindString(5, entity.description)
                            statement.bindLong(6, entity.added)
                            statement.bindLong(7, entity.updated)
                            statement.bindString(8, entity.icon)
                            statement.bindString(9, entity.metadataIcon)
                            val _tmp=Converters.releasesToByteArray(entity.releases)
                            statement.bindBlob(10, _tmp)
                            val _tmp_1=Converters.stringListToByteArray(entity.categories)
                            statement.bindBlob(11, _tmp_1)
                            val _tmp_2=Converters.stringListToByteArray(entity.antiFeatures)
                            statement.bindBlob(12, _tmp_2)
                            val _tmp_3=Converters.stringListToByteArray(entity.licenses)
                            statement.bindBlob(13, _tmp_3)
                            val _tmp_4=Converters.donatesToByteArray(entity.donates)
                            statement.bindBlob(14, _tmp_4)
                            val _tmp_5=Converters.screenshotsToByteArray(entity.screenshots)
                            statement.bindBlob(15, _tmp_5)
                            statement.bindLong(16, entity.versionCode)
                            statement.bindLong(17, entity.suggestedVersionCode)
                            val _tmp_6=Converters.stringListToByteArray(entity.signatures)
                            statement.bindBlob(18, _tmp_6)
                            val _tmp_7=if (entity.compatible) 1 else 0
                            statement.bindLong(19, _tmp_7.toLong())
                            statement.bindBlob(20, Converters.toByteArray(entity.author))
                            statement.bindString(21, entity.source)
                            statement.bindString(22, entity.web)
                            statement.bindString(23, entity.tracker)
                            statement.bindString(24, entity.changelog)
                            statement.bindString(25, entity.whatsNew)
                        }
                    },
                    object : EntityDeletionOrUpdateAdapter<ProductTemp>(db) {
                        // Unlike the update adapter above, this fallback uses a plain UPDATE with
                        // no OR REPLACE, so another constraint clash still fails.
                        protected override fun createQuery(): String = "UPDATE `temporary_product` SET `repositoryId` = ?,`packageName` = ?,`label` = ?,`summary` = ?,`description` = ?,`added` = ?,`updated` = ?,`icon` = ?,`metadataIcon` = ?,`releases` = ?,`categories` = ?,`antiFeatures` = ?,`licenses` = ?,`donates` = ?,`screenshots` = ?,`versionCode` = ?,`suggestedVersionCode` = ?,`signatures` = ?,`compatible` = ?,`author` = ?,`source` = ?,`web` = ?,`tracker` = ?,`changelog` = ?,`whatsNew` = ? WHERE `repositoryId` = ? AND `packageName` = ?"

                        protected override fun bind(statement: SupportSQLiteStatement,
                                entity: ProductTemp) {
                            statement.bindLong(1, entity.repositoryId)
                            statement.bindString(2, entity.packageName)
                            statement.bindString(3, entity.label)
                            statement.bindString(4, entity.summary)
                            statement.bindString(5, entity.description)
                            statement.bindLong(6, entity.added)
                            statement.bindLong(7, entity.updated)
                            statement.bindString(8, entity.icon)
                            statement.bindString(9, entity.metadataIcon)
                            val _tmp=Converters.releasesToByteArray(entity.releases)
                            statement.bindBlob(10, _tmp)
                            val _tmp_1=Converters.stringListToByteArray(entity.categories)
                            statement.bindBlob(11, _tmp_1)
                            val _tmp_2=Converters.stringListToByteArray(entity.antiFeatures)
                            statement.bindBlob(12, _tmp_2)
                            val _tmp_3=Converters.stringListToByteArray(entity.licenses)
                            statement.bindBlob(13, _tmp_3)
                            val _tmp_4=Converters.donatesToByteArray(entity.donates)
                            statement.bindBlob(14, _tmp_4)
                            val _tmp_5=Converters.screenshotsToByteArray(entity.screenshots)
                            statement.bindBlob(15, _tmp_5)
                            statement.bindLong(16, entity.versionCode)
                            statement.bindLong(17, entity.suggestedVersionCode)
                            val _tmp_6=Converters.stringListToByteArray(entity.signatures)
                            statement.bindBlob(18, _tmp_6)
                            val _tmp_7=if (entity.compatible) 1 else 0
                            statement.bindLong(19, _tmp_7.toLong())
                            statement.bindBlob(20, Converters.toByteArray(entity.author))
                            statement.bindString(21, entity.source)
                            statement.bindString(22, entity.web)
                            statement.bindString(23, entity.tracker)
                            statement.bindString(24, entity.changelog)
                            statement.bindString(25, entity.whatsNew)
                            statement.bindLong(26, entity.repositoryId)
                            statement.bindString(27, entity.packageName)
                        }
                    }
                )
    }

    /**
     * All entities of one call share one transaction. If the third of five aborts on a conflict,
     * setTransactionSuccessful is skipped and the first two rows are rolled back as well.
     */
    public override fun insert(vararg obj: ProductTemp): Unit {
        // Rejects this blocking call when it is made inside a coroutine-based transaction on the
        // same database.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfProductTemp.insert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Inserts categories in one transaction, with the same all-or-nothing result on a conflict as
     * insert.
     */
    public override fun insertCategory(vararg obj: CategoryTemp): Unit {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfCategoryTemp.insert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Deletes a single entity in its own transaction.
     */
    public override fun delete(obj: ProductTemp): Unit {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfProductTemp.handle(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Returns the total number of rows changed across all given entities. Updating three entities,
     * of which only two have stored rows, yields 2.
     */
    public override fun update(vararg obj: ProductTemp): Int {
        var _result: Int
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            _result= __updateAdapterOfProductTemp.handleMultiple(obj)
            __db.setTransactionSuccessful()
            // Returning inside the try still runs the finally block, so the transaction is
            // committed before the caller receives the count.
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Wraps the interface's default putTemporary body in one transaction, so the writes it makes
     * commit or roll back together. Unlike the other writes, it has no
     * assertNotSuspendingTransaction check.
     */
    public override fun putTemporary(products: List<Product>) {
        __db.beginTransaction()
        try {
            super.putTemporary(products)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun emptyTable() {
        __db.assertNotSuspendingTransaction()
        // The statement is acquired before the transaction starts, and the outer finally releases
        // it even when beginTransaction or the delete throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfEmptyTable.acquire()
        try {
            __db.beginTransaction()
            try {
                // The count of deleted rows returned here is discarded, so emptyTable gives no
                // sign of how many rows it removed.
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfEmptyTable.release(_stmt)
        }
    }

    /**
     * Each entity is either inserted or updated, all within one transaction; any error other than
     * the unique-constraint fallback rolls back every row of the call.
     */
    public override fun upsert(vararg obj: ProductTemp) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __upsertionAdapterOfProductTemp.upsert(obj)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    public override fun getAll(): Array<ProductTemp> {
        val _sql: String = "SELECT * FROM temporary_product"
        // The query has no placeholders, so it is acquired with a bind count of 0 from Room's
        // shared query pool.
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // Runs the query with no cancellation signal; the cursor stays open until the finally
        // block below closes it.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Column positions are looked up once by name before the loop, and a missing column
            // throws here rather than giving -1 and failing later.
            val _cursorIndexOfRepositoryId: Int = getColumnIndexOrThrow(_cursor, "repositoryId")
            val _cursorIndexOfPackageName: Int = getColumnIndexOrThrow(_cursor, "packageName")
            val _cursorIndexOfLabel: Int = getColumnIndexOrThrow(_cursor, "label")
            val _cursorIndexOfSummary: Int = getColumnIndexOrThrow(_cursor, "summary")
            val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
            val _cursorIndexOfAdded: Int = getColumnIndexOrThrow(_cursor, "added")
            val _cursorIndexOfUpdated: Int = getColumnIndexOrThrow(_cursor, "updated")
            val _cursorIndexOfIcon: Int = getColumnIndexOrThrow(_cursor, "icon")
            val _cursorIndexOfMetadataIcon: Int = getColumnIndexOrThrow(_cursor, "metadataIcon")
            val _cursorIndexOfReleases: Int = getColumnIndexOrThrow(_cursor, "releases")
            val _cursorIndexOfCategories: Int = getColumnIndexOrThrow(_cursor, "categories")
            val _cursorIndexOfAntiFeatures: Int = getColumnIndexOrThrow(_cursor, "antiFeatures")
            val _cursorIndexOfLicenses: Int = getColumnIndexOrThrow(_cursor, "licenses")
            val _cursorIndexOfDonates: Int = getColumnIndexOrThrow(_cursor, "donates")
            val _cursorIndexOfScreenshots: Int = getColumnIndexOrThrow(_cursor, "screenshots")
            val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "versionCode")
            val _cursorIndexOfSuggestedVersionCode: Int =
                getColumnIndexOrThrow(_cursor, "suggestedVersionCode")
            val _cursorIndexOfSignatures: Int = getColumnIndexOrThrow(_cursor, "signatures")
            val _cursorIndexOfCompatible: Int = getColumnIndexOrThrow(_cursor, "compatible")
            val _cursorIndexOfAuthor: Int = getColumnIndexOrThrow(_cursor, "author")
            val _cursorIndexOfSource: Int = getColumnIndexOrThrow(_cursor, "source")
            val _cursorIndexOfWeb: Int = getColumnIndexOrThrow(_cursor, "web")
            val _cursorIndexOfTracker: Int = getColumnIndexOrThrow(_cursor, "tracker")
            val _cursorIndexOfChangelog: Int = getColumnIndexOrThrow(_cursor, "changelog")
            val _cursorIndexOfWhatsNew: Int = getColumnIndexOrThrow(_cursor, "whatsNew")
            // The array is sized from the row count, and each pass of the loop fills the next
            // slot, so an empty table returns an empty array.
            val _result: Array<ProductTemp?> = arrayOfNulls<ProductTemp>(_cursor.getCount())
            var _index: Int = 0
            while (_cursor.moveToNext()) {
                val _item: ProductTemp
                val _tmpRepositoryId: Long
                _tmpRepositoryId = _cursor.getLong(_cursorIndexOfRepositoryId)
                val _tmpPackageName: String
                _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName)
                val _tmpLabel: String
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel)
                val _tmpSummary: String
                _tmpSummary = _cursor.getString(_cursorIndexOfSummary)
                val _tmpDescription: String
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
                val _tmpAdded: Long
                _tmpAdded = _cursor.getLong(_cursorIndexOfAdded)
                val _tmpUpdated: Long
                _tmpUpdated = _cursor.getLong(_cursorIndexOfUpdated)
                val _tmpIcon: String
                _tmpIcon = _cursor.getString(_cursorIndexOfIcon)
                val _tmpMetadataIcon: String
                _tmpMetadataIcon = _cursor.getString(_cursorIndexOfMetadataIcon)
                val _tmpReleases: List<Release>
                val _tmp: ByteArray
                _tmp = _cursor.getBlob(_cursorIndexOfReleases)
                _tmpReleases = Converters.toReleases(_tmp)
                val _tmpCategories: List<String>
                val _tmp_1: ByteArray
                _tmp_1 = _cursor.getBlob(_cursorIndexOfCategories)
                _tmpCategories = Converters.toStringList(_tmp_1)
                val _tmpAntiFeatures: List<String>
                val _tmp_2: ByteArray
                _tmp_2 = _cursor.getBlob(_cursorIndexOfAntiFeatures)
                _tmpAntiFeatures = Converters.toStringList(_tmp_2)
                val _tmpLicenses: List<String>
                val _tmp_3: ByteArray
                _tmp_3 = _cursor.getBlob(_cursorIndexOfLicenses)
                _tmpLicenses = Converters.toStringList(_tmp_3)
                val _tmpDonates: List<Donate>
                val _tmp_4: ByteArray
                _tmp_4 = _cursor.getBlob(_cursorIndexOfDonates)
                _tmpDonates = Converters.toDonates(_tmp_4)
                val _tmpScreenshots: List<Screenshot>
                val _tmp_5: ByteArray
                _tmp_5 = _cursor.getBlob(_cursorIndexOfScreenshots)
                _tmpScreenshots = Converters.toScreenshots(_tmp_5)
                val _tmpSuggestedVersionCode: Long
                _tmpSuggestedVersionCode = _cursor.getLong(_cursorIndexOfSuggestedVersionCode)
                val _tmpAuthor: Author
                val _tmp_6: ByteArray
                _tmp_6 = _cursor.getBlob(_cursorIndexOfAuthor)
                _tmpAuthor = Converters.toAuthor(_tmp_6)
                val _tmpSource: String
                _tmpSource = _cursor.getString(_cursorIndexOfSource)
                val _tmpWeb: String
                _tmpWeb = _cursor.getString(_cursorIndexOfWeb)
                val _tmpTracker: String
                _tmpTracker = _cursor.getString(_cursorIndexOfTracker)
                val _tmpChangelog: String
                _tmpChangelog = _cursor.getString(_cursorIndexOfChangelog)
                val _tmpWhatsNew: String
                _tmpWhatsNew = _cursor.getString(_cursorIndexOfWhatsNew)
                // The constructor takes 22 values in this fixed order, and any reordering of its
                // parameters must be matched here.
                _item = ProductTemp(_tmpRepositoryId,_tmpPackageName,_tmpLabel,_tmpSummary,_tmpDescription,_tmpAdded,_tmpUpdated,_tmpIcon,_tmpMetadataIcon,_tmpReleases,_tmpCategories,_tmpAntiFeatures,_tmpLicenses,_tmpDonates,_tmpScreenshots,_tmpSuggestedVersionCode,_tmpAuthor,_tmpSource,_tmpWeb,_tmpTracker,_tmpChangelog,_tmpWhatsNew)
                // versionCode, signatures and compatible are not constructor parameters
                val _tmpVersionCode: Long
                _tmpVersionCode = _cursor.getLong(_cursorIndexOfVersionCode)
                _item.versionCode = _tmpVersionCode
                val _tmpSignatures: List<String>
                val _tmp_7: ByteArray
                _tmp_7 = _cursor.getBlob(_cursorIndexOfSignatures)
                _tmpSignatures = Converters.toStringList(_tmp_7)
                _item.signatures = _tmpSignatures
                val _tmpCompatible: Boolean
                val _tmp_8: Int
                _tmp_8 = _cursor.getInt(_cursorIndexOfCompatible)
                // Stored 0 maps to false and any other integer maps to true, matching the 1 or 0
                // written by the bind routines.
                _tmpCompatible = _tmp_8 != 0
                _item.compatible = _tmpCompatible
                _result[_index] = _item
                _index++
            }
            // The cast holds because the loop visited every counted row, so no slot is left null.
            return _result as Array<ProductTemp>
        } finally {
            // Closing the cursor and releasing the query back to the pool happen on both success
            // and failure.
            _cursor.close()
            _statement.release()
        }
    }

    public companion object {
        /**
         * Returns an empty list because Converters is called directly as an object, so no
         * converter instance has to be supplied to the database.
         */
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
