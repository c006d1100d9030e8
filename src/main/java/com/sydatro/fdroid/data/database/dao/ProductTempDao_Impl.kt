package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.sydatro.fdroid.data.database.Converters
import com.sydatro.fdroid.data.database.entity.ProductTemp
import com.sydatro.fdroid.data.entity.Author
import com.sydatro.fdroid.data.entity.Donate
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass

@Suppress("ktlint", "KotlinNoActualForExpect", "WildcardImport",
"UNCHECKED_CAST", "CanBeVal", "CanConvertToMultiDollarString",
"CascadeIf", "RedundantExplicitType", "LocalVariableName",
"USELESS_CAST", "FoldInitializerAndIfToElvis",
"UNUSED_VALUE", "NAME_SHADOWING", "IfThenToElvis", "DEPRECATION",
"PropertyName", "ClassName", "EXTENSION_SHADOWED_BY_MEMBER", "RedundantIf",
"TooManyFunctions", "RedundantSuppression", "REDUNDANT_PROJECTION",
"RemoveRedundantBackticks", "KotlinRedundantDiagnosticSuppress")
@Generated(
    value = ["androidx.room.RoomProcessor"],
)
public class ProductTempDao_Impl(
  __db: RoomDatabase,
) : ProductTempDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfProductTemp: EntityInsertAdapter<ProductTemp>

  private val __deleteAdapterOfProductTemp: EntityDeleteOrUpdateAdapter<ProductTemp>

  private val __updateAdapterOfProductTemp: EntityDeleteOrUpdateAdapter<ProductTemp>

  private val __upsertAdapterOfProductTemp: EntityUpsertAdapter<ProductTemp>
  init {
    this.__db = __db
    this.__insertAdapterOfProductTemp = object : EntityInsertAdapter<ProductTemp>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `temporary_product_v2` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`suggestedVersionCode`,`author`,`source`,`web`,`video`,`tracker`,`translation`,`changelog`,`whatsNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.summary)
        statement.bindText(5, entity.description)
        statement.bindLong(6, entity.added)
        statement.bindLong(7, entity.updated)
        statement.bindText(8, entity.icon)
        statement.bindText(9, entity.metadataIcon)
        val _tmp: ByteArray = Converters.stringListToByteArray(entity.categories)
        statement.bindBlob(10, _tmp)
        val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.antiFeatures)
        statement.bindBlob(11, _tmp_1)
        val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.licenses)
        statement.bindBlob(12, _tmp_2)
        val _tmp_3: ByteArray = Converters.donatesToByteArray(entity.donates)
        statement.bindBlob(13, _tmp_3)
        val _tmp_4: ByteArray = Converters.stringListToByteArray(entity.screenshots)
        statement.bindBlob(14, _tmp_4)
        statement.bindLong(15, entity.suggestedVersionCode)
        val _tmp_5: ByteArray = Converters.toByteArray(entity.author)
        statement.bindBlob(16, _tmp_5)
        statement.bindText(17, entity.source)
        statement.bindText(18, entity.web)
        statement.bindText(19, entity.video)
        statement.bindText(20, entity.tracker)
        statement.bindText(21, entity.translation)
        statement.bindText(22, entity.changelog)
        statement.bindText(23, entity.whatsNew)
      }
    }
    this.__deleteAdapterOfProductTemp = object : EntityDeleteOrUpdateAdapter<ProductTemp>() {
      protected override fun createQuery(): String =
          "DELETE FROM `temporary_product_v2` WHERE `repositoryId` = ? AND `packageName` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
      }
    }
    this.__updateAdapterOfProductTemp = object : EntityDeleteOrUpdateAdapter<ProductTemp>() {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `temporary_product_v2` SET `repositoryId` = ?,`packageName` = ?,`label` = ?,`summary` = ?,`description` = ?,`added` = ?,`updated` = ?,`icon` = ?,`metadataIcon` = ?,`categories` = ?,`antiFeatures` = ?,`licenses` = ?,`donates` = ?,`screenshots` = ?,`suggestedVersionCode` = ?,`author` = ?,`source` = ?,`web` = ?,`video` = ?,`tracker` = ?,`translation` = ?,`changelog` = ?,`whatsNew` = ? WHERE `repositoryId` = ? AND `packageName` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.summary)
        statement.bindText(5, entity.description)
        statement.bindLong(6, entity.added)
        statement.bindLong(7, entity.updated)
        statement.bindText(8, entity.icon)
        statement.bindText(9, entity.metadataIcon)
        val _tmp: ByteArray = Converters.stringListToByteArray(entity.categories)
        statement.bindBlob(10, _tmp)
        val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.antiFeatures)
        statement.bindBlob(11, _tmp_1)
        val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.licenses)
        statement.bindBlob(12, _tmp_2)
        val _tmp_3: ByteArray = Converters.donatesToByteArray(entity.donates)
        statement.bindBlob(13, _tmp_3)
        val _tmp_4: ByteArray = Converters.stringListToByteArray(entity.screenshots)
        statement.bindBlob(14, _tmp_4)
        statement.bindLong(15, entity.suggestedVersionCode)
        val _tmp_5: ByteArray = Converters.toByteArray(entity.author)
        statement.bindBlob(16, _tmp_5)
        statement.bindText(17, entity.source)
        statement.bindText(18, entity.web)
        statement.bindText(19, entity.video)
        statement.bindText(20, entity.tracker)
        statement.bindText(21, entity.translation)
        statement.bindText(22, entity.changelog)
        statement.bindText(23, entity.whatsNew)
        statement.bindLong(24, entity.repositoryId)
        statement.bindText(25, entity.packageName)
      }
    }
    this.__upsertAdapterOfProductTemp = EntityUpsertAdapter<ProductTemp>(object :
        EntityInsertAdapter<ProductTemp>() {
      protected override fun createQuery(): String =
          "INSERT INTO `temporary_product_v2` (`repositoryId`,`packageName`,`label`,`summary`,`description`,`added`,`updated`,`icon`,`metadataIcon`,`categories`,`antiFeatures`,`licenses`,`donates`,`screenshots`,`suggestedVersionCode`,`author`,`source`,`web`,`video`,`tracker`,`translation`,`changelog`,`whatsNew`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.summary)
        statement.bindText(5, entity.description)
        statement.bindLong(6, entity.added)
        statement.bindLong(7, entity.updated)
        statement.bindText(8, entity.icon)
        statement.bindText(9, entity.metadataIcon)
        val _tmp: ByteArray = Converters.stringListToByteArray(entity.categories)
        statement.bindBlob(10, _tmp)
        val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.antiFeatures)
        statement.bindBlob(11, _tmp_1)
        val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.licenses)
        statement.bindBlob(12, _tmp_2)
        val _tmp_3: ByteArray = Converters.donatesToByteArray(entity.donates)
        statement.bindBlob(13, _tmp_3)
        val _tmp_4: ByteArray = Converters.stringListToByteArray(entity.screenshots)
        statement.bindBlob(14, _tmp_4)
        statement.bindLong(15, entity.suggestedVersionCode)
        val _tmp_5: ByteArray = Converters.toByteArray(entity.author)
        statement.bindBlob(16, _tmp_5)
        statement.bindText(17, entity.source)
        statement.bindText(18, entity.web)
        statement.bindText(19, entity.video)
        statement.bindText(20, entity.tracker)
        statement.bindText(21, entity.translation)
        statement.bindText(22, entity.changelog)
        statement.bindText(23, entity.whatsNew)
      }
    }, object : EntityDeleteOrUpdateAdapter<ProductTemp>() {
      protected override fun createQuery(): String =
          "UPDATE `temporary_product_v2` SET `repositoryId` = ?,`packageName` = ?,`label` = ?,`summary` = ?,`description` = ?,`added` = ?,`updated` = ?,`icon` = ?,`metadataIcon` = ?,`categories` = ?,`antiFeatures` = ?,`licenses` = ?,`donates` = ?,`screenshots` = ?,`suggestedVersionCode` = ?,`author` = ?,`source` = ?,`web` = ?,`video` = ?,`tracker` = ?,`translation` = ?,`changelog` = ?,`whatsNew` = ? WHERE `repositoryId` = ? AND `packageName` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: ProductTemp) {
        statement.bindLong(1, entity.repositoryId)
        statement.bindText(2, entity.packageName)
        statement.bindText(3, entity.label)
        statement.bindText(4, entity.summary)
        statement.bindText(5, entity.description)
        statement.bindLong(6, entity.added)
        statement.bindLong(7, entity.updated)
        statement.bindText(8, entity.icon)
        statement.bindText(9, entity.metadataIcon)
        val _tmp: ByteArray = Converters.stringListToByteArray(entity.categories)
        statement.bindBlob(10, _tmp)
        val _tmp_1: ByteArray = Converters.stringListToByteArray(entity.antiFeatures)
        statement.bindBlob(11, _tmp_1)
        val _tmp_2: ByteArray = Converters.stringListToByteArray(entity.licenses)
        statement.bindBlob(12, _tmp_2)
        val _tmp_3: ByteArray = Converters.donatesToByteArray(entity.donates)
        statement.bindBlob(13, _tmp_3)
        val _tmp_4: ByteArray = Converters.stringListToByteArray(entity.screenshots)
        statement.bindBlob(14, _tmp_4)
        statement.bindLong(15, entity.suggestedVersionCode)
        val _tmp_5: ByteArray = Converters.toByteArray(entity.author)
        statement.bindBlob(16, _tmp_5)
        statement.bindText(17, entity.source)
        statement.bindText(18, entity.web)
        statement.bindText(19, entity.video)
        statement.bindText(20, entity.tracker)
        statement.bindText(21, entity.translation)
        statement.bindText(22, entity.changelog)
        statement.bindText(23, entity.whatsNew)
        statement.bindLong(24, entity.repositoryId)
        statement.bindText(25, entity.packageName)
      }
    })
  }

  public override suspend fun insert(obj: Array<out ProductTemp>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfProductTemp.insert(_connection, obj)
  }

  public override suspend fun delete(obj: ProductTemp): Unit = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfProductTemp.handle(_connection, obj)
  }

  public override suspend fun update(obj: Array<out ProductTemp>): Int = performSuspending(__db,
      false, true) { _connection ->
    __updateAdapterOfProductTemp.handleMultiple(_connection, obj)
  }

  public override suspend fun upsert(obj: Array<out ProductTemp>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfProductTemp.upsert(_connection, obj)
  }

  public override suspend fun getAll(): Array<ProductTemp> {
    val _sql: String = "SELECT * FROM temporary_product_v2"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRepositoryId: Int = getColumnIndexOrThrow(_stmt, "repositoryId")
        val _columnIndexOfPackageName: Int = getColumnIndexOrThrow(_stmt, "packageName")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfSummary: Int = getColumnIndexOrThrow(_stmt, "summary")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfAdded: Int = getColumnIndexOrThrow(_stmt, "added")
        val _columnIndexOfUpdated: Int = getColumnIndexOrThrow(_stmt, "updated")
        val _columnIndexOfIcon: Int = getColumnIndexOrThrow(_stmt, "icon")
        val _columnIndexOfMetadataIcon: Int = getColumnIndexOrThrow(_stmt, "metadataIcon")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        val _columnIndexOfAntiFeatures: Int = getColumnIndexOrThrow(_stmt, "antiFeatures")
        val _columnIndexOfLicenses: Int = getColumnIndexOrThrow(_stmt, "licenses")
        val _columnIndexOfDonates: Int = getColumnIndexOrThrow(_stmt, "donates")
        val _columnIndexOfScreenshots: Int = getColumnIndexOrThrow(_stmt, "screenshots")
        val _columnIndexOfSuggestedVersionCode: Int = getColumnIndexOrThrow(_stmt,
            "suggestedVersionCode")
        val _columnIndexOfAuthor: Int = getColumnIndexOrThrow(_stmt, "author")
        val _columnIndexOfSource: Int = getColumnIndexOrThrow(_stmt, "source")
        val _columnIndexOfWeb: Int = getColumnIndexOrThrow(_stmt, "web")
        val _columnIndexOfVideo: Int = getColumnIndexOrThrow(_stmt, "video")
        val _columnIndexOfTracker: Int = getColumnIndexOrThrow(_stmt, "tracker")
        val _columnIndexOfTranslation: Int = getColumnIndexOrThrow(_stmt, "translation")
        val _columnIndexOfChangelog: Int = getColumnIndexOrThrow(_stmt, "changelog")
        val _columnIndexOfWhatsNew: Int = getColumnIndexOrThrow(_stmt, "whatsNew")
        val _result: MutableList<ProductTemp> = mutableListOf()
        while (_stmt.step()) {
          val _item: ProductTemp
          val _tmpRepositoryId: Long
          _tmpRepositoryId = _stmt.getLong(_columnIndexOfRepositoryId)
          val _tmpPackageName: String
          _tmpPackageName = _stmt.getText(_columnIndexOfPackageName)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpSummary: String
          _tmpSummary = _stmt.getText(_columnIndexOfSummary)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpAdded: Long
          _tmpAdded = _stmt.getLong(_columnIndexOfAdded)
          val _tmpUpdated: Long
          _tmpUpdated = _stmt.getLong(_columnIndexOfUpdated)
          val _tmpIcon: String
          _tmpIcon = _stmt.getText(_columnIndexOfIcon)
          val _tmpMetadataIcon: String
          _tmpMetadataIcon = _stmt.getText(_columnIndexOfMetadataIcon)
          val _tmpCategories: List<String>
          val _tmp: ByteArray
          _tmp = _stmt.getBlob(_columnIndexOfCategories)
          _tmpCategories = Converters.toStringList(_tmp)
          val _tmpAntiFeatures: List<String>
          val _tmp_1: ByteArray
          _tmp_1 = _stmt.getBlob(_columnIndexOfAntiFeatures)
          _tmpAntiFeatures = Converters.toStringList(_tmp_1)
          val _tmpLicenses: List<String>
          val _tmp_2: ByteArray
          _tmp_2 = _stmt.getBlob(_columnIndexOfLicenses)
          _tmpLicenses = Converters.toStringList(_tmp_2)
          val _tmpDonates: List<Donate>
          val _tmp_3: ByteArray
          _tmp_3 = _stmt.getBlob(_columnIndexOfDonates)
          _tmpDonates = Converters.toDonates(_tmp_3)
          val _tmpScreenshots: List<String>
          val _tmp_4: ByteArray
          _tmp_4 = _stmt.getBlob(_columnIndexOfScreenshots)
          _tmpScreenshots = Converters.toStringList(_tmp_4)
          val _tmpSuggestedVersionCode: Long
          _tmpSuggestedVersionCode = _stmt.getLong(_columnIndexOfSuggestedVersionCode)
          val _tmpAuthor: Author
          val _tmp_5: ByteArray
          _tmp_5 = _stmt.getBlob(_columnIndexOfAuthor)
          _tmpAuthor = Converters.toAuthor(_tmp_5)
          val _tmpSource: String
          _tmpSource = _stmt.getText(_columnIndexOfSource)
          val _tmpWeb: String
          _tmpWeb = _stmt.getText(_columnIndexOfWeb)
          val _tmpVideo: String
          _tmpVideo = _stmt.getText(_columnIndexOfVideo)
          val _tmpTracker: String
          _tmpTracker = _stmt.getText(_columnIndexOfTracker)
          val _tmpTranslation: String
          _tmpTranslation = _stmt.getText(_columnIndexOfTranslation)
          val _tmpChangelog: String
          _tmpChangelog = _stmt.getText(_columnIndexOfChangelog)
          val _tmpWhatsNew: String
          _tmpWhatsNew = _stmt.getText(_columnIndexOfWhatsNew)
          _item = ProductTemp(_tmpRepositoryId,_tmpPackageName,_tmpLabel,_tmpSummary,_tmpDescription,_tmpAdded,_tmpUpdated,_tmpIcon,_tmpMetadataIcon,_tmpCategories,_tmpAntiFeatures,_tmpLicenses,_tmpDonates,_tmpScreenshots,_tmpSuggestedVersionCode,_tmpAuthor,_tmpSource,_tmpWeb,_tmpVideo,_tmpTracker,_tmpTranslation,_tmpChangelog,_tmpWhatsNew)
          _result.add(_item)
        }
        _result.toTypedArray()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun emptyTable(): Unit {
    val _sql: String = "DELETE FROM temporary_product_v2"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
