package com.dorreto.monimobile.model.digitalkey

import androidx.databinding.BaseObservable

/**
 * An activation of a digital key; its item binding watches it.
 */
class DigitalKeyActivation(
    var code: Short = 0,
    var description: String = ""
) : BaseObservable()
