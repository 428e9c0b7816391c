package com.dorreto.monimobile.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dorreto.monimobile.model.customer.Customer
import java.util.Date

/**
 * A bank slip as its card shows it: the typed line, whether it can be copied or downloaded, and a
 * download in progress. A slip without a typed line has none to copy.
 */
class BankSlipDataHolder(val customer: Customer, val dueDate: Date?, val value: Double, val expired: Boolean, typedLine: String?) {

    private val _typedLineData = MutableLiveData(typedLine)
    val typedLineData: LiveData<String?> = _typedLineData

    private val _copyableData = MutableLiveData(!typedLine.isNullOrEmpty())
    val copyableData: LiveData<Boolean> = _copyableData

    private val _downloadableData = MutableLiveData(false)
    val downloadableData: LiveData<Boolean> = _downloadableData

    private val _downloading = MutableLiveData(false)
    val downloading: LiveData<Boolean> = _downloading
}
