package com.dorreto.monimobile.viewmodel.settings

import com.dorreto.monimobile.model.session.Session
import com.dorreto.monimobile.model.session.SessionAndPermissions
import com.dorreto.monimobile.session.CurrentSession
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.settings.VMSettingsSendCoordinates.QuestionStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Whose location goes out, what the technician's choice keeps, and when he is asked. */
@RunWith(RobolectricTestRunner::class)
class VMSettingsSendCoordinatesTest {
    init {
        Settings.initialize(RuntimeEnvironment.getApplication())
    }

    @After
    fun stop() = CurrentSession.instance.setSessionAndPermissions(null)

    private fun login(settings: String) = VMSettingsSendCoordinates().apply {
        CurrentSession.instance.setSessionAndPermissions(SessionAndPermissions(Session(idLogin = 1, settings = settings), emptyList()))
        canSendCoordinates.observeForever { }
        hasHardware(true)
        gpsEnabled(true)
        hasPermission(true)
        authenticated()
        authenticated()
    }

    /** A common user's sending stays off whatever the server asks, and he is not asked. */
    @Test
    fun aCommonUserDoesNotSend() {
        val vm = login("intervalocoordenadasusuario=60")
        vm.onSettingChanged(true)

        assertEquals(listOf(false, false, QuestionStatus.Disabled), listOf(vm.sendCoordinatesEnabled, vm.canSendCoordinates.value, vm.questionStatus.value))
    }

    /** A technician sends from his first login and is asked once; his switch's choice holds for the next login, the question's yes only for this one. */
    @Test
    fun aTechnicianKeepsHisChoice() {
        val vm = login("intervalocoordenadastecnico=30")
        assertEquals(listOf(true, true, QuestionStatus.Enabled), listOf(vm.sendCoordinatesEnabled, vm.canSendCoordinates.value, vm.questionStatus.value))
        vm.disabledQuestionStatus()
        vm.onSettingChanged(false)
        vm.onSettingChanged(true)
        assertEquals(QuestionStatus.Disabled, vm.questionStatus.value)

        vm.onSettingChanged(false, true)
        assertEquals(false, login("intervalocoordenadastecnico=30").sendCoordinatesEnabled)
    }
}
