package app.chat2

import app.chat.ChatRepository
import app.consent.Logger2
import app.ui.model.UserUi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class DelayedMessageCollector(private val owner: ChatListViewModel) : FlowCollector<Any?> {
    /**
     * Every item, whatever its value, triggers a user fetch.
     */
    override suspend fun emit(value: Any?) {
        fetchMessagesWithDelay(owner.messagesFlow, owner.chatRepository)
    }

    private suspend fun fetchMessagesWithDelay(
        messagesFlow: MutableSharedFlow<List<UserUi>>,
        chatRepository: ChatRepository
    ) {
        try {
            // Each fetch waits 500 ms first; emit then suspends until collectors take the list,
            // holding up the next item.
            delay(500)
            val messages = chatRepository.getUsers()
            messagesFlow.emit(messages)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }
}
