/*
 * Wraps ChatDetailViewBinding.inflate as a three-argument function type, so one shared INFLATER
 * instance can be handed to code that expects a binding-inflater function.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ChatDetailViewBinding

internal class ChatDetailBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> ChatDetailViewBinding {

    override fun invoke(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        shouldAttachToParent: Boolean
    ): ChatDetailViewBinding {
        return ChatDetailViewBinding.inflate(layoutInflater, viewGroup, shouldAttachToParent)
    }

    companion object {
        val INFLATER = ChatDetailBindingInflater()
    }
}
