/*
 * Waits until the "ChatUsers" child fragment of ChatsFragment2 is dismissed, then sends the
 * activity to ChatDetailView with the chat id, user id and username, in that order.
 */
package chat

import com.solbeno.presentation.MainActivity
import app.analytics.FragmentRouter
import app.analytics.ViewUtils
import app.navigation.RouterFragment

class SendChatDetailCoroutine(
    private val fragment: ChatsFragment2,
    private val activity: MainActivity,
    private val chatId: String,
    private val userId: String,
    private val username: String
)
{
    suspend fun invoke() {
        // Opens the chat detail only once the chat users dialog has been found and closed.
        val dialog = FragmentRouter.findChildFragment(fragment, "ChatUsers") as ChatsFragment?
        if (dialog != null) {
            ViewUtils.awaitDialogDismissed(dialog)
            RouterFragment.navigateWithDefaults(
                activity,
                "ChatDetailView",
                false,
                listOf(chatId, userId, username),
                6
            )
        }
    }
}
