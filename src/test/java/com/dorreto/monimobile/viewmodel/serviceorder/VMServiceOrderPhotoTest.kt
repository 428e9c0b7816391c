/*
 * Tests the queue of photos waiting to be sent for service order 9001. photo() builds a holder
 * with a one-byte temp file and a 4x4 blue bitmap. sent() calls obtainInfo and returns the
 * descriptions of the photos the order now holds. Each test queues Siren, Panel and Door, where
 * Panel names order 9999, and calls postPhotos. One test checks the refused send, the file cleanup
 * and the retry. The other checks that a title edit reaches the right photo in the shortened
 * queue.
 */
package com.dorreto.monimobile.viewmodel.serviceorder

import android.graphics.Bitmap
import android.graphics.Color
import com.dorreto.monimobile.api.StandIn
import com.dorreto.monimobile.holder.ServiceOrderPhotoHolder
import com.dorreto.monimobile.model.permission.Permission
import com.dorreto.monimobile.model.serviceorder.ServiceOrder
import com.dorreto.monimobile.model.serviceorder.ServiceOrderPhoto
import java.io.File
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VMServiceOrderPhotoTest {
    /**
     * The session, with the ServiceOrders permission, opens as each test instance is built; stop()
     * ends the StandIn after each test.
     */
    private val standIn = StandIn().also { StandIn.session(1002, Permission.Type.ServiceOrders) }

    @After
    fun stop() = standIn.stop()

    private fun photo(index: Int, order: Int, title: String) = ServiceOrderPhotoHolder(index,
        ServiceOrderPhoto(ServiceOrder(order), null, Date(), title),
        File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1)) },
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) })

    private fun VMServiceOrderPhoto.sent(): List<String?> {
        obtainInfo()
        StandIn.until { executing.value == false && photos.value != null }
        return photos.value!!.map { it.serviceOrderPhoto.description }
    }

    /**
     * Photos go one at a time, a second send while sending is refused; a refused one stops the send and stays
     * waiting with those after it, the ones sent leave the list and their files; the retry sends the rest.
     */
    @Test
    fun aFailedSendKeepsThatPhotoAndTheNextOnesForTheRetry() {
        val viewModel = VMServiceOrderPhoto().apply { load(ServiceOrder(9001)) }
        // Panel, the middle photo, names order 9999, which the send refuses. Siren goes out, and
        // Panel and Door stay waiting in their order.
        val photos = mutableListOf(photo(0, 9001, "Siren"), photo(1, 9999, "Panel"), photo(2, 9001, "Door"))
        // A copy is handed over so that photos still holds all three holders for the file checks
        // below.
        viewModel.updatePhotosWaiting(photos.toMutableList())

        viewModel.postPhotos()
        // This call comes while the first send is still Sending, so it must not start a second
        // send.
        viewModel.postPhotos()
        assertEquals(VMServiceOrderPhoto.StatusWait.Sending, viewModel.statusWaitPhotos.value)
        StandIn.until { viewModel.statusWaitPhotos.value != VMServiceOrderPhoto.StatusWait.Sending }
        assertEquals(VMServiceOrderPhoto.StatusWait.Idle, viewModel.statusWaitPhotos.value)
        assertEquals(listOf("Panel", "Door"), viewModel.photosWaiting.value!!.map { it.serviceOrderPhoto.description })
        // Only the file of the photo that was sent is deleted.
        assertFalse(photos[0].file!!.exists())
        assertTrue(photos[1].file!!.exists() && photos[2].file!!.exists())
        assertEquals(listOf("Siren"), viewModel.sent())

        // Once Panel points at order 9001, the retry sends both photos left. photosWaiting then
        // becomes null and the status becomes Done.
        photos[1].serviceOrderPhoto.serviceOrder = ServiceOrder(9001)
        viewModel.retryPostPhotos()
        StandIn.until { viewModel.statusWaitPhotos.value == VMServiceOrderPhoto.StatusWait.Done }
        assertNull(viewModel.photosWaiting.value)
        assertEquals(listOf("Siren", "Panel", "Door"), viewModel.sent())
    }

    /** After a failed send a title saved goes to the photo edited, among those left waiting. */
    @Test
    fun aTitleSavedAfterAFailedSendGoesToThePhotoEdited() {
        val viewModel = VMServiceOrderPhoto().apply { load(ServiceOrder(9001)) }
        val photos = mutableListOf(photo(0, 9001, "Siren"), photo(1, 9999, "Panel"), photo(2, 9001, "Door"))
        viewModel.updatePhotosWaiting(photos.toMutableList())
        viewModel.postPhotos()
        StandIn.until { viewModel.statusWaitPhotos.value != VMServiceOrderPhoto.StatusWait.Sending }

        // Door was built with index 2, but after the failed send the waiting list holds only two
        // photos. So the title must reach the holder edited, not position 2 of the list.
        viewModel.definePhotoWaitingUpdate(photos[2])
        viewModel.titlePhoto.value = "Back door"
        viewModel.updatePhotoData()
        assertEquals(listOf("Panel", "Back door"), viewModel.photosWaiting.value!!.map { it.serviceOrderPhoto.description })
    }
}
