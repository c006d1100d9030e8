/*
 * Declares a Room DAO with no queries; RepositoryDao_Impl implements it.
 */
package com.sydatro.fdroid.data.database.dao

import androidx.room.Dao

@Dao
interface RepositoryDao
