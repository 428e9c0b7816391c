package com.dorreto.monimobile.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * A bank slip as its card shows it: the typed line, whether it can be copied or downloaded, and a
 * download in progress.
 */
class BankSlipDataHolder {

    private val _typedLineData = MutableLiveData<String?>(null)
    val typedLineData: LiveData<String?> = _typedLineData

    private val _copyableData = MutableLiveData(false)
    val copyableData: LiveData<Boolean> = _copyableData

    private val _downloadableData = MutableLiveData(false)
    val downloadableData: LiveData<Boolean> = _downloadableData

    private val _downloading = MutableLiveData(false)
    val downloading: LiveData<Boolean> = _downloading
}
