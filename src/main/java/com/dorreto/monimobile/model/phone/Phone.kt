/*
 * Holds a phone entry: a type code, area code, number and its description.
 */
package com.dorreto.monimobile.model.phone

import com.dorreto.monimobile.model.base.Model

data class Phone(
    val type: Int,
    val areaCode: Int,
    val number: Int,
    val description: String
) : Model()
