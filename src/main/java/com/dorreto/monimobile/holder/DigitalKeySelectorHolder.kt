package com.dorreto.monimobile.holder

import com.dorreto.monimobile.model.digitalkey.DigitalKey

/**
 * A digital key as the digital keys selector lists it, marked when it is the selected one.
 */
class DigitalKeySelectorHolder(val model: DigitalKey, val selected: Boolean)
