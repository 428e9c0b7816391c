package com.dorreto.monimobile.model.selector

/**
 * A customer as the customer selector offers it: what each part of the app knows of it (the
 * events customer, the alarm central …), each under its [Type].
 */
class Customer(private val sources: Map<Type, Any> = emptyMap()) : com.dorreto.monimobile.model.customer.Customer() {
    enum class Type { Initial, Alarms, Events, BankSlip, DigitalKeys, Realty }

    fun getSource(type: Type): Any? = sources[type]
}
