/*
 * Writes and reads the detail screen's argument bundle: toBundle stores the message, and
 * fromBundle rebuilds it. fromBundle throws IllegalArgumentException when the key is absent or its
 * value is null.
 */
package com.dorreto.monimobile.view.messages.base

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dorreto.monimobile.model.message.Message
import java.io.Serializable

/**
 * Holds the one required argument, stored under the key "message".
 */
data class UIMessageBaseArgs(
    val message: Message
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putSerializable("message", this.message as Serializable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UIMessageBaseArgs {
            // The class loader is set so the Serializable message can be restored from the bundle.
            bundle.classLoader = UIMessageBaseArgs::class.java.classLoader
            if (!bundle.containsKey("message")) {
                throw IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue")
            }
            // A key that is present but holds null is rejected as well.
            val message = bundle.get("message") as Message?
                ?: throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
            return UIMessageBaseArgs(message)
        }
    }
}
