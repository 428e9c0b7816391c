package com.dorreto.monimobile.viewmodel.camera

import com.dorreto.monimobile.model.camera.Camera
import com.dorreto.monimobile.model.camera.Dvr
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VMCamerasTest {

    private fun dvr(cameras: Int) = Dvr((1..cameras).map { Camera("").apply { primaryKey = it } })

    /** The cameras fill the layout's pages in order, the last one padded; a layout chosen keeps the first camera of the page shown in sight. */
    @Test
    fun pagesFollowTheLayout() {
        val viewModel = VMCameras()
        assertEquals(listOf(0, 1), listOf(0, 4).map { viewModel.calcPagesByCamerasPerPage(it, 4) })

        viewModel.selectSpecificDvr(dvr(5))
        assertEquals(listOf(5, null, null, null), viewModel.playersOfPage(1, 4).map { it?.camera?.primaryKey })

        viewModel.selectLayout(VMCameras.Layout.L1x1)
        viewModel.updateCurrentPage(4)
        viewModel.selectLayout(VMCameras.Layout.L2x2)
        assertEquals(1, viewModel.currentPage.value)
        viewModel.selectLayout(VMCameras.Layout.L3x3)
        assertEquals(0, viewModel.currentPage.value)
    }
}
