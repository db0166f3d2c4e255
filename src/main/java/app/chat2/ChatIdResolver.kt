package app.chat2

import app.ui.model.UserUi
import java.util.UUID

class ChatIdResolver(private val viewModel: ChatListViewModel, private val request: UserUi) {
    suspend fun resolve() {
        // looks up "SELECT id FROM Chat WHERE userId =? LIMIT 1"; a new id is made when none exists
        val existingChatId = viewModel.chatRepository.getChatId(request.id)
        val id = existingChatId ?: UUID.randomUUID().toString()
        // List order is chat id, user id, username; readers index it by position.
        viewModel.chatIdFlow.emit(listOf(id, request.id, request.username))
    }
}
