package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.camera.Dvr

/**
 * A DVR as the DVR selector lists it, marked when it is the selected one.
 */
class DvrSelectorHolder(val model: Dvr, val selected: Boolean)
