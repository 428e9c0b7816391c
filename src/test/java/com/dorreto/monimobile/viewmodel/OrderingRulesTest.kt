package com.dorreto.monimobile.viewmodel

import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.database.AppDataBase
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.model.widget.Widget
import com.dorreto.monimobile.viewmodel.shortcut.VMShortcut
import com.dorreto.monimobile.viewmodel.widgets.VMWidgets
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The order and visibility of the bottom bar's shortcuts and the home's widgets, as stored.
 */
@RunWith(RobolectricTestRunner::class)
class OrderingRulesTest {

    @Before
    fun database() = AppDataBase.initialize(RuntimeEnvironment.getApplication())

    @After
    fun close() = AppDataBase.finalize()

    private fun shortcuts() = VMShortcut().apply { load() }.also { vm -> StandIn.until { vm.all.value!!.isNotEmpty() } }

    /** A first start shows every shortcut in the order of the types. */
    @Test
    fun firstStartShowsEveryShortcutInOrder() {
        assertEquals(Shortcut.Type.values().toList(), shortcuts().visible.value!!.map { it.type })
    }

    /** Widgets stored before keep their place; the types not stored yet come after them, visible. */
    @Test
    fun widgetsNotStoredComeLast() {
        StandIn.call { AppDataBase.instance.widgetDao().insert(Widget(Widget.EVENTS, 0, false), Widget(Widget.CAMERAS, 1, true)) }
        val vm = VMWidgets().apply { load() }
        StandIn.until { vm.loading.value == false }

        assertEquals(listOf(Widget.EVENTS, Widget.CAMERAS, Widget.ARM_DISARM, Widget.ACTIVATIONS, Widget.LAST_MESSAGES), vm.all.value!!.map { it.type })
        assertEquals(listOf(false, true, true, true, true), vm.all.value!!.map { it.visible })
    }

    /** Home shows the visible widgets in their stored order, each only with its permission; the last messages need none. */
    @Test
    fun widgetsShownFollowVisibilityOrderAndPermissions() {
        StandIn.call {
            AppDataBase.instance.widgetDao().insert(Widget(Widget.EVENTS, 0, true), Widget(Widget.LAST_MESSAGES, 1, true),
                Widget(Widget.ARM_DISARM, 2, true), Widget(Widget.CAMERAS, 3, false), Widget(Widget.ACTIVATIONS, 4, true))
        }
        val vm = VMWidgets().apply { load() }
        StandIn.until { vm.loading.value == false }
        fun session(vararg types: Permission.Type) = SessionAndPermissions(Session(), types.map { Permission(null, null, it) })

        val all = session(*Permission.Type.values())
        assertEquals(listOf(Widget.EVENTS, Widget.LAST_MESSAGES, Widget.ARM_DISARM, Widget.ACTIVATIONS), vm.shown(all).map { it.type })
        assertEquals(listOf(Widget.EVENTS, Widget.LAST_MESSAGES, Widget.ARM_DISARM),
            vm.shown(session(Permission.Type.ArmDisarmAlarm, Permission.Type.ViewCameras, Permission.Type.EventSendPanic)).map { it.type })
        assertEquals(listOf(Widget.LAST_MESSAGES), vm.shown(session(Permission.Type.BankSlip)).map { it.type })
        assertEquals(emptyList<Widget>(), vm.shown(null))
    }
}
