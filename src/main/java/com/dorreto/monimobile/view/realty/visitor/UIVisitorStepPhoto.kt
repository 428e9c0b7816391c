/*
 * Adapts the shared people photo step to visitors by naming the editor and viewer view-model
 * classes it uses and setting namePath to visitor.
 */
package com.dorreto.monimobile.view.realty.visitor

import com.dorreto.monimobile.model.virtualconcierge.realty.Visitor
import com.dorreto.monimobile.view.realty.base.UIPeopleStepPhoto
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorEditor
import com.dorreto.monimobile.viewmodel.realty.visitor.VMVisitorViewer

/**
 * The visitor's photo.
 */
class UIVisitorStepPhoto : UIPeopleStepPhoto<Visitor>() {
    /**
     * Declared var, so it can be reassigned after the step is created.
     */
    override var namePath = "visitor"

    override fun getVMEClass() = VMVisitorEditor::class.java

    override fun getVMVClass() = VMVisitorViewer::class.java
}
