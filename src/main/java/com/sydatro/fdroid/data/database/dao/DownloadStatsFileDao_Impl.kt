package com.sydatro.fdroid.data.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Nothing in this version calls a member of [DownloadStatsFileDao]; the database creates and hands it out. */
public class DownloadStatsFileDao_Impl(
  __db: RoomDatabase,
) : DownloadStatsFileDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
