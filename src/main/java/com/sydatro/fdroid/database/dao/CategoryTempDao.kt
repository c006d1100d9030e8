/*
 * Adds clearing and full reading of CategoryTemp rows to BaseDao's operations.
 */
package com.sydatro.fdroid.database.dao

import com.sydatro.fdroid.database.entity.CategoryTemp

public interface CategoryTempDao : BaseDao<CategoryTemp> {
    public fun emptyTable(): Unit
    
    public fun getAll(): Array<CategoryTemp>
}
