package com.sydatro.fdroid.data.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Nothing in this version calls a member of [InstalledDao]; the database creates and hands it out. */
public class InstalledDao_Impl(
  __db: RoomDatabase,
) : InstalledDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
