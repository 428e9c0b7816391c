/*
 * Plugs the service provider into the viewer base with a photo. Each override builds the backend
 * call for the login, realty and provider code it is given: one for the info, one for deleting and
 * one for the photo.
 */
package com.dorreto.monimobile.viewmodel.realty.serviceprovider

import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.viewmodel.realty.base.VMViewerBaseWithPhoto

/**
 * A service provider (GET_SERVICE_PROVIDER_INFO) with its photo (GET_SERVICE_PROVIDER_PHOTO).
 */
class VMServiceProviderViewer : VMViewerBaseWithPhoto<ServiceProvider>() {

    override val serializer = ServiceProvider.serializer()

    override fun codeOf(model: ServiceProvider) = model.code

    override fun infoAsync(idLogin: Long, realtyCode: Int, code: Int) = api.getServiceProviderInfoAsync(idLogin, realtyCode, code)

    override fun deleteAsync(idLogin: Long, realtyCode: Int, code: Int) = api.deleteServiceProviderAsync(idLogin, realtyCode, code)

    /**
     * The photo has its own call, apart from the info call above.
     */
    override fun photoAsync(idLogin: Long, realtyCode: Int, code: Int) = api.getServiceProviderPhotoAsync(idLogin, realtyCode, code)
}
