package app.stream

import app.command.PlatformCommand
import com.tinder.scarlet.Message
import com.tinder.scarlet.MessageAdapter
import java.lang.reflect.Type

/**
 * The socket's text frames: records go out as they are built; a frame from the platform is
 * NOMENCLATURE,COMMAND,DATE,MESSAGE (the message may hold commas).
 */
class MessageAdapterFactory : MessageAdapter.Factory {

    override fun create(type: Type, annotations: Array<Annotation>): MessageAdapter<*> = when (type) {
        PlatformCommand::class.java -> PlatformCommandAdapter
        String::class.java -> TextAdapter
        else -> throw IllegalArgumentException("Type is not supported by this MessageAdapterFactory: $type")
    }

    private object TextAdapter : MessageAdapter<String> {
        override fun fromMessage(message: Message): String = text(message)
        override fun toMessage(data: String): Message = Message.Text(data)
    }

    private object PlatformCommandAdapter : MessageAdapter<PlatformCommand> {
        override fun fromMessage(message: Message): PlatformCommand {
            val fields = text(message).trim().split(",", limit = 4)
            return PlatformCommand(
                fields.getOrElse(0) { "" },
                fields.getOrElse(1) { "" },
                fields.getOrElse(2) { "" },
                fields.getOrElse(3) { "" }
            )
        }

        override fun toMessage(data: PlatformCommand): Message =
            Message.Text(listOf(data.nomenclature, data.command, data.date, data.message).joinToString(","))
    }

    private companion object {
        fun text(message: Message): String = when (message) {
            is Message.Text -> message.value
            is Message.Bytes -> String(message.value)
        }
    }
}
