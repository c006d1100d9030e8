/*
 * Declares the writes Room generates for every DAO that extends it, for entities of type T.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.room.Upsert

@Dao
interface BaseDao<T> {
    /**
     * A row whose key already exists makes the insert fail; upsert replaces it instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(vararg obj: T)

    @Delete
    suspend fun delete(obj: T)

    @Update
    suspend fun update(vararg obj: T): Int // returns count of rows changed

    @Upsert
    suspend fun upsert(vararg obj: T)
}
