/*
 * Adapts the shared people photo step to service providers by naming the editor and viewer
 * view-model classes it uses and setting namePath to serviceprovider.
 */
package com.dorreto.monimobile.view.realty.serviceprovider

import com.dorreto.monimobile.model.virtualconcierge.realty.ServiceProvider
import com.dorreto.monimobile.view.realty.base.UIPeopleStepPhoto
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderEditor
import com.dorreto.monimobile.viewmodel.realty.serviceprovider.VMServiceProviderViewer

/**
 * The service provider's photo.
 */
class UIServiceProviderStepPhoto : UIPeopleStepPhoto<ServiceProvider>() {
    /**
     * Declared var, so it can be reassigned after the step is created.
     */
    override var namePath = "serviceprovider"

    override fun getVMEClass() = VMServiceProviderEditor::class.java

    override fun getVMVClass() = VMServiceProviderViewer::class.java
}
