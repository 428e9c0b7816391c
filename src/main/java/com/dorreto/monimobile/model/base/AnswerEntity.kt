package com.dorreto.monimobile.model.base

import kotlinx.serialization.Serializable

/**
 * The backend's answer to a change of an entity: the entity's code, and a message when it refused
 * the change.
 */
@Serializable
class AnswerEntity(
    val code: Int = 0,
    val message: String = ""
) : Model()
