/*
 * Runs a deferred action chosen by an integer key. For key 0, the argument must be a MainActivity,
 * and the action starts SendChatDetailCoroutine in the fragment's view lifecycle scope with the
 * stored chat id, user id and username. Any other key does nothing.
 */
package chat

import androidx.lifecycle.lifecycleScope
import com.solbeno.presentation.MainActivity

class ChatsCallbackLambda(
    val fragment: Any?,
    val chatId: Any?,
    val userId: Any?,
    val username: Any?,
    val key: Int
) : (Any?) -> Any?
{
    override fun invoke(argument: Any?): Any?
    {
        when(key) {
            0 -> {
                // Each cast throws a ClassCastException if the argument or a stored value is not
                // of the expected type.
                val activity = argument as MainActivity
                val targetFragment = fragment as ChatsFragment2
                targetFragment.viewLifecycleOwner.lifecycleScope
                    .launchWhenStarted {
                        SendChatDetailCoroutine(
                            fragment = targetFragment,
                            activity = activity,
                            chatId = chatId as String,
                            userId = userId as String,
                            username = username as String
                        ).invoke()
                    }
            }
        }
        return Unit
    }

}
