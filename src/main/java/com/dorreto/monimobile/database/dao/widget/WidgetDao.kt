package com.dorreto.monimobile.database.dao.widget

import androidx.room.Dao
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.widget.Widget

/**
 * Data Access Object of the table of [Widget].
 */
@Dao
interface WidgetDao : BaseDao<Widget>
