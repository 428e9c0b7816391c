package com.dorreto.monimobile.view.realty.visitor

import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.realty.base.UIViewerBase
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastreStepPhoto
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer

/**
 * A visitor: its data, then its photo.
 */
class UIVisitorViewer : UIViewerBase<Visitor, VMVisitorViewer, VMVisitorEditor>() {

    override fun getVMClass() = VMVisitorViewer::class.java

    override fun getVMEClass() = VMVisitorEditor::class.java

    override fun steps() = listOf(
        R.string.wd_main to { UIVisitorViewerStepMain() },
        R.string.wd_photo to { UIVisitorStepPhoto.newInstance(VMCadastreStepPhoto.TypeStep.View) })

    override fun editorDestination() = R.id.UIVisitorEditor

    override fun title(model: Visitor) = model.name
}
