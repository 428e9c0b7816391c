package com.dorreto.monimobile.database.dao.alarm

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.alarm.PartitionsDescription

/**
 * Data Access Object of the table of [PartitionsDescription].
 */
@Dao
interface PartitionsDescriptionDao : BaseDao<PartitionsDescription>
{
    /**
     * Gets the descriptions the user gave the partitions of the central [centralCode].
     */
    @Query("SELECT * FROM PARTITIONS_DESCRIPTION WHERE centralCode = :centralCode")
    fun getAll(centralCode: Int): List<PartitionsDescription>
}
