/*
 * Checks Shortcut.isAuthorized against CurrentSession. With no session every type is refused. With
 * a session holding only EventSendPanic, exactly HOME, ABOUT, MESSAGES, MY_AREA and EVENTS pass,
 * listed in the order Shortcut.Type.values() gives, since filter keeps that order.
 */
package com.dorreto.monimobile.utils

import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.session.CurrentSession
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionAndShortcutRulesTest {

    @Test
    fun shortcutsFollowTheSessionPermissions() {
        val session = CurrentSession.instance
        val shortcuts = Shortcut.Type.values().map { Shortcut(it) }
        session.setSessionAndPermissions(null)
        assertTrue(shortcuts.none { it.isAuthorized() })

        session.setSessionAndPermissions(SessionAndPermissions(Session(id = 1), listOf(Permission(1, 1, Permission.Type.EventSendPanic))))
        val authorized = shortcuts.filter { it.isAuthorized() }.map { it.type }
        // Cleared before the assertion, so a failure still leaves CurrentSession empty for other
        // tests.
        session.setSessionAndPermissions(null)

        assertEquals(listOf(Shortcut.Type.HOME, Shortcut.Type.ABOUT, Shortcut.Type.MESSAGES, Shortcut.Type.MY_AREA, Shortcut.Type.EVENTS), authorized)
    }
}
