/*
 * Receives a bitmap operation's outcome by writing into reference cells supplied by the caller.
 * Success stores the bitmap, and failure stores the localized photo-save error text followed by
 * the throwable's message.
 */
package com.dorreto.monimobile.view.survey

import android.graphics.Bitmap
import com.dorreto.monimobile.R
import com.dorreto.monimobile.utils.BitmapUtils
import kotlin.jvm.internal.Ref

class SaveResultBitmapHandler(
    private val errorMessage: Ref.ObjectRef<String>,
    private val camera: UISurveyCamera,
    private val image: Ref.ObjectRef<Bitmap?>
) : BitmapUtils.BitmapCallbackHandler {
    override fun onError(t: Throwable) {
        errorMessage.element =
            "${camera.context?.resources?.getString(R.string.ph_survey_photo_save_error)}: ${t.message}"
    }

    override fun onSuccess(bitmap: Bitmap) {
        image.element = bitmap
    }
}
