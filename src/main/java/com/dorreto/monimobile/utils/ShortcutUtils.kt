/*
 * Gives each shortcut type its label, its icon and the permission the session needs to use it, and
 * checks a shortcut against the current session's permissions. getMap has no else branch, so a new
 * shortcut type must be given a line there before the code compiles. isAuthorized reads the
 * session's permissions each time it runs, so its answer follows the session as it changes.
 */
package com.dorreto.monimobile.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.shortcut.Shortcut
import com.dorreto.monimobile.session.CurrentSession

/**
 * The text, icon and permission of each shortcut type; a null [permission] needs none.
 */
object ShortcutUtils {
    /**
     * permission defaults to null, which isAuthorized treats as allowed.
     */
    class ShortcutMap(@StringRes val textResource: Int, @DrawableRes val iconResource: Int, val permission: Permission.Type? = null)

    fun getMap(type: Shortcut.Type) = when (type) {
        Shortcut.Type.HOME -> ShortcutMap(R.string.wd_shortcut_home, R.drawable.ic_shortcut_home)
        Shortcut.Type.ABOUT -> ShortcutMap(R.string.wd_shortcut_about, R.drawable.ic_shortcut_about)
        Shortcut.Type.MESSAGES -> ShortcutMap(R.string.wd_shortcut_messages, R.drawable.ic_shortcut_messages)
        Shortcut.Type.ALARMS -> ShortcutMap(R.string.wd_shortcut_alarms, R.drawable.ic_shortcut_alarms, Permission.Type.ArmDisarmAlarm)
        Shortcut.Type.ACTIVATIONS -> ShortcutMap(R.string.wd_shortcut_activations, R.drawable.ic_shortcut_activations, Permission.Type.ExecuteActivations)
        Shortcut.Type.DIGITALKEYS -> ShortcutMap(R.string.wd_shortcut_digital_keys, R.drawable.ic_shortcut_digital_keys, Permission.Type.UseDigitalKeys)
        Shortcut.Type.CAMERAS -> ShortcutMap(R.string.wd_shortcut_cameras, R.drawable.ic_shortcut_cameras, Permission.Type.ViewCameras)
        Shortcut.Type.SERVICE_ORDER -> ShortcutMap(R.string.wd_shortcut_service_orders, R.drawable.ic_shortcut_service_orders, Permission.Type.ServiceOrders)
        Shortcut.Type.BANKSSLIPS -> ShortcutMap(R.string.wd_shortcut_bank_slips, R.drawable.ic_shortcut_bank_slips, Permission.Type.BankSlip)
        Shortcut.Type.REALTIES -> ShortcutMap(R.string.wd_shortcut_realties, R.drawable.ic_shortcut_realties, Permission.Type.RealtyAccess)
        Shortcut.Type.MY_AREA -> ShortcutMap(R.string.wd_shortcut_my_area, R.drawable.ic_shortcut_my_area)
        Shortcut.Type.EVENTS -> ShortcutMap(R.string.wd_shortcut_events, R.drawable.ic_shortcut_events)
        Shortcut.Type.SURVEYS -> ShortcutMap(R.string.wd_shortcut_surveys, R.drawable.ic_shortcut_surveys, Permission.Type.SurveyControl)
    }
}

/**
 * Whether the current session may use the shortcut: the events one needs any event permission,
 * the others the permission of their type.
 */
fun Shortcut.isAuthorized(): Boolean {
    // With no session and permissions loaded, no shortcut is authorized.
    val sessionAndPermissions = CurrentSession.instance.sessionAndPermissions.value ?: return false
    // Events are checked before the map is read. Their map entry carries no permission and would
    // otherwise allow every session.
    if (type == Shortcut.Type.EVENTS) return sessionAndPermissions.hasPermissionForEvent()
    // For example, ALARMS needs ArmDisarmAlarm. HOME, ABOUT, MESSAGES and MY_AREA need no
    // permission and are allowed once a session exists.
    return ShortcutUtils.getMap(type).permission?.let { sessionAndPermissions.hasPermission(it) } ?: true
}
