/*
 * Binds the person photo step to dwellers through the dweller editor and viewer view model
 * classes, with namePath set to "dweller".
 */
package com.dorreto.monimobile.view.realty.dweller

import com.dorreto.monimobile.model.virtualconcierge.realty.Dweller
import com.dorreto.monimobile.view.realty.base.UIPeopleStepPhoto
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerEditor
import com.dorreto.monimobile.viewmodel.realty.dweller.VMDwellerViewer

/**
 * The dweller's photo.
 */
class UIDwellerStepPhoto : UIPeopleStepPhoto<Dweller>() {
    override var namePath = "dweller"

    override fun getVMEClass() = VMDwellerEditor::class.java

    override fun getVMVClass() = VMDwellerViewer::class.java
}
