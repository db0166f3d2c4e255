package logging

import app.consent.Logger2

/** Writes the message to the app's log. */
fun logMessage(message: String) = Logger2.logMessage(message)
