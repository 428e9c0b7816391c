package com.dorreto.monimobile

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.TextureView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowTextureView

/**
 * The display's part for a TextureView, which Robolectric does not draw: what the app posts on the view's surface is
 * kept and drawn in the view's place, scaled to it, as the device's compositor shows it. Tests that look at such views
 * list it in their @Config.
 */
@Implements(TextureView::class)
class HostDisplay : ShadowTextureView() {
    @RealObject
    private lateinit var view: TextureView
    private var drawing: Bitmap? = null
    private var posted: Bitmap? = null

    @Implementation
    protected fun lockCanvas(): Canvas = lockCanvas(null)

    @Implementation
    protected fun lockCanvas(dirty: Rect?): Canvas =
        Canvas(Bitmap.createBitmap(view.width.coerceAtLeast(64), view.height.coerceAtLeast(48), Bitmap.Config.ARGB_8888).also { drawing = it })

    @Implementation
    protected fun unlockCanvasAndPost(canvas: Canvas) {
        posted = drawing
        view.invalidate()
    }

    @Implementation
    override fun draw(canvas: Canvas) {
        posted?.let { canvas.drawBitmap(it, null, Rect(0, 0, view.width, view.height), null) }
    }
}
