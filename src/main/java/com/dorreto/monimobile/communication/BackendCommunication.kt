/*
 * Connects a TCP client to one backend taken from a list of addresses, trying the entries in turn.
 * connect first chooses a starting entry: the settings' default address id if exactly one entry
 * matches it, otherwise the list's selected index. It then walks the list with wrap-around,
 * selecting each entry and calling TCPCommunication.connect on it. After a failed attempt it runs
 * a cached internet check and stops early when that check fails. AddressList holds the entries,
 * the selected index and one status, and reports changes to optional listeners. Diagnostic text
 * goes to stackList when a caller has supplied one.
 */
package com.dorreto.monimobile.communication

import android.util.Log
import com.dorreto.monimobile.model.backendaddress.BackendAddress
import com.dorreto.monimobile.model.backendaddress.BackendAddress.Status
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.DateTimeUtils
import com.dorreto.monimobile.utils.NetworkUtils
import java.util.Date
import kotlin.jvm.internal.Ref

/**
 * When addressList is null, every read and write goes to the shared globalAddress, so all
 * instances built without a list share one selection and one status.
 */
class BackendCommunication(private val addressList: AddressList?) {

    companion object {
        val globalAddress = AddressList()
    }

    fun isConnected(): Boolean {
        return tcpCommunication.isConnected
    }

    private var lastInternetCheckResult = false
    /**
     * Stays null until a caller assigns a list, and until then registerStack drops every message;
     * lines starting with a newline continue the heading before them, e.g. "Internet Check:"
     * followed by "\nHasInternet: true".
     */
    var stackList: MutableList<String>? = null
    private fun registerStack(message: String) {
        stackList?.add(message)
    }

    /**
     * -1 means no real check has run yet; otherwise it holds the epoch milliseconds from
     * Date().time at the last real check.
     */
    private var lastInternetCheck: Long = -1
    /**
     * Measured in seconds, and overwritten by every connect call.
     */
    var internetCheckInterval: Int = 2
    private fun internetCheck(): Boolean {
        var ok: Boolean
        // A stored result is reused only after one real check has run, and only until
        // internetCheckInterval seconds have passed since it.
        if (lastInternetCheck > -1 && !DateTimeUtils.timeIsUpSeconds(lastInternetCheck, internetCheckInterval)) {
            registerStack("Cached Internet Check:")
            ok = lastInternetCheckResult
        } else {
            registerStack("Internet Check:")
            lastInternetCheck = Date().time
            try {
                // Only whether hasInternet throws matters, since its return value is never read: a
                // call that returns normally counts as online.
                NetworkUtils.hasInternet()
                ok = true
            } catch (ex: NetworkUtils.NetworkException) {
                registerStack("\nAddress: ${ex.address}")
                registerStack("\nPort: ${ex.port}")
                registerStack("\nError: ${ex.message}")
                ok = false
            }
            catch (ex: Exception) {
                registerStack("\nError: ${ex.message}")
                ok = false
            }
            // Failures are cached as well, so inside the interval a failed check is not repeated
            // and connect stops again without trying the network.
            lastInternetCheckResult = ok
        }
        registerStack("\nHasInternet: $ok")

        return ok
    }

    var tcpCommunication: TCPCommunication = TCPCommunication()

    /**
     * Returns true once one address connects, and false when the list is empty, when every address
     * has been tried once, or when the internet check fails after an error.
     */
    fun connect(timeOut: Int, internetCheckInterval: Int): Boolean {
        this.internetCheckInterval = internetCheckInterval

        var ok = false

        // addressList is a val, so each later "addressList ?: globalAddress" in this method refers
        // to this same list.
        val list = addressList ?: globalAddress
        val addresses = list.addresses
        if (addresses.isNotEmpty()) {
            // IntRef gives the lambda passed to Settings.get a mutable slot for defaultAddress;
            // the slot starts at 0.
            val id = Ref.IntRef()
            Settings.get {
                id.element = it.defaultAddress
            }
            // Start from the address stored in the settings, but only if exactly one address matches it
            var start: BackendAddress? = null
            var found = false
            for (a in addresses) {
                if (a.id == id.element) {
                    if (!found) {
                        found = true
                        start = a
                    } else {
                        start = null
                        break
                    }
                }
            }
            // Example: with ids [3, 5, 5] and default 5, the duplicate clears start, so the list's
            // own selectedIndex is used instead.
            var index =
                if (start == null) {
                    list.selectedIndex
                } else {
                    addresses.indexOf(start)
                }
            // A list that has never had a selection reports -1, which becomes 0 here, and so does
            // an index left past the end.
            if (index < 0 || index >= addresses.size) {
                index = 0
            }
            val started = index
            var noErrors = true
            var first = true
            // The first flag lets the loop begin while index still equals started. With 3
            // addresses and started = 1 it tries 1, 2 and 0, then stops when index comes back to
            // 1.
            while (!ok && (first || index != started) && noErrors) {
                try {
                    val settingsAddressIndex = index
                    (addressList ?: globalAddress).selectedIndex = settingsAddressIndex

                    val address = (addressList ?: globalAddress).selectedAddress
                    val addressValue = address?.address ?: ""
                    val addressPort = address?.port ?: 0
                    if (addressValue.isNotEmpty()) {
                        registerStack("Connecting properties:")
                        // Only addresses entered by the user are shown in clear text
                        if (address?.configuredBy == BackendAddress.ConfiguredBy.User) {
                            registerStack("\nAddress: ${address.address}")
                            registerStack("\nPort: ${address?.port}")
                        } else {
                            registerStack("\nAddress: *******")
                            registerStack("\nPort: *****")
                        }
                        registerStack("\nConnectTimeout: $timeOut")
                        // Status.Success is set only after connect() returns without throwing, and
                        // the read and write timeouts take timeOut only after that.
                        tcpCommunication.apply {
                            this.address = addressValue
                            this.port = addressPort
                            this.connectTimeOut = 5000
                            this.connect()
                            (addressList ?: globalAddress).status = Status.Success
                            Log.d("ContentValues", "Connected($addressValue:$addressPort)")
                            this.readTimeOut = timeOut
                            this.writeTimeOut = timeOut
                        }
                        ok = true
                    } else {
                        // An empty address is skipped by stepping forward with wrap-around.
                        index = index + 1
                        if (index >= addresses.size) {
                            index = 0
                        }
                    }
                } catch (e: Exception) {
                    // This is the address just attempted, because the try block selected it before
                    // connecting.
                    val address = (addressList ?: globalAddress).selectedAddress

                    // Hide address and port of provisioned addresses in the error message
                    val needObfuscation =
                        listOf(
                            BackendAddress.ConfiguredBy.QrCode,
                            BackendAddress.ConfiguredBy.Xml
                        ).contains(address?.configuredBy)
                    // For QrCode or Xml addresses, the address text and the port digits in the
                    // message are masked; any other message is logged as it is, and a null message
                    // prints as "null".
                    val errorMessage =
                        if (address != null && needObfuscation) {
                            e.message?.replace(address.address!!, "*******")
                                ?.replace(address.port.toString(), "*****") ?: ""
                        } else {
                            e.message
                        }
                    registerStack("Error: $errorMessage")
                    // A failed check ends the loop at the current index without marking Fail. A
                    // passing check marks the list Fail and moves on to the next address, with
                    // wrap-around.
                    val hasInternetAvailable = internetCheck()
                    noErrors = hasInternetAvailable
                    if (hasInternetAvailable) {
                        (addressList ?: globalAddress).status = Status.Fail
                        index += 1
                        if (index >= addresses.size) {
                            index = 0
                        }
                    }
                    Log.d("ContentValues", "Error on connect to backend: ${e.message}")
                }
                first = false
            }
            // Restoring started fires the listener again whenever the last address tried differs
            // from the starting one.
            if (!ok) {
                (addressList ?: globalAddress).selectedIndex = started
            }
        }
        return ok
    }

    /**
     * Any exception from disconnecting is swallowed, so callers cannot tell whether it succeeded.
     */
    fun disconnect() {
        try {
            tcpCommunication.disconnect()
        } catch (ex: Exception) {
        }
    }

    /**
     * Selection members and the list mutators lock on the instance; status, the addresses getter
     * and the listener setters take no lock.
     */
    class AddressList {
        private var _selectedChange: ((BackendAddress?, BackendAddress?) -> Unit)? = null
        private var _statusChange: ((Status, BackendAddress) -> Unit)? = null
        private val _addresses = mutableListOf<BackendAddress>()
        /**
         * This returns the live backing list, so changes made through it skip the selection
         * bookkeeping and the listeners.
         */
        val addresses: MutableList<BackendAddress>
            get() = _addresses
        private var _selectedIndex = -1
        /**
         * The list has one status, not one per address; a change is reported together with the
         * current selection, and nothing is reported when no address is selected.
         */
        private var _status: Status = Status.NotChecked

        var selectedIndex: Int
            get() {
                return synchronized(this) {
                    _selectedIndex
                }
            }
            set(value) {
                synchronized(this) {
                    // Assigning the current value does nothing. An index past lastIndex is still
                    // stored, and selectedAddress then reads null for it.
                    if (_selectedIndex != value) {
                        val previousAddress = selectedAddress
                        _selectedIndex = value
                        val newAddress = selectedAddress
                        _selectedChange?.invoke(previousAddress, newAddress)
                    }
                }
            }

        var status: Status
            get() {
                return _status
            }
            set(value) {
                if (_status != value) {
                    _status = value
                    selectedAddress?.let {
                        _statusChange?.invoke(_status, it)
                    }
                }
            }

        var selectedAddress: BackendAddress?
            get() {
                return synchronized(this) {
                    if (_addresses.size > 0 && _selectedIndex <= _addresses.lastIndex) {
                        _addresses[_selectedIndex]
                    } else null
                }
            }
            set(value) {
                synchronized(this) {
                    if (_addresses.size > 0) {
                        // The lookup uses equals; a null value or one that is not in the list
                        // leaves the selection unchanged.
                        val index = _addresses.indexOf(value)
                        if (index >= 0) {
                            if (index != _selectedIndex) {
                                val previousAddress = _addresses.getOrNull(_selectedIndex)
                                _selectedIndex = index
                                _selectedChange?.invoke(previousAddress, value)
                            }
                        }
                    }
                }
            }

        /**
         * With an empty list selectedAddress is null, so a null addressCode returns true.
         */
        fun isSelectedAddress(addressCode: Int?): Boolean {
            return synchronized(this) {
                selectedAddress?.id == addressCode
            }
        }

        fun clearAddress() {
            synchronized(this) {
                if (_selectedIndex > -1) {
                    val previousAddress = selectedAddress
                    _selectedChange?.invoke(previousAddress, null)
                }
                _addresses.clear()
                // Because this goes through the setter rather than the field, the listener can
                // fire a second time, with (null, null), once the list is empty.
                selectedIndex = -1
            }
        }

        fun clearAddressByConfigurationType(configurationType: BackendAddress.ConfiguredBy) {
            synchronized(this) {
                // The listener is told (previous, null) before the removal, but _selectedIndex is
                // kept, so selectedAddress afterwards reads whatever now sits at that index, or
                // null if it is past the end.
                if (_selectedIndex > -1) {
                    val previousAddress = selectedAddress
                    _selectedChange?.invoke(previousAddress, null)
                }
                val list = _addresses.filter { a -> a.configuredBy == configurationType }
                for (a in list) {
                    _addresses.remove(a)
                }
            }
        }

        fun addAddress(address: BackendAddress) {
            synchronized(this) {
                var unSelected = false
                // Only the first address added to an unselected list becomes selected, at index 0;
                // later additions leave the selection alone.
                if (_selectedIndex == -1) {
                    _selectedIndex = 0
                    unSelected = true
                }
                _addresses.add(address)
                if (unSelected) {
                    _selectedChange?.invoke(null, address)
                }
            }
        }

        /**
         * Matches on id and updates only the first match, copying address, port, status and
         * lastConnection into the stored object; an unknown id is ignored and no listener fires.
         */
        fun updateAddress(address: BackendAddress) {
            synchronized(this) {
                var found = false
                var index = 0
                while (!found && index < _addresses.size) {
                    val a = _addresses[index]
                    index++
                    if (address.id == a.id) {
                        a.address = address.address
                        a.port = address.port
                        a.status = address.status
                        a.lastConnection = address.lastConnection
                        found = true
                    }
                }
            }
        }

        /**
         * The nested calls take the same monitor again, which the JVM allows; afterwards the first
         * loaded address is selected.
         */
        fun loadAddresses(addresses: MutableList<BackendAddress>) {
            synchronized(this) {
                clearAddress()
                for (address in addresses) {
                    addAddress(address)
                }
            }
        }

        fun deleteAddresses(addressCode: Int?) {
            synchronized(this) {
                var index = 0
                var found = false
                var a: BackendAddress? = null
                // Only the first match is removed, and the selected index follows the selection.
                while (!found && index < _addresses.size) {
                    val b = _addresses[index]
                    index++
                    if (b.id == addressCode) {
                        a = b
                        found = true
                    }
                }
                val previousAddress = selectedAddress
                a?.let { _addresses.remove(it) }
                if (a != null) {
                    // index was incremented past the match, so removed is the match's position.
                    // Example: with [A, B, C] and C selected at 2, removing A moves the index to
                    // 1, still C; removing C instead clamps the index to 1, which is B.
                    val removed = index - 1
                    if (removed < _selectedIndex) {
                        _selectedIndex--
                    } else if (_selectedIndex > _addresses.lastIndex) {
                        _selectedIndex = _addresses.lastIndex
                    }
                    val newAddress = selectedAddress
                    // The listener fires only when the selected object itself changes, not when
                    // only its position shifts.
                    if (newAddress !== previousAddress) {
                        _selectedChange?.invoke(previousAddress, newAddress)
                    }
                }
            }
        }

        /**
         * A single listener is kept, so each call replaces the previous one, and null removes it.
         */
        fun setOnSelectedChangeListener(listener: ((BackendAddress?, BackendAddress?) -> Unit)?) {
            _selectedChange = listener
        }

        fun setOnStatusChange(listener: (Status, BackendAddress) -> Unit) {
            _statusChange = listener
        }
    }
}
