package com.dorreto.monimobile.viewmodel.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.BuildConfig
import com.dorreto.monimobile.viewmodel.base.VMBase

class VMAbout : VMBase() {

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * The company name.
     */
    private val _name = MutableLiveData("")
    val name: LiveData<String> = _name

    private val _version = MutableLiveData(BuildConfig.VERSION_NAME)
    val version: LiveData<String> = _version
}
