/*
 * Holds the main activity's shared screen state as LiveData: the location service, the Bluetooth
 * adapter and battery-optimization flags, the bar, orientation and navigation signals, and the
 * derived error and visibility flags. Each error check reads the settings and the stored Bluetooth
 * devices, then compares them with the last flag passed to its setter, so the setter should run
 * before the check. Top-bar visibility comes from a stack of fragment states, and bottom-bar
 * visibility from a single value. Each is combined with session authentication and then with
 * fullScreen, and fullScreen always forces the result to false.
 */
package com.dorreto.monimobile.viewmodel.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.location.LocationUpdatesService
import com.dorreto.monimobile.model.bluetooth.BluetoothDevice
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.utils.LiveDataUtils
import com.dorreto.monimobile.utils.notifyObserver
import com.dorreto.monimobile.view.home.UIHome
import com.dorreto.monimobile.viewmodel.base.VMBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class VMMainActivity : VMBase() {

    /*
        LocationService
     */
    val locationService = MutableLiveData<LocationUpdatesService>(null)

    /*
        Bluetooth
     */
    val isBluetoothAdapterEnabled: LiveData<Boolean>
        get() {
            return _isBluetoothAdapterEnabled
        }
    /**
     * Starts false, so until setBluetoothAdapterEnabled is called, checkShowBluetoothAdapterError
     * treats the adapter as off.
     */
    private val _isBluetoothAdapterEnabled = MutableLiveData(false)
    fun setBluetoothAdapterEnabled(value: Boolean) {
        _isBluetoothAdapterEnabled.value = value
    }

    /*
        Battery
     */
    val isIgnoringBatteryOptimizations: LiveData<Boolean>
        get() {
            return _isIgnoringBatteryOptimizations
        }
    private val _isIgnoringBatteryOptimizations = MutableLiveData(false)

    /*
        Permitir señal Bluetooth:
        Indica si se debe mostrar el error por Bluetooth apagado cuando hay dispositivos registrados.
     */
    val showBluetoothAdapterError: LiveData<Boolean>
        get() {
            return _showBluetoothAdapterError
        }
    private val _showBluetoothAdapterError: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The error is true only when the Bluetooth devices setting is on, at least one device is
     * stored, and the adapter flag is not true. For example, with the setting on, two devices and
     * the flag false, the result is true; with zero devices it is false. The adapter flag is read
     * only after the query returns.
     */
    fun checkShowBluetoothAdapterError() {
        Settings.get { settings ->
            if (settings.isBluetoothDevicesEnabled) {
                viewModelScope.launch {
                    val btDeviceDao = AppDataBase.getInstance().bluetoothDeviceDao()
                    // The device query runs on the IO dispatcher, and the assignment below happens
                    // back in viewModelScope's main context.
                    val bluetoothDevices: List<BluetoothDevice> = withContext(Dispatchers.IO) {
                        btDeviceDao.getAllDevices()
                    }
                    if (bluetoothDevices.isEmpty()) {
                        _showBluetoothAdapterError.value = false
                    } else {
                        // La antena BT está prendida?
                        _showBluetoothAdapterError.value = !(_isBluetoothAdapterEnabled.value == true)
                    }
                }
            } else {
                // With the setting off, the flag is cleared at once and the database is not read.
                _showBluetoothAdapterError.value = false
            }
        }
    }

    /*
        Permitir trabajar en 2do plano: mensaje y botón para actualizar ajuste de batería
     */
    val showBatteryOptimizationError: LiveData<Boolean>
        get() {
            return _showBatteryOptimizationError
        }
    private val _showBatteryOptimizationError: MutableLiveData<Boolean> = MutableLiveData(false)
    val requiredCheckBatteryOptimization: LiveData<Boolean>
        get() {
            return _requiredCheckBatteryOptimization
        }
    private val _requiredCheckBatteryOptimization: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Raises a request that stays true until setIgnoringBatteryOptimizations stores a new answer.
     */
    fun requireCheckBatteryOptimization() {
        _requiredCheckBatteryOptimization.value = true
    }

    fun setIgnoringBatteryOptimizations(value: Boolean) {
        _isIgnoringBatteryOptimizations.value = value
        // Storing the answer also clears the request, so observers see
        // requiredCheckBatteryOptimization go true and then false once per check.
        _requiredCheckBatteryOptimization.value = false
    }

    /**
     * Uses the same rule as the Bluetooth check, but against the battery flag. With the setting
     * on, one stored device and the flag not true, the error shows. Call it after
     * setIgnoringBatteryOptimizations so it reads the latest answer.
     */
    fun checkShowBatteryOptimizationError() {
        Settings.get { settings ->
            if (settings.isBluetoothDevicesEnabled) {
                viewModelScope.launch {
                    val btDeviceDao = AppDataBase.getInstance().bluetoothDeviceDao()
                    val bluetoothDevices: List<BluetoothDevice> = withContext(Dispatchers.IO) {
                        btDeviceDao.getAllDevices()
                    }
                    if (bluetoothDevices.isEmpty()) {
                        _showBatteryOptimizationError.value = false
                    } else {
                        // Se ignoran las optimizaciones de batería?
                        _showBatteryOptimizationError.value = !(_isIgnoringBatteryOptimizations.value == true)
                    }
                }
            } else {
                _showBatteryOptimizationError.value = false
            }
        }
    }


    /*
        *****************************************************************************
        Maneja la visibilidad de los header y footers
        *****************************************************************************
     */
    enum class BarsVisibility {
        SHOW,
        HIDE
    }
    /**
     * One entry of the top-bar stack. A null fragment marks the default entry.
     */
    data class LastFragmentState(val fragment: Fragment?, val barsVisibility: BarsVisibility)

    /**
     * The stack starts with a null-fragment SHOW entry, so showTopBar's last() has an element
     * before any fragment is added.
     */
    val currentFragmentTopBarVisibility = MutableLiveData(mutableListOf(LastFragmentState(null, BarsVisibility.SHOW)))
    /**
     * Appends the state to the list. A UIHome state first empties the list, so home becomes the
     * only base entry. Nothing happens if the LiveData holds no list. notifyObserver is needed
     * because the list is changed in place, not replaced.
     */
    fun addAndNotify(list: MutableLiveData<MutableList<LastFragmentState>>, value: LastFragmentState) {
        list.value?.let {
            if (value.fragment is UIHome) {
                it.clear()
            }
            it.add(value)
            list.notifyObserver()
        }
    }
    /**
     * Removes only the first entry whose fragment equals the given one. If the list ends up empty,
     * a default SHOW entry is put back so last() still has an element. Example: [default, A-HIDE]
     * minus A gives [default], and the top bar shows again; [Home] minus Home gives [] and then
     * [default].
     */
    fun removeAndNotify(list: MutableLiveData<MutableList<LastFragmentState>>, fragment: Fragment) {
        list.value?.let {
            val value = it.firstOrNull { state ->
                state.fragment == fragment
            }
            list.value?.let {
                value?.let {
                    list.value?.remove(value)
                }
            }
            if (it.isEmpty()) {
                it.add(LastFragmentState(null, BarsVisibility.SHOW))
            }
            list.notifyObserver()
        }
    }

    /**
     * Holds a single value, not a stack, so the latest write decides bottom-bar visibility.
     */
    val currentFragmentBottomBarVisibility = MutableLiveData(BarsVisibility.SHOW)

    // Permite ocultar las barras sin necesidad de actualizar el status de la autenticación
    val fullScreen = MutableLiveData(false)

    /**
     * Inner combine: when authenticated, the bar follows the last stack entry; when not, it shows
     * only if a session exists. Outer combine: fullScreen true gives false. Example:
     * authenticated, last entry HIDE, fullScreen false gives false. Comparing the enum names
     * matches comparing the values.
     */
    val showTopBar = LiveDataUtils.combineWith(
        LiveDataUtils.combineWith(currentFragmentTopBarVisibility, CurrentSession.instance.authenticated, { fragmentState: Any?, authenticated: Boolean ->
            val barsVisibility = (fragmentState as MutableList<LastFragmentState>).last()
            if (authenticated) {
                barsVisibility.barsVisibility.name == BarsVisibility.SHOW.name
            } else {
                CurrentSession.instance.exists()
            }
        }),
        fullScreen, { showTopBar: Any?, fullScreen: Boolean ->
            if (fullScreen) {
                false
            } else {
                showTopBar
            }
        })
    /**
     * Same layering as showTopBar, but it reads the single bottom-bar value instead of the stack's
     * last entry.
     */
    val showBottomBar = LiveDataUtils.combineWith(
        LiveDataUtils.combineWith(currentFragmentBottomBarVisibility, CurrentSession.instance.authenticated, { currentFragmentBottomBarVisibility: Any?, authenticated: Boolean ->
            if (authenticated) {
                currentFragmentBottomBarVisibility == BarsVisibility.SHOW
            } else {
                CurrentSession.instance.exists()
            }
        }),
        fullScreen, { showBottomBar: Any?, fullScreen: Boolean ->
            if (fullScreen) {
                false
            } else {
                showBottomBar
            }
        })



    /*
        *****************************************************************************
        Manejo de la orientación de la pantalla por software
        *****************************************************************************
     */
    enum class Orientation {
        Portrait,
        Landscape
    }
    /**
     * Starts in portrait until something writes Landscape.
     */
    val orientation = MutableLiveData(Orientation.Portrait)


    /*
        *****************************************************************************
        Permite cambiar de página del main navigation desde cualquier lugar que esté el nav controller
        *****************************************************************************
     */
    val pageChangeDestination = MutableLiveData<Int>()


    /*
        *****************************************************************************
        Encuesta de advertencia
        *****************************************************************************
     */
    val currentWarningSurveyVisibility = MutableLiveData(false)
    /**
     * Same layering as the bars. When authenticated it uses currentWarningSurveyVisibility; when
     * not, it shows if a session exists; fullScreen true hides it.
     */
    val showWarningSurvey = LiveDataUtils.combineWith(
        LiveDataUtils.combineWith(currentWarningSurveyVisibility, CurrentSession.instance.authenticated, { currentWarningSurveyVisibility: Any?, authenticated: Boolean ->
            if (authenticated) {
                currentWarningSurveyVisibility as Boolean
            } else {
                CurrentSession.instance.exists()
            }
        }),
        fullScreen, { showWarningSurveyDialog: Any?, fullScreen: Boolean ->
            if (fullScreen) {
                false
            } else {
                showWarningSurveyDialog
            }
        })
}
