package com.sydatro.fdroid.data.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.sydatro.fdroid.data.database.entity.Product

import kotlin.reflect.KClass

/**
 * Hands the standalone Product adapters on to Room: insert aborts on a duplicate key, update
 * replaces a row that its new key collides with, and upsert inserts and falls back to the update when the key exists.
 */
public class ProductDao_Impl(
  __db: RoomDatabase,
) : ProductDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfProduct: EntityInsertAdapter<Product> = ProductInsertOrAbortAdapter()

  private val __deleteAdapterOfProduct: EntityDeleteOrUpdateAdapter<Product> = ProductDeleteAdapter()

  private val __updateAdapterOfProduct: EntityDeleteOrUpdateAdapter<Product> = ProductUpdateOrReplaceAdapter()

  private val __upsertAdapterOfProduct: EntityUpsertAdapter<Product> =
      EntityUpsertAdapter<Product>(ProductInsertAdapter(), ProductUpdateAdapter())

  public override suspend fun insert(obj: Array<out Product>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfProduct.insert(_connection, obj)
  }

  public override suspend fun delete(obj: Product): Unit = performSuspending(__db, false, true) {
      _connection ->
    __deleteAdapterOfProduct.handle(_connection, obj)
  }

  public override suspend fun update(obj: Array<out Product>): Int = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfProduct.handleMultiple(_connection, obj)
  }

  public override suspend fun upsert(obj: Array<out Product>): Unit = performSuspending(__db,
      false, true) { _connection ->
    __upsertAdapterOfProduct.upsert(_connection, obj)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
