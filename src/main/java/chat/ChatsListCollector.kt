/*
 * Renders one of ChatsFragment's two flows, chosen by a type code whose values match the
 * fragment's own MESSAGES and CHAT_IDS. Message lists hide the loading view, show the empty view
 * only for an empty list, and go to the adapter. A chat-id list opens that chat through a parent
 * ChatsFragment2.
 */
package chat

import app.analytics.hide
import app.analytics.showOrHide
import kotlinx.coroutines.flow.FlowCollector

internal class ChatsListCollector(
    private val chatsFragment: ChatsFragment,
    private val type: Int
) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) = render(value)

    private fun render(listData: List<Any>) {
        when (type) {
            MESSAGES -> {
                // The binding holds the empty text as rootView and the progress bar as firstChild.
                chatsFragment.binding?.firstChild?.hide()
                chatsFragment.binding?.rootView?.showOrHide(listData.isEmpty())

                chatsFragment.adapter?.submitList(listData)
            }

            else -> {
                // The list must hold at least three Strings, in the order chat id, user id,
                // username. A shorter list throws IndexOutOfBoundsException, and another element
                // type throws ClassCastException.
                val chatId = listData[0] as String
                val userId = listData[1] as String
                val username = listData[2] as String

                // Only a hosting chats screen can open the selected chat
                val parent = chatsFragment.parentFragment
                if (parent is ChatsFragment2) {
                    parent.withMainActivity(ChatsCallbackLambda(parent, chatId, userId, username, 0))
                }
            }
        }
    }

    companion object {
        private const val MESSAGES = 0
        private const val CHAT_IDS = 1
    }
}
