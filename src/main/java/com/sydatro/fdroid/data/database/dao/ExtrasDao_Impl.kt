package com.sydatro.fdroid.data.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Nothing in this version calls a member of [ExtrasDao]; the database creates and hands it out. */
public class ExtrasDao_Impl(
  __db: RoomDatabase,
) : ExtrasDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
