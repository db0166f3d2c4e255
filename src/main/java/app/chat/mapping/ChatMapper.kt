package app.chat.mapping

import app.chat.entity.ChatEntity
import app.chat.entity.MessageEntity
import app.ui.model.ChatUi
import app.ui.model.MessageUi
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/** Rows of the Chat and Message tables as the chat screens show them. */
class ChatMapper {
    private val timeFormat = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")

    fun mapToChat(chat: ChatEntity): ChatUi =
        ChatUi(chat.id, chat.userId, chat.username, chat.username, chat.lastMessage, chat.date.format(timeFormat), chat.unreadMessages)

    fun mapToMessage(message: MessageEntity): MessageUi = MessageUi(
        message.id,
        message.userId,
        message.message,
        message.date.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        message.read,
        message.date.format(timeFormat),
        message.status,
        message.type
    )
}
