/*
 * SurveyInfoMarshaller throws this when reading the customer type fails, and the original error is
 * kept as the cause.
 */
package com.dorreto.monimobile.serialization.survey

class CustomerTypeException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)
