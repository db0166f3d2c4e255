package app.chat.database

import app.chat.entity.ChatEntity
import app.chat.entity.MessageEntity
import app.chat.entity.UserEntity

/** The Chat, Message and User tables; ChatDatabase implements it. */
interface ChatDao {
    suspend fun getAllChats(): List<ChatEntity>

    /** Chats whose username contains [username]. */
    suspend fun searchChats(username: String): List<ChatEntity>

    suspend fun deleteChat(chatId: String)

    /** Every message of the chat. */
    suspend fun deleteMessages(chatId: String)

    /** The chat's messages, oldest first. */
    suspend fun getAllMessages(chatId: String): List<MessageEntity>

    /** Sets the chat's unread count back to zero. */
    suspend fun markMessagesAsRead(chatId: String)

    suspend fun getAllUsers(): List<UserEntity>

    /** The id of the chat with [userId], or null when there is none. */
    suspend fun getChatId(userId: String): String?

    suspend fun getChat(chatId: String): ChatEntity?

    suspend fun insertChat(chat: ChatEntity)

    /** Stores the message and makes it the last message of its chat. */
    suspend fun createMessage(message: MessageEntity)
}
