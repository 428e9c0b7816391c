/*
 * Manages the stored backend server addresses: it reports whether any address exists, pages the
 * address table for a list, deletes entries, and inserts new ones read from a configuration link
 * or from a supplied default set. Every insert goes through the suspend insertAutoConfiguration,
 * which skips an address and port pair already stored, writes the row on the IO dispatcher, adds a
 * copy to BackendCommunication.globalAddress and notifies the base class on the main thread.
 * restoreDefaultAddresses is guarded by defaultAddressState, which moves from Idle to Executing to
 * Done and must be reset with idleDefaultAddressState before it can run again.
 */
package com.dorreto.monimobile.viewmodel.backendaddress

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dorreto.monimobile.communication.BackendCommunication
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.utils.AESCryptography
import com.dorreto.monimobile.utils.Base64Utils
import com.dorreto.monimobile.utils.MemoryStream
import com.dorreto.monimobile.utils.byteArrayOfInts
import com.dorreto.monimobile.viewmodel.cadastre.VMCadastre
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class VMBackendAddress : VMCadastre<BackendAddress>() {
    /**
     * checkWithOutAddress moves this from AddressNotChecked through CheckingWithOutAddress to
     * either WithOutAddress or HasAddress.
     */
    enum class State {
        AddressNotChecked,
        CheckingWithOutAddress,
        WithOutAddress,
        HasAddress,
    }
    enum class DefaultAddressState {
        Idle,
        Executing,
        Done,
    }


    private val _state = MutableLiveData(State.AddressNotChecked)
    val state : LiveData<State>
        get() = _state
    private val _addressList = MutableLiveData<List<BackendAddress>?>(null)
    internal val _defaultAddressState = MutableLiveData(DefaultAddressState.Idle)
    val defaultAddressState : LiveData<DefaultAddressState>
        get() = _defaultAddressState

    /**
     * Each read of this getter builds a new mapped LiveData, so an observer should keep the
     * instance it receives rather than reading the property again.
     */
    val withOutAddress : LiveData<Boolean>
        get() = _state.map { it== State.WithOutAddress }
    val restoringAddress : LiveData<Boolean>
        get() = _defaultAddressState.map { it== DefaultAddressState.Executing }
    val addressList : LiveData<List<BackendAddress>?>
        get() = _addressList

    /**
     * The outcome is reported through setOperation as Success, or as Fail carrying the exception
     * message.
     */
    override suspend fun onDelete(model: BackendAddress) {
        val dao = AppDataBase.instance.backendAddressDao()
        try {
            dao.delete(model)
            setOperation(CadastreOperation.Delete.Success())
        } catch (ex: Exception) {
            setOperation(CadastreOperation.Delete.Fail(ex.message!!))
        }
    }

    /**
     * Count and list come from two separate IO queries, and the state is decided by the count
     * alone, not by the size of the list that was loaded.
     */
    fun checkWithOutAddress(): Job = viewModelScope.launch {
        _state.value = State.CheckingWithOutAddress
        val dao = AppDataBase.instance.backendAddressDao()
        val count = withContext(Dispatchers.IO) {
            dao.count()
        }

        _addressList.value = withContext(Dispatchers.IO) {
            dao.all()
        }

        if (count==0) {
            _state.value = State.WithOutAddress
        } else {
            _state.value = State.HasAddress
        }
    }

    /**
     * Pager calls the factory again on each invalidation to get a fresh DAO paging source; pages
     * hold 30 rows and no placeholders are shown.
     */
    val address: Flow<PagingData<BackendAddress>> = Pager(
        config = PagingConfig(
            pageSize = 30,
            enablePlaceholders = false,
        ),
        pagingSourceFactory = { addressPagingSource() }
    ).flow

    private fun addressPagingSource() = AppDataBase.instance.backendAddressDao().allPaged()

    var isAutoConfiguration = MutableLiveData<Boolean?>(null)
    /**
     * Marks the view model as auto-configured before decoding, so the flag is set even when
     * decoding fails; any exception makes the result an empty string.
     */
    fun decryptConfiguration(configuration : String): String {
        isAutoConfiguration.postValue(true)

        // For example "ab-c_d.e" becomes "ab=c/d+e" before Base64 decoding, and the whole
        // decrypted buffer is then read back as one string.
        try {
            // Restore the standard Base64 characters from their URL-safe substitutes
            val buff = configuration.replace("-", "=")
                .replace("_","/")
                .replace(".","+")
            val crypt = AESCryptography()

            // Placeholder key: supply the real configuration key here
            crypt.key = byteArrayOfInts(0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00)
            crypt.plainText = Base64Utils.decode(buff)
            val stream = MemoryStream(crypt.decrypt())
            return stream.readFixedString(stream.size)

        } catch (ex:Exception) {}

        return ""
    }

    fun checkParams(configuration: String): Boolean {
        val uri = Uri.parse(configuration)
        // At least one non-blank ip parameter is required
        for (index in 1..3) {
            val address = uri.getQueryParameter("ip${index}")
            if (!address.isNullOrBlank()) {
                return true
            }
        }

        return false
    }

    fun insertAutoConfiguration(configuration: String) {
        val uri = Uri.parse(configuration)
        viewModelScope.launch {
            val addresses = mutableListOf<String>()
            val ports = mutableListOf<Int?>()
            // ipN and portN are read as a pair, and an empty address skips its port too, so both
            // lists stay aligned by position.
            for (index in 1..3) {
                val address = uri.getQueryParameter("ip${index}")
                val port = uri.getQueryParameter("port${index}")
                if (address.isNullOrEmpty()) {
                    continue
                }

                addresses.add(address)
                // A port that does not parse as an integer becomes null and is later stored as 0.
                ports.add(port?.toIntOrNull())
            }

            if (addresses.isEmpty()) {
                return@launch
            }

            for ((index, address) in addresses.withIndex()) {
                val port = ports[index]
                insertAutoConfiguration(address, port, BackendAddress.ConfiguredBy.QrCode)
            }
        }
    }

    /**
     * Returns null when the pair is already stored or the insert id is not above 0; otherwise
     * returns the entity carrying its new id.
     */
    internal suspend fun insertAutoConfiguration(address : String, port : Int?, backendAddressType: BackendAddress.ConfiguredBy) : BackendAddress? {
        val dao = AppDataBase.instance.backendAddressDao()
        val backendAddress = BackendAddress(address = address, port = port ?: 0, configuredBy = backendAddressType)

        val isUse = withContext(Dispatchers.IO) {
            dao.getByAddressAndPort(backendAddress.address, backendAddress.port, backendAddress.id?:0) != null
        }

        if (isUse) {
            return null
        }

        val result = withContext(Dispatchers.IO) {
            dao.insert(backendAddress)
        }

        if (result>0) {
            backendAddress.id = result.toInt()
            // globalAddress receives a separate copy, so later changes to the returned entity are
            // not made to its object.
            BackendCommunication.globalAddress.addAddress(BackendAddress(id=backendAddress.id,address = backendAddress.address, port = backendAddress.port, status = backendAddress.status, configuredBy = backendAddress.configuredBy))
            // notifyInserted is switched onto the main thread after the IO work.
            withContext(Dispatchers.Main) {
                notifyInserted(backendAddress)
            }

            return backendAddress
        } else {
            return null
        }
    }

    /**
     * ports must be at least as long as addresses, or ports[index] throws. The default is selected
     * only when that address was newly inserted; for example defaultIndex 1 with three new
     * addresses selects the second one, but if it already existed the selection is left unchanged.
     */
    fun restoreDefaultAddresses(defaultIndex: Int, addresses: Array<String>, ports: IntArray) {
        // Any call while Executing or Done returns without doing anything.
        if (_defaultAddressState.value!=DefaultAddressState.Idle) {
            return
        }

        _defaultAddressState.value = DefaultAddressState.Executing

        viewModelScope.launch {
            for ((index, address) in addresses.withIndex()) {
                val port = ports[index]
                val backendAddress = insertAutoConfiguration(address, port, BackendAddress.ConfiguredBy.Xml)
                if (backendAddress!=null && index == defaultIndex) {
                    BackendCommunication.globalAddress.selectedAddress = backendAddress
                }
            }

            // Done stays set until idleDefaultAddressState resets it, blocking further restores.
            _defaultAddressState.value = DefaultAddressState.Done
        }
    }

    fun idleDefaultAddressState() {
        _defaultAddressState.value = DefaultAddressState.Idle
    }
}
