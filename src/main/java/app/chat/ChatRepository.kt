package app.chat

import app.chat.database.ChatDatabase
import app.chat.entity.MessageEntity
import app.hooks.onChatDeleted
import app.mapper.ChatMapper
import java.time.LocalDateTime
import java.util.UUID

class ChatRepository(database: ChatDatabase, mapper: ChatMapper) {
    val database: ChatDatabase
    val mapper: ChatMapper

    init {
        this.database = database
        this.mapper = mapper
    }

    suspend fun getAllChats() =
        database.getAllChats().map { chatEntity -> mapper.mapToChat(chatEntity) }

    suspend fun deleteChat(chatId: String) {
        // The chat row goes first, then its messages, and the hook runs only after both deletes
        // return.
        database.deleteChat(chatId)
        database.deleteMessages(chatId)
        onChatDeleted(chatId, null)
    }

    /**
     * Reading messages also marks the chat's messages as read.
     */
    suspend fun getMessages(chatId: String) =
        database.getAllMessages(chatId).map { messageEntity -> mapper.mapToMessage(messageEntity) }.also {
            database.markMessagesAsRead(chatId)
        }

    suspend fun getUsers() =
        database.getAllUsers().map { userEntity -> userEntity.mapToUser() }

    suspend fun searchChats(username: String) =
        database.searchChats(username).map { chatEntity -> mapper.mapToChat(chatEntity) }

    /**
     * Nothing creates a chat row here; the chat exists only through this first message.
     */
    suspend fun createChat(chatId: String, text: String, userId: String, type: Int) {
        database.createMessage(
            MessageEntity(
                UUID.randomUUID().toString(),
                text,
                userId,
                chatId,
                LocalDateTime.now(),
                true,
                type,
                1
            )
        )
    }
}
