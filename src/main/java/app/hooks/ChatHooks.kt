package app.hooks

import app.consent.Logger2

/** Runs once a chat and its messages are gone: the deletion goes to the log, with [detail] when given. */
fun onChatDeleted(chatId: String, detail: String?) {
    Logger2.log("Chat $chatId deleted" + (detail?.let { ": $it" } ?: ""))
}
