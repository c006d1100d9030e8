/*
 * Room DAO for trackers. It reads all of them, or one by key, either once or as a Flow.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.data.database.entity.Tracker
import kotlinx.coroutines.flow.Flow

@Dao
interface TrackerDao : BaseDao<Tracker> {
    @Query("SELECT * FROM tracker")
    fun getAll(): List<Tracker>

    @Query("SELECT * FROM tracker")
    fun getAllFlow(): Flow<List<Tracker>>

    /**
     * Returns null when no tracker has that key.
     */
    @Query("SELECT * FROM tracker WHERE `key` = :key")
    fun get(key: Int): Tracker?

    @Query("SELECT * FROM tracker WHERE `key` = :key")
    fun getFlow(key: Int): Flow<Tracker?>
}
