/*
 * Reads release rows by package name, optionally narrowed to one signature. The operator get
 * allows index syntax, and an empty list means there was no match.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.database.entity.Release

@Dao
public interface ReleaseDao : BaseDao<Release> {
  @Query("SELECT * FROM release WHERE packageName = :packageName")
  public operator fun get(packageName: String): List<Release>

  @Query("SELECT * FROM release WHERE packageName = :packageName AND signature = :signature")
  public operator fun get(packageName: String, signature: String): List<Release>
}
