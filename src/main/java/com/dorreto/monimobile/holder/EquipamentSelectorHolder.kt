package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.virtualconcierge.realty.Equipment

/**
 * An equipment as the equipment selector lists it, marked when it is the current one.
 */
class EquipamentSelectorHolder(val model: Equipment, val selected: Boolean)
