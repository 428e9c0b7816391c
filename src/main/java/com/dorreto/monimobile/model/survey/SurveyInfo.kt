/*
 * Holds a survey's event, customer and mobile-event parts, each null until assigned.
 */
package com.dorreto.monimobile.model.survey

import com.dorreto.monimobile.model.base.Model

class SurveyInfo: Model()  {
    var event: SurveyEvent? = null
    var customer: SurveyCustomer? = null
    var mobileEvent: com.dorreto.monimobile.model.survey.SurveyMobileEvent? = null
}
