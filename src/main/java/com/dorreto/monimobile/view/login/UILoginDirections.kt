/*
 * Navigation actions out of the login screen, each with no arguments: to the backend address
 * screen, the home screen or the migration screen.
 */
package com.dorreto.monimobile.view.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UILoginDirections private constructor() {
    companion object {
        fun actionUILoginToUIBackendAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_UILogin_to_UIBackendAddress)

        fun actionUILoginToUIHome(): NavDirections = ActionOnlyNavDirections(R.id.action_UILogin_to_UIHome)

        fun actionUILoginToUIMigration(): NavDirections = ActionOnlyNavDirections(R.id.action_UILogin_to_UIMigration)
    }
}
