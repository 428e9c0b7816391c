package com.dorreto.monimobile.serialization

import com.dorreto.monimobile.model.customer.Customer
import org.json.JSONArray
import org.json.JSONObject

/**
 * Customers as the backend lists them in JSON: primaryKey, code, partition and name each.
 */
class CustomerMarshaller : Marshaller.MarshalList<Customer, String> {
    override fun marshalList(data: String, version: Int): List<Customer> =
        JSONArray(data).let { array -> (0 until array.length()).map { marshal(array.getJSONObject(it)) } }

    fun marshal(json: JSONObject, customer: Customer = Customer()) = customer.apply {
        primaryKey = json.getInt("primaryKey")
        code = json.optString("code")
        partition = json.optString("partition")
        name = json.optString("name")
    }
}
