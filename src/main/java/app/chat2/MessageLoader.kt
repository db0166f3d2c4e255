package app.chat2

class MessageLoader(private val viewModel: SessionViewModel, private val chatId: String) {

    suspend fun load() {
        // Reads the chat with this loader's own id, unlike the sync task, which reads the room id.
        val messages = viewModel.chatRepository.getMessages(chatId)
        viewModel.messagesFlow.emit(messages)
    }
}
