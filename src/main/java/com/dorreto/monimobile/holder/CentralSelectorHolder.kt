package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription

/**
 * A central as the central selector lists it, marked when it is the selected one.
 */
class CentralSelectorHolder(val model: ModelPrimaryKeyDescription, val selected: Boolean)
