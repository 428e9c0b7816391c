package com.dorreto.monimobile.database.dao.widget

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.widget.Widget

/**
 * Data Access Object of the table of [Widget].
 */
@Dao
interface WidgetDao : BaseDao<Widget> {
    /**
     * All rows in their order.
     */
    @Query("SELECT * FROM WIDGET ORDER BY `order`")
    fun all(): List<Widget>
}
