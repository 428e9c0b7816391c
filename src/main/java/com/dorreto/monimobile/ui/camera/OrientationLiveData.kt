package com.dorreto.monimobile.ui.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.OrientationEventListener
import androidx.lifecycle.LiveData

/**
 * The rotation, in degrees, between the camera's sensor and the device as it is held now, while
 * observed; a picture turned by it stands upright.
 */
class OrientationLiveData(
    context: Context,
    private val characteristics: CameraCharacteristics
) : LiveData<Int>() {

    private val listener = object : OrientationEventListener(context.applicationContext) {
        override fun onOrientationChanged(orientation: Int) {
            if (orientation == ORIENTATION_UNKNOWN) return
            val relative = relativeRotation(characteristics, (orientation + 45) / 90 % 4 * 90)
            if (relative != value) postValue(relative)
        }
    }

    override fun onActive() {
        super.onActive()
        listener.enable()
    }

    override fun onInactive() {
        super.onInactive()
        listener.disable()
    }

    companion object {
        /** The sensor's orientation less the device's, the device's turned the other way for a front camera. */
        fun relativeRotation(characteristics: CameraCharacteristics, deviceDegrees: Int): Int {
            val sensor = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            val sign = if (characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT) 1 else -1
            return (sensor - deviceDegrees * sign + 360) % 360
        }
    }
}
