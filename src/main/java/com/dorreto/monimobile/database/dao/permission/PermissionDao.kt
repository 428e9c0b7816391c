package com.dorreto.monimobile.database.dao.permission

import androidx.room.Dao
import androidx.room.Query
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.permission.Permission

/**
 * Data Access Object of the table of [Permission].
 */
@Dao
interface PermissionDao : BaseDao<Permission>
{
    @Query("SELECT * FROM PERMISSION WHERE id = :id")
    fun get(id: Int): Permission?
}
