package com.sydatro.fdroid.data.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Nothing in this version calls a member of [AntiFeatureDao]; the database creates and hands it out. */
public class AntiFeatureDao_Impl(
  __db: RoomDatabase,
) : AntiFeatureDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
