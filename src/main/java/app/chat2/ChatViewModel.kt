package app.chat2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository
import app.consent.Logger2
import app.coroutines.CoroutineDispatchers
import app.task.CommandSender
import app.ui.model.ChatUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The chats screen ("ChatsView"): the chats of the Chat table, or those matching the last search,
 * reloaded when a platform command arrives (a message may have started or changed a chat).
 */
class ChatViewModel(
    val dispatcher: CoroutineDispatchers,
    val chatRepository: ChatRepository,
    val socketService: CommandSender
) : ViewModel() {

    /** The chats to show; the last list is replayed to a view that starts collecting later. */
    val state = MutableSharedFlow<List<ChatUi>>(1)

    private var query = ""

    init {
        viewModelScope.launch(dispatcher.io) {
            socketService.platformCommandActions.collect { loadChats() }
        }
    }

    /** The view is ready: the chats are read. */
    fun onViewBound() {
        viewModelScope.launch(dispatcher.io) { loadChats() }
    }

    fun searchChats(query: String) {
        this.query = query
        viewModelScope.launch(dispatcher.io) { loadChats() }
    }

    /** Deletes the chat and its messages (the user confirmed), then shows the chats left. */
    fun onDeleteChat(chatId: String) {
        viewModelScope.launch(dispatcher.io) {
            try {
                chatRepository.deleteChat(chatId)
            } catch (e: Exception) {
                Logger2.logException(e)
            }
            loadChats()
        }
    }

    private suspend fun loadChats() {
        try {
            state.emit(if (query.isBlank()) chatRepository.getAllChats() else chatRepository.searchChats(query))
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }
}
