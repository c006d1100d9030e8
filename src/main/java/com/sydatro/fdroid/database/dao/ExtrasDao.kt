/*
 * Reads and deletes per-package rows in the extras table, including the package names flagged as
 * favorites. Most reads come both as a one-shot call and as a Flow that emits again after the
 * table changes.
 */
package com.sydatro.fdroid.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.sydatro.fdroid.database.entity.Extras
import kotlinx.coroutines.flow.Flow

@Dao
interface ExtrasDao : BaseDao<Extras> {
    /**
     * Emits null while no row exists for the package.
     */
    @Query("SELECT * FROM extras WHERE packageName = :packageName")
    fun getFlow(packageName: String): Flow<Extras?>

    /**
     * Returns null when the package has no extras row.
     */
    @Query("SELECT * FROM extras WHERE packageName = :packageName")
    fun get(packageName: String): Extras?

    @Query("SELECT * FROM extras")
    fun getAll(): List<Extras>

    @Query("SELECT * FROM extras")
    fun getAllFlow(): Flow<List<Extras>>

    /**
     * Only rows whose favorite column equals 1 are selected, and only their package names are
     * returned.
     */
    @Query("SELECT packageName FROM extras WHERE favorite = 1")
    fun getFavorites(): Array<String>

    @Query("SELECT packageName FROM extras WHERE favorite = 1")
    fun getFavoritesFlow(): Flow<Array<String>>

    /**
     * Removes the extras row of one package; a package with no row changes nothing.
     */
    @Query("DELETE FROM extras WHERE packageName = :packageName")
    fun delete(packageName: String)
}
