package com.dorreto.monimobile.model.alarm

import com.dorreto.monimobile.model.base.Model

/**
 * The status of an alarm central (GET_ALARM_CENTRAL): what it supports, the state of its
 * partitions and its sectors. A new one, with no partitions, is a central whose state is unknown.
 */
class AlarmCentralStatus(
    var multipleArmDisarm: Boolean = false,
    var internalArming: Boolean = false,
    var requirePassword: Boolean = false,
    var state: State = State()
) : Model() {
    class State(var partitions: Partitions = Partitions(), var sectors: List<Sector> = emptyList())

    class Partitions(var enabled: Boolean = false, var list: List<Partition> = emptyList())
}
