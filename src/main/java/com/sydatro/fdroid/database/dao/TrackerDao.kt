/*
 * Looks up trackers by key or lists all of them sorted by name. Each read comes both as a one-off
 * call and as a Flow that re-queries when the tracker table changes.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.database.entity.Tracker
import kotlinx.coroutines.flow.Flow

@Dao
public interface TrackerDao : BaseDao<Tracker> {
  @Query("SELECT * FROM tracker WHERE `key` = :key")
  public operator fun get(key: Int): Tracker?

  @Query("SELECT * FROM tracker WHERE `key` = :key")
  public fun getFlow(key: Int): Flow<Tracker?>

  @Query("SELECT * FROM tracker ORDER BY name")
  public fun getAll(): List<Tracker>

  @Query("SELECT * FROM tracker ORDER BY name")
  public fun getAllFlow(): Flow<List<Tracker>>
}
