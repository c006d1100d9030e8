package com.sydatro.fdroid.data.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Nothing in this version calls a member of [RBLogDao]; the database creates and hands it out. */
public class RBLogDao_Impl(
  __db: RoomDatabase,
) : RBLogDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
