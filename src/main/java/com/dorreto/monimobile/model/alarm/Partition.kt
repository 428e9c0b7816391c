package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

/**
 * A partition of an alarm central: its code, state and the name it shows.
 */
class Partition(var code: Int = 0, var state: PartitionState = PartitionState.Unscheduled, var description: String = "") : Model()
