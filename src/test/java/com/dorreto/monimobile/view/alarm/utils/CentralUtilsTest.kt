/*
 * Checks that CentralUtils.changeIconColor tints an ImageView from the colours in Settings. After
 * VMSettings stores blue for Armed, the Armed tint is blue and the Disarmed tint is R.color.red.
 * tint() applies the change and then reads the default colour of the tint list now set on the
 * icon.
 */
package com.dorreto.monimobile.view.alarm.utils

import android.graphics.Color
import android.widget.ImageView
import androidx.core.widget.ImageViewCompat
import com.dorreto.monimobile.R
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.settings.VMSettings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CentralUtilsTest {
    /** A state's icon takes the colour chosen for it in the central's settings, the others Settings' own. */
    @Test
    fun eachStateTakesTheColourSettingsKeeps() {
        val context = RuntimeEnvironment.getApplication()
        Settings.initialize(context)
        VMSettings().setCentralColor(VMSettings.CentralState.Armed, Color.BLUE)
        val icon = ImageView(context)
        fun tint(state: CentralUtils.State) = CentralUtils.changeIconColor(icon, state).let { ImageViewCompat.getImageTintList(icon)!!.defaultColor }
        assertEquals(Color.BLUE, tint(CentralUtils.State.Armed))
        assertEquals(context.getColor(R.color.red), tint(CentralUtils.State.Disarmed))
    }
}
