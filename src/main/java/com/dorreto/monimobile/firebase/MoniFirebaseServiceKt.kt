/*
 * Holds shared string keys. The CHANNEL_ID_ values serve as channelId in the channel subclasses.
 * The INTENT_ values are the broadcast actions MoniFirebaseService sends for pushes and token
 * refreshes.
 */
package com.dorreto.monimobile.firebase

const val CHANNEL_ID_ALARM_TRIGGER = "AlarmTrigger"
const val CHANNEL_ID_DISARM_FAIL = "DisarmFail"
const val CHANNEL_ID_INFO = "Info"
const val CHANNEL_ID_MESSAGE = "Message"
const val CHANNEL_ID_PANIC = "Panic"
const val CHANNEL_ID_ARM_FAIL = "ArmFail"
const val CHANNEL_ID_SERVICE_ORDER = "ServiceOrder"
const val CHANNEL_ID_SURVEY = "Survey"
const val CHANNEL_ID_TEST_MODE = "TestMode"
const val CHANNEL_ID_WARNING = "Warning"

const val INTENT_PUSH_RECEIVED = "push_received"
const val INTENT_TOKEN_CHANGED = "token_changed"
