package app.chat2

import app.chat.entity.ChatEntity
import app.ui.model.UserUi
import java.time.LocalDateTime
import java.util.UUID

class ChatIdResolver(private val viewModel: ChatListViewModel, private val request: UserUi) {
    suspend fun resolve() {
        // looks up "SELECT id FROM Chat WHERE userId =? LIMIT 1"; a new chat is stored when none exists, so the
        // messages sent and the replies received go to this one chat
        val existingChatId = viewModel.chatRepository.getChatId(request.id)
        val id = existingChatId ?: UUID.randomUUID().toString().also {
            viewModel.chatRepository.database.insertChat(ChatEntity(it, request.id, request.username, "", 0, LocalDateTime.now()))
        }
        // List order is chat id, user id, username; readers index it by position.
        viewModel.chatIdFlow.emit(listOf(id, request.id, request.username))
    }
}
