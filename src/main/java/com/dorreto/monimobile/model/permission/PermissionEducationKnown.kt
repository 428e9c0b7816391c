package com.dorreto.monimobile.model.permission

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model

/**
 * Whether the education screen of the permission [name] was already shown.
 */
@Entity(tableName = "PERMISSION_EDUCATION_KNOWN")
data class PermissionEducationKnown(
    @PrimaryKey var name: String = "",
    var known: Boolean = false
) : Model()
