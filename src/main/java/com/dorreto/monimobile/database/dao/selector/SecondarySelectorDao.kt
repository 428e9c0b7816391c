package com.dorreto.monimobile.database.dao.selector

import androidx.room.Dao
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.selector.SecondarySelector

/**
 * Data Access Object of the table of [SecondarySelector].
 */
@Dao
interface SecondarySelectorDao : BaseDao<SecondarySelector>
