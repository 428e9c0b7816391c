package com.dorreto.monimobile.viewmodel.camera

import android.os.Looper
import android.view.TextureView
import com.dorreto.monimobile.model.camera.Camera
import com.dorreto.monimobile.model.camera.Dvr
import java.net.ServerSocket
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VMCamerasTest {

    private fun dvr(cameras: Int, url: String = "") = Dvr((1..cameras).map { Camera(url).apply { primaryKey = it } })

    /** The cameras fill the layout's pages in order; a layout chosen keeps the first camera of the page shown in sight. */
    @Test
    fun pagesFollowTheLayout() {
        val viewModel = VMCameras()
        assertEquals(listOf(0, 1, 2), listOf(0, 4, 5).map { viewModel.calcPagesByCamerasPerPage(it, 4) })

        viewModel.selectSpecificDvr(dvr(5))
        assertEquals(2, viewModel.pages())
        assertEquals(listOf(5, null, null, null), viewModel.playersOfPage(1, 4).map { it?.camera?.primaryKey })

        viewModel.selectLayout(VMCameras.Layout.L1x1)
        viewModel.updateCurrentPage(4)
        viewModel.selectLayout(VMCameras.Layout.L2x2)
        assertEquals(1, viewModel.currentPage.value)
        viewModel.selectLayout(VMCameras.Layout.L3x3)
        assertEquals(0, viewModel.currentPage.value)

        viewModel.selectSpecificDvr(dvr(2))
        assertEquals(0, viewModel.currentPage.value)
        assertEquals(1, viewModel.pages())
    }

    /** A stream that can't be had leaves the player to retry; a retry asks again, and a stop ends the asking. */
    @Test
    fun aFailedStreamIsRetried() {
        val closed = ServerSocket(0).use { it.localPort }
        val player = VMCameras().apply { selectSpecificDvr(dvr(1, "http://127.0.0.1:$closed/camera/1/1")) }.livePlayers.value!![0]
        player.attach(TextureView(RuntimeEnvironment.getApplication()))

        player.play()
        assertEquals(true to false, player.inProgress.value to player.needRetry.value)
        val end = System.currentTimeMillis() + 10000
        while (player.needRetry.value != true && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(false to true, player.inProgress.value to player.needRetry.value)

        player.play()
        assertEquals(true to false, player.inProgress.value to player.needRetry.value)
        player.stop()
        assertEquals(false to false, player.inProgress.value to player.needRetry.value)
    }
}
