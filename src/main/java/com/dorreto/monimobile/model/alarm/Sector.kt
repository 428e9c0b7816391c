package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

/**
 * A sector (zone) of an alarm central; an isolated one is left out when the central arms.
 */
class Sector(var code: Int = 0, var description: String = "", var isolated: Boolean = false) : Model()
