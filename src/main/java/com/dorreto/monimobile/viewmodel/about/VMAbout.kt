package com.dorreto.monimobile.viewmodel.about

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.BuildConfig
import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.factory.FactoryApi
import com.dorreto.monimobile.model.company.Company
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.viewmodel.base.VMBackendOperation
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The app's version and the monitoring company's data (GET_COMPANY_DATA): its name, kept in the COMPANY table, and
 * its logo, kept in a file. A failed request leaves the stored data and gives its result in [fail].
 */
class VMAbout : VMBackendOperation() {

    private val api = FactoryApi.getApi()

    private val _loading = MutableLiveData(false)
    val loading: LiveData<Boolean> = _loading

    /**
     * The company name.
     */
    private val _name = MutableLiveData("")
    val name: LiveData<String> = _name

    private val _version = MutableLiveData(BuildConfig.VERSION_NAME)
    val version: LiveData<String> = _version

    private val _fail = MutableLiveData<BackendCommand.Result.Completed.Fail?>(null)
    val fail: LiveData<BackendCommand.Result.Completed.Fail?> = _fail

    /**
     * Shows the stored name, then asks the server for the company's data and keeps it, the logo in [logo].
     */
    fun load(logo: File) {
        if (_loading.value == true) return
        _loading.value = true
        _fail.value = null
        viewModelScope.launch {
            try {
                _name.value = withContext(Dispatchers.IO) { AppDataBase.instance.companyDao().first()?.companyName } ?: ""
                val idLogin = CurrentSession.instance.idLogin() ?: return@launch
                handleResultAsync(api.getCompanyDataAsync(idLogin).await()) { result ->
                    if (result is BackendCommand.Result.Completed.Success) {
                        val data = JSONObject(MemoryStream(result.bytes).readSizedString(result.lengthDataSize))
                        val name = data.getString("companyName")
                        withContext(Dispatchers.IO) {
                            store(name)
                            data.optString("logo").takeIf { it.isNotEmpty() }?.let { logo.writeBytes(Base64Utils.decode(it)) }
                        }
                        _name.value = name
                    } else if (result is BackendCommand.Result.Completed.Fail) _fail.value = result
                }
            } finally {
                _loading.value = false
            }
        }
    }

    private fun store(name: String) {
        val dao = AppDataBase.instance.companyDao()
        val stored = dao.first()
        if (stored == null) dao.insert(Company(companyName = name)) else dao.update(stored.copy(companyName = name))
    }
}
