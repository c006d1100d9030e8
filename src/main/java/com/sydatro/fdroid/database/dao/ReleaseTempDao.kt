/*
 * Reads back every staged release row from releaseTemp, or clears that table in one statement.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.database.entity.ReleaseTemp

@Dao
public interface ReleaseTempDao : BaseDao<ReleaseTemp> {
  @Query("SELECT * FROM releaseTemp")
  public fun getAll(): Array<ReleaseTemp>

  @Query("DELETE FROM releaseTemp")
  public fun emptyTable()
}
