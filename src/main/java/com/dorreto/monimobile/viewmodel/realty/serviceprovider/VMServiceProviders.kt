/*
 * Plugs the service provider into the list base: its serializer, the call that fetches every
 * provider of a realty, and the delete call.
 */
package com.dorreto.monimobile.viewmodel.realty.serviceprovider

import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.viewmodel.realty.base.VMListBase

/**
 * The service providers of the realty (GET_ALL_SERVICE_PROVIDERS); one is deleted with DELETE_SERVICE_PROVIDER.
 */
class VMServiceProviders : VMListBase<ServiceProvider>() {

    override val serializer = ServiceProvider.serializer()

    override fun listAsync(idLogin: Long, realtyCode: Int) = api.getAllServiceProvidersAsync(idLogin, realtyCode)

    /**
     * The list hands over the whole model, but only its code goes to the backend, through the same
     * call the viewer uses.
     */
    override fun deleteAsync(idLogin: Long, realtyCode: Int, model: ServiceProvider) = api.deleteServiceProviderAsync(idLogin, realtyCode, model.code)
}
