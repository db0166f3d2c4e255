package app.chat2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository
import app.coroutines.CoroutineDispatchers
import app.events2.EventCollector
import app.events2.FlowAdapter
import app.task.CommandSender
import app.ui.model.MessageUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Shares its repository and command sender with the loaders and tasks that receive this view
 * model.
 */
class SessionViewModel(
    val dispatcher: CoroutineDispatchers,
    val chatRepository: ChatRepository,
    val socketService: CommandSender
) : ViewModel() {

    /**
     * No replay and no buffer: emit suspends until every active collector takes the list, and a
     * list emitted with no collector is lost.
     */
    val messagesFlow = MutableSharedFlow<List<MessageUi>>()

    var currentChatId = "00000000-0000-0000-0000-000000000000"

    init {
        viewModelScope.launch {
            // Command actions reach the event collector through the adapter with the values 7 and
            // 16.
            FlowAdapter(socketService.platformCommandActions, 7)
                .collect(EventCollector(16, this@SessionViewModel))
        }
    }

    /**
     * Sends [message] to the user over the socket (RSPM, with where the phone is) and stores it in
     * the chat; the chat's messages are then shown again.
     */
    fun sendMessage(message: String, userId: String, latitude: Double, longitude: Double, chatId: String) {
        viewModelScope.launch(dispatcher.io) {
            ChatSyncTask(this@SessionViewModel, message, userId, longitude, latitude, chatId).run()
        }
    }

}
