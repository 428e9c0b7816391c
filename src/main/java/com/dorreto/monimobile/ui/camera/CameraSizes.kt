package com.dorreto.monimobile.ui.camera

import android.graphics.Point
import android.hardware.camera2.CameraCharacteristics
import android.util.Size
import android.view.Display
import kotlin.math.max
import kotlin.math.min

/**
 * The largest size the camera offers for the target class (or the format, when given) that fits
 * the display and full HD; the smallest offered when none fits.
 */
fun <T> getPreviewOutputSize(
    display: Display,
    characteristics: CameraCharacteristics,
    targetClass: Class<T>,
    format: Int? = null
): Size {
    val screen = Point().also { display.getRealSize(it) }
    val longest = min(max(screen.x, screen.y), 1920)
    val shortest = min(min(screen.x, screen.y), 1080)
    val config = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
    val sizes = (if (format == null) config.getOutputSizes(targetClass) else config.getOutputSizes(format))
        .sortedByDescending { it.width * it.height }
    return sizes.firstOrNull { max(it.width, it.height) <= longest && min(it.width, it.height) <= shortest } ?: sizes.last()
}
