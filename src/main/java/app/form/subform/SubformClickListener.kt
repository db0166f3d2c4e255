package app.form.subform

import android.view.View
import app.binding.ChatDetailViewBinding
import chat.ChatDetailFragment
import com.solbeno.presentation.MainActivity

/**
 * The chat detail's send button (kind 2): the typed text goes to the chat's user over the socket,
 * with where the phone is, and the input is cleared. Blank text sends nothing.
 */
class SubformClickListener(
    private val fragment: ChatDetailFragment,
    private val binding: ChatDetailViewBinding,
    private val activity: MainActivity,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val message = binding.messageInput.text.toString()
        if (message.isBlank()) return
        val userId = fragment.arguments?.getString("user_id") ?: return
        val viewModel = fragment.viewModel
        viewModel.sendMessage(message, userId, activity.latitude, activity.longitude, viewModel.currentChatId)
        binding.messageInput.text.clear()
    }
}
