package com.dorreto.monimobile.database.dao.alarm

import androidx.room.Dao
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.alarm.PartitionsDescription

/**
 * Data Access Object of the table of [PartitionsDescription].
 */
@Dao
interface PartitionsDescriptionDao : BaseDao<PartitionsDescription>
