/*
 * Turns the chat DAO's entities into mapped chats, messages and users: chat and message entities
 * go through the mapper, users through their own mapToUser. Reading a chat's messages also marks
 * them as read. Deleting a chat also removes its messages and fires the deletion hook. Sending the
 * first message writes only a message row.
 */
package app.chat

import app.chat.database.ChatDao
import app.chat.entity.MessageEntity
import app.hooks.onChatDeleted
import app.chat.mapping.ChatMapper
import java.time.LocalDateTime
import java.util.UUID

class ChatRepository(database: ChatDao, mapper: ChatMapper) {
    val database: ChatDao
    val mapper: ChatMapper

    init {
        this.database = database
        this.mapper = mapper
    }

    suspend fun getAllChats() =
        database.getAllChats().map { chatEntity -> mapper.mapToChat(chatEntity) }

    suspend fun deleteChat(chatId: String) {
        // The chat row goes first, then its messages; the hook runs only after both deletes
        // return.
        database.deleteChat(chatId)
        database.deleteMessages(chatId)
        onChatDeleted(chatId, null)
    }

    suspend fun getMessages(chatId: String) =
        database.getAllMessages(chatId).map { messageEntity -> mapper.mapToMessage(messageEntity) }.also {
            // Runs once the list has been loaded and mapped, so marking happens after the read.
            database.markMessagesAsRead(chatId)
        }

    suspend fun getUsers() =
        database.getAllUsers().map { userEntity -> userEntity.mapToUser() }

    /** The id of the chat with the user, or null when there is none yet. */
    suspend fun getChatId(userId: String) = database.getChatId(userId)

    suspend fun searchChats(username: String) =
        database.searchChats(username).map { chatEntity -> mapper.mapToChat(chatEntity) }

    /**
     * The chat row is stored as the chat is opened (ChatIdResolver); the message becomes its last.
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
