package app.ui.model

/**
 * One message of a chat as the screens show it: who wrote it, its text, when ([date] in epoch
 * milliseconds, [time] as shown), whether it was read, its delivery [status] and its view [type].
 */
data class MessageUi(
    @JvmField val id: String,
    @JvmField val username: String,
    @JvmField val message: String,
    @JvmField val date: Long,
    @JvmField val read: Boolean,
    @JvmField val time: String,
    @JvmField val status: Int,
    @JvmField val type: Int = 0
) {
    /** The text the list compares for changes. */
    @JvmField val content: String = message
}
