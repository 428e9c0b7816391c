package com.dorreto.monimobile.viewmodel.base

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models.
 */
abstract class VMBase : ViewModel()
