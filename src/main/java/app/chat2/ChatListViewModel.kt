package app.chat2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chat.ChatRepository
import app.coroutines.CoroutineDispatchers
import app.events2.FlowAdapter
import app.task.CommandSender
import app.ui.model.UserUi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ChatListViewModel(
    val dispatcher: CoroutineDispatchers,
    val chatRepository: ChatRepository,
    val socketService: CommandSender
) : ViewModel() {


    val messagesFlow = MutableSharedFlow<List<UserUi>>()
    val chatIdFlow = MutableSharedFlow<List<String>>()

    init {
        // Unlike the session view model, collection runs on the io dispatcher, so the delayed user
        // fetches stay off the main thread.
        viewModelScope.launch(dispatcher.io) {
            // The value 8 sits where the session view model uses 7.
            FlowAdapter(socketService.platformCommandActions, 8)
                .collect(DelayedMessageCollector(this@ChatListViewModel))
        }
    }


}
