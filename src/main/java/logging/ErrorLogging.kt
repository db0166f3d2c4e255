package logging

import app.consent.Logger2

/** Records the error in the app's log and crash report. */
fun Throwable.recordError() = Logger2.logError(this)
