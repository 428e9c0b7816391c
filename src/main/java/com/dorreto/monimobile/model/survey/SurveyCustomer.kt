/*
 * Holds the surveyed customer's data as mutable properties that start empty, zero or null, so a
 * reader can fill only the fields it has.
 */
package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model
import com.dorreto.monimobile.model.base.ModelPrimaryKey
import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.phone.Phone

/**
 * The surveyed customer as the survey info gives it.
 */
class SurveyCustomer : ModelPrimaryKey() {
    var code: String = ""
    var partition: String = ""
    var name: String = ""
    var legalName: String = ""
    var customerType: Customer.Type? = null
    var companyName: String = ""
    var serviceType: String = ""
    var alarmCentral: String = ""
    var eventSet: String = ""
    var contactName: String = ""
    /**
     * Latitude and longitude both start at 0.0 until they are set.
     */
    var latitude: Double = .0
    var longitude: Double = .0
    var address: String = ""
    var number: String = ""
    var neighborhood: String = ""
    var postalCode: Int? = null
    /**
     * The city adds federativeUnit to the primary key and description it inherits from
     * ModelPrimaryKeyDescription.
     */
    var city: SurveyCutomerCity? = null
    var region: ModelPrimaryKeyDescription? = null
    var addressReference: String = ""
    var keyword: String = ""
    var password: String = ""
    var key: SurveyCustomerKey? = null
    /**
     * Uses the Phone of model.phone, so the area code and number are Ints rather than text.
     */
    var phones: List<Phone> = listOf()
}

class SurveyCutomerCity : ModelPrimaryKeyDescription() {
    var federativeUnit: String = ""
}

/**
 * The key of the customer as a text number with its description.
 */
class SurveyCustomerKey : Model() {
    var number: String = ""
    var description: String = ""
}
