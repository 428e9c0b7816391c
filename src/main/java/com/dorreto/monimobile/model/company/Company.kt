/*
 * Room row of a company's name; a null id lets Room generate one on insert.
 */
package com.dorreto.monimobile.model.company

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorreto.monimobile.model.base.Model

@Entity(tableName = "COMPANY")
data class Company(
    @PrimaryKey(autoGenerate = true) var id: Int? = null,
    var companyName: String = ""
) : Model()
