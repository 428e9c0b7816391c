/*
 * Base of the models, making them observable for data binding.
 */
package com.dorreto.monimobile.model.base

import androidx.databinding.BaseObservable

open class Model : BaseObservable()
