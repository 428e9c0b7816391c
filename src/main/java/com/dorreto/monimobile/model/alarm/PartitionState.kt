package com.dorreto.monimobile.model.alarm

/**
 * The state of a partition of an alarm central; an unscheduled one takes no part in arming.
 */
enum class PartitionState { Armed, Unarmed, Unscheduled }
