package app.chat2

import app.consent.Logger2

class ChatSyncTask(
    private val viewModel: SessionViewModel,
    private val chatId: String,
    private val userId: String,
    private val lastDate: Double,
    private val lastTime: Double,
    private val chatRoomId: String
) {
    suspend fun run() {
        try {
            // A reply that is not a Number throws here and ends up logged, so no chat is created
            // and nothing is emitted.
            val response = (viewModel.socketService.sendCommand(
                "RSPM",
                arrayOf<Any>(chatId, userId, lastDate, lastTime)
            ) as Number).toInt()
            viewModel.chatRepository.createChat(chatRoomId, userId, chatId, response)
            // Messages are read for chatRoomId, not chatId, after the chat is stored.
            val messages = viewModel.chatRepository.getMessages(chatRoomId)
            viewModel.messagesFlow.emit(messages)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }
}
