/*
 * Implements DownloadStatsDao by sending each write to one adapter, built once per DAO and held in
 * a field. Each call runs inside performSuspending on the database, where false and true ask for a
 * writable connection and a transaction.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.sydatro.fdroid.data.database.entity.DownloadStats

import kotlin.reflect.KClass

/**
 * Hands the standalone DownloadStats adapters on to Room: insert aborts on a duplicate key, update
 * replaces a row that its new key collides with, and upsert inserts and falls back to the update when the key exists.
 */
public class DownloadStatsDao_Impl(
  __db: RoomDatabase,
) : DownloadStatsDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfDownloadStats: EntityInsertAdapter<DownloadStats> = DownloadStatsInsertAdapter()

  private val __deleteAdapterOfDownloadStats: EntityDeleteOrUpdateAdapter<DownloadStats> = DownloadStatsDeleteAdapter()

  private val __updateAdapterOfDownloadStats: EntityDeleteOrUpdateAdapter<DownloadStats> = DownloadStatsReplaceAdapter()

  private val __upsertAdapterOfDownloadStats: EntityUpsertAdapter<DownloadStats> =
      EntityUpsertAdapter<DownloadStats>(DownloadStatsUpsertInsertAdapter(), DownloadStatsUpsertUpdateAdapter())

  /**
   * All rows of the array go in one transaction, so one duplicate key aborts the whole batch.
   */
  public override suspend fun insert(obj: Array<out DownloadStats>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfDownloadStats.insert(_connection, obj)
  }

  public override suspend fun delete(obj: DownloadStats): Unit = performSuspending(__db, false, true) {
      _connection ->
    __deleteAdapterOfDownloadStats.handle(_connection, obj)
  }

  /**
   * Returns the total number of rows that handleMultiple changed over the whole array.
   */
  public override suspend fun update(obj: Array<out DownloadStats>): Int = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfDownloadStats.handleMultiple(_connection, obj)
  }

  public override suspend fun upsert(obj: Array<out DownloadStats>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfDownloadStats.upsert(_connection, obj)
  }

  public companion object {
    /**
     * No type converters are needed, since these adapters bind the columns themselves.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
