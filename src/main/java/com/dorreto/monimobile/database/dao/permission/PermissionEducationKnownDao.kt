/*
 * Declares the Room interface for PERMISSION_EDUCATION_KNOWN; its one query reads every row,
 * giving an empty list when the table is empty.
 */
package com.dorreto.monimobile.database.dao.permission

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.permission.PermissionEducationKnown

/**
 * Data Access Object of the table of [PermissionEducationKnown].
 */
@Dao
interface PermissionEducationKnownDao : BaseDao<PermissionEducationKnown>
{
    @Query("SELECT * FROM PERMISSION_EDUCATION_KNOWN")
    fun getAll(): List<PermissionEducationKnown>
}
