package com.sydatro.fdroid.data.database.dao

import androidx.room.RoomDatabase
import kotlin.reflect.KClass

/** Nothing in this version calls a member of [RepositoryDao]; the database creates and hands it out. */
public class RepositoryDao_Impl(
  __db: RoomDatabase,
) : RepositoryDao {
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
