/*
 * Navigation actions out of the messages list. One goes to the message detail and carries the
 * message as a Serializable under the key that UIMessageBaseArgs reads; the other goes to the
 * editor with no arguments.
 */
package com.dorreto.monimobile.view.messages

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorreto.monimobile.R
import com.dorreto.monimobile.model.message.Message
import java.io.Serializable

class UIMessagesDirections private constructor() {
  private data class ActionUIMessagesToUIMessageBase(
    val message: Message
  ) : NavDirections {
    override val actionId: Int = R.id.action_UIMessages_to_UIMessageBase

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Message must be Serializable, or this cast fails.
        result.putSerializable("message", this.message as Serializable)
        return result
      }
  }

  companion object {
    fun actionUIMessagesToUIMessageBase(message: Message): NavDirections = ActionUIMessagesToUIMessageBase(message)

    fun actionUIMessagesToUIMessageEditor(): NavDirections =
        ActionOnlyNavDirections(R.id.action_UIMessages_to_UIMessageEditor)
  }
}
