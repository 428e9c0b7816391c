/*
 * Builds the argument-free navigation action from the service-order list to its viewer; the
 * private constructor leaves only the companion function.
 */
package com.dorreto.monimobile.view.serviceorder

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UIServiceOrdersDirections private constructor() {
    companion object {
        fun actionUIServiceOrdersToUIServiceOrderViewer(): NavDirections =
            ActionOnlyNavDirections(R.id.action_UIServiceOrders_to_UIServiceOrderViewer)
    }
}
