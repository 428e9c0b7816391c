package com.dorreto.monimobile.model.digitalkey

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.customer.Customer

/**
 * A digital key of the login (GET_DIGITAL_KEY_ALL_CUSTOMERS) and the customer it opens for; a key
 * that validates the location runs its activations only with the device's location on.
 */
class DigitalKey(
    val code: Int,
    val description: String,
    val validateLocation: Boolean,
    val customer: Customer
) : Model()
