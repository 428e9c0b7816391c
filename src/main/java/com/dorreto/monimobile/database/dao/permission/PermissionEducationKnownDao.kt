package com.dorreto.monimobile.database.dao.permission

import androidx.room.Dao
import com.dorreto.monimobile.database.dao.base.BaseDao
import com.dorreto.monimobile.model.permission.PermissionEducationKnown

/**
 * Data Access Object of the table of [PermissionEducationKnown].
 */
@Dao
interface PermissionEducationKnownDao : BaseDao<PermissionEducationKnown>
