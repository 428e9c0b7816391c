/*
 * Navigation actions leading out of the settings menu. Each companion factory returns
 * NavDirections carrying a graph action id. Only the backend-address action has an argument. The
 * private constructor means the class is reached only through its companion.
 */
package com.dorreto.monimobile.view.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UISettingsDirections private constructor() {
    /**
     * A data class, so two instances with the same configuration are equal.
     */
    private data class ActionUISettingsToUIBackendAddress(val configuration: String? =
            null) : NavDirections {
        override val actionId: Int = R.id.action_UISettings_to_UIBackendAddress

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The key is always written, holding null when no configuration was given.
                result.putString("configuration", this.configuration)
                return result
            }
    }

    companion object {
        /**
         * Wraps the optional configuration string in the argument-carrying action.
         */
        fun actionUISettingsToUIBackendAddress(configuration: String? = null): NavDirections =
                ActionUISettingsToUIBackendAddress(configuration)

        /**
         * These actions carry no arguments, so ActionOnlyNavDirections supplies an empty bundle.
         */
        fun actionUISettingsToUISettingsMessages(): NavDirections =
                ActionOnlyNavDirections(R.id.action_UISettings_to_UISettingsMessages)

        fun actionUISettingsToUISettingsCentralPickerColor(): NavDirections =
                ActionOnlyNavDirections(R.id.action_UISettings_to_UISettingsCentralPickerColor)

        fun actionUISettingsToUISettingsSendCoordinates(): NavDirections =
                ActionOnlyNavDirections(R.id.action_UISettings_to_UISettingsSendCoordinates)

        fun actionUISettingsToUIZtraxPrototype(): NavDirections =
                ActionOnlyNavDirections(R.id.action_UISettings_to_UIZtraxPrototype)
        fun actionUISettingsToUISettingsBluetoothDevicesView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UISettings_to_UISettingsBluetoothDevicesView)
    }
}
