/*
 * Plugs the service provider model into the people-entity editor base: its serializer for the
 * JSON, its code, a blank model for a new entry, the backend calls that insert or update it with
 * that JSON, and one check beyond the base's own, on the company.
 */
package com.dorreto.monimobile.viewmodel.realty.serviceprovider

import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.viewmodel.realty.base.VMEditorPeopleEntity

/**
 * A service provider inserted (INSERT_SERVICE_PROVIDER) or updated (UPDATE_SERVICE_PROVIDER_INFO); its company is required.
 */
class VMServiceProviderEditor : VMEditorPeopleEntity<ServiceProvider>() {

    companion object {
        /**
         * The value validateOthers returns when the company is blank; it returns 0 when the check
         * passes.
         */
        const val COMPANY_REQUIRED = 3
    }

    override val serializer = ServiceProvider.serializer()

    /**
     * One past COMPANY_REQUIRED, so 4 here.
     */
    override val firstCodeAfterPeople = COMPANY_REQUIRED + 1

    override fun codeOf(model: ServiceProvider) = model.code

    override fun newModel() = ServiceProvider()

    override fun insertAsync(idLogin: Long, realtyCode: Int, json: String) = api.insertServiceProviderAsync(idLogin, realtyCode, json)

    override fun updateAsync(idLogin: Long, realtyCode: Int, json: String) = api.updateServiceProviderInfoAsync(idLogin, realtyCode, json)

    /**
     * isBlank treats a company of only spaces as missing, so "  " gives 3 and any text with a
     * visible character gives 0.
     */
    override fun validateOthers(model: ServiceProvider) = if (model.company.isBlank()) COMPANY_REQUIRED else 0
}
