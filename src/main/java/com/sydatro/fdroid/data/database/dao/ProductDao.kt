/*
 * Room DAO for Product rows; its insert, delete, update and upsert all come from BaseDao.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao
import com.sydatro.fdroid.data.database.entity.Product

@Dao
interface ProductDao : BaseDao<Product>
