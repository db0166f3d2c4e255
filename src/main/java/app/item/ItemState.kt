package app.item

/** A platform command as the screens see it: its message, its command and whether it is an action. */
data class ItemState(
    val message: String,
    val command: String,
    val isActionCommand: Boolean
)
