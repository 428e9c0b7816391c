package com.dorreto.monimobile.model.base

/**
 * The backend's answer to a change of an entity.
 */
class AnswerEntity : Model()
