/*
 * Exposes the one action out of UIMyProfile, to UISettings, as argument-free NavDirections; the
 * private constructor leaves only the companion factory.
 */
package com.dorreto.monimobile.view.myprofile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R

class UIMyProfileDirections private constructor() {
    companion object {
        fun actionUIMyProfileToUISettings(): NavDirections = ActionOnlyNavDirections(R.id.action_UIMyProfile_to_UISettings)
    }
}
