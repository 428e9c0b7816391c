/*
 * Checks how VMBackendOperation routes a backend result, using a VMAlarm instance after Settings
 * has been initialized for it. handleResultAsync runs inside runBlocking. A Success must reach the
 * handler as the same object and leave operation null. A UserNotFound must be kept from the
 * handler and published as the UserNotFound operation instead.
 */
package com.dorreto.monimobile.viewmodel.base

import com.dorreto.monimobile.command.base.BackendCommand
import com.dorreto.monimobile.settings.Settings
import com.dorreto.monimobile.viewmodel.alarm.VMAlarm
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VMBackendOperationTest {

    @Test
    fun aResultReachesTheHandlerUnlessTheBackendNoLongerKnowsTheUser() = runBlocking {
        Settings.initialize(RuntimeEnvironment.getApplication())
        val vm = VMAlarm()
        val success = BackendCommand.Result.Completed.Success(
            BackendCommand.Result.Completed.Success.Type.Normal, ByteArray(0), 1, false)
        var handled: BackendCommand.Result? = null
        vm.handleResultAsync(success) { handled = it }
        assertSame(success, handled)
        assertNull(vm.operation.value)

        // Reset, so that a value left from the first call cannot satisfy the null check below.
        handled = null
        vm.handleResultAsync(BackendCommand.Result.Completed.Fail.UserNotFound(listOf())) { handled = it }
        assertNull(handled)
        assertTrue(vm.operation.value is VMBackendOperation.BackendCommandOperation.UserNotFound)
    }
}
