package com.sydatro.fdroid.data.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Nothing in this version calls a member of [InstallTaskDao]; the database creates and hands it out. */
public class InstallTaskDao_Impl(
  __db: RoomDatabase,
) : InstallTaskDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
