package com.dorreto.monimobile.model.virtualconcierge

import com.dorreto.monimobile.model.base.Model
import kotlinx.serialization.Serializable

/**
 * A person the backend knows (GET_ALL_PEOPLE), whose data fills a people editor.
 */
@Serializable
class People(
    val code: Int = 0,
    val name: String = "",
    val cpf: String = "",
    val rg: String = ""
) : Model()
