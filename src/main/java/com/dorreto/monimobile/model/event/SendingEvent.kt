/*
 * Pairs a customer id with the id of a received message as one sending event.
 */
package com.dorreto.monimobile.model.event

data class SendingEvent (
  val customerId: Int,
  val receivedMessageId: Int
)
