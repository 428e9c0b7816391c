package com.dorreto.monimobile.database.dao.shortcut

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.shortcut.Shortcut

/**
 * Data Access Object of the table of [Shortcut].
 */
@Dao
interface ShortcutDao : BaseDao<Shortcut> {
    /**
     * All rows in their order.
     */
    @Query("SELECT * FROM SHORTCUT ORDER BY `order`")
    fun all(): List<Shortcut>
}
