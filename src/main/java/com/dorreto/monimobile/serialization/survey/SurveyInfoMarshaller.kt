/*
 * Decodes a survey reply into SurveyInfo. It reads, in one fixed sequence, the customer record
 * with its city, region, key and phones, then the event, then from version 18 two mobile event
 * flags. Every field comes from the same MemoryStream in wire order, so the order of these
 * assignments is the format itself. A failure while reading the customer type surfaces as
 * CustomerTypeException, and other read errors are not wrapped.
 */
package com.dorreto.monimobile.serialization.survey

import com.dorreto.monimobile.model.base.ModelPrimaryKeyDescription
import com.dorreto.monimobile.model.customer.Customer
import com.dorreto.monimobile.model.phone.Phone
import com.dorreto.monimobile.model.survey.SurveyCustomer
import com.dorreto.monimobile.model.survey.SurveyCustomerKey
import com.dorreto.monimobile.model.survey.SurveyCutomerCity
import com.dorreto.monimobile.model.survey.SurveyEvent
import com.dorreto.monimobile.model.survey.SurveyInfo
import com.dorreto.monimobile.model.survey.SurveyMobileEvent
import com.dorreto.monimobile.serialization.Marshaller
import com.dorreto.monimobile.utils.MemoryStream

class SurveyInfoMarshaller : Marshaller.Marshal<SurveyInfo, ByteArray> {
    @Throws(CustomerTypeException::class)
    override fun marshal(data: ByteArray, version: Int): SurveyInfo {
        val stream = MemoryStream(data)
        return SurveyInfo().apply {
            customer = SurveyCustomer().apply {
                primaryKey = stream.readInt()
                name = stream.readString()
                legalName = stream.readString()
                try {
                    // Only this read is wrapped, so callers can tell a bad customer type from
                    // other decoding errors.
                    customerType = stream.readArrayIndex(Customer.Type.values(), 1)
                } catch (e: Exception) {
                    throw CustomerTypeException(cause = e)
                }
                companyName = stream.readString()
                serviceType = stream.readString()
                alarmCentral = stream.readString()
                eventSet = stream.readString()
                contactName = stream.readString()
                latitude = stream.readDouble()
                longitude = stream.readDouble()
                address = stream.readString()
                number = stream.readString()
                neighborhood = stream.readString()
                postalCode = stream.readInt(4)
                city = SurveyCutomerCity().apply {
                    primaryKey = stream.readInt()
                    description = stream.readString()
                    federativeUnit = stream.readString()
                }
                region = ModelPrimaryKeyDescription().apply {
                    primaryKey = stream.readInt()
                    description = stream.readString()
                }
                addressReference = stream.readString()
                keyword = stream.readString()
                password = stream.readString()
                key = SurveyCustomerKey().apply {
                    number = stream.readString()
                    description = stream.readString()
                }
                phones = mutableListOf<Phone>().also {
                    // A count of 3 reads three phones, and a count of zero or less leaves the list
                    // empty. toList then gives a read-only copy.
                    var phonesSizeCount = stream.readShort()
                    while(phonesSizeCount-- > 0){
                        // Kotlin evaluates arguments left to right, so the three ints and the
                        // string are taken in Phone's parameter order.
                        it.add(Phone(
                            stream.readInt(),
                            stream.readInt(),
                            stream.readInt(),
                            stream.readString()
                        ))
                    }
                }.toList()
            }
            // Named arguments are evaluated in the order written, so the date is read from the
            // stream before the three names.
            event = SurveyEvent(
                    timeStamp = stream.readDateTime(),
                    eventName = stream.readString(),
                    zoneAreaName = stream.readString(),
                    sectorName = stream.readString()
            )
            // Below version 18 nothing more is read, and mobileEvent keeps whatever value
            // SurveyInfo gives it by default.
            if(version >= 18){
                mobileEvent = SurveyMobileEvent(stream.readBoolean(), stream.readBoolean())
            }
        }
    }
}
