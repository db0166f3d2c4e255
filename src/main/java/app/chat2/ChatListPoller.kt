package app.chat2

import app.consent.Logger2
import kotlinx.coroutines.delay

class ChatListPoller(private val viewModel: ChatListViewModel) {
    suspend fun poll() {
        try {
            val users = viewModel.chatRepository.getUsers()
            // The command is sent even when the user list is empty.
            viewModel.socketService.sendCommand("SLUS", arrayOf<Any>())
            // An empty list is never emitted, so collectors keep the previous list.
            if (users.isNotEmpty()) {
                delay(500)
                viewModel.messagesFlow.emit(users)
            }
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }
}
