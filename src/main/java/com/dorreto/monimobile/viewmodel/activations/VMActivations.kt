package com.dorreto.monimobile.viewmodel.activations

import com.dorreto.monimobile.viewmodel.base.VMBase

/**
 * The activations of the selected customer.
 */
class VMActivations : VMBase()
