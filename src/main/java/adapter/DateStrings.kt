package adapter

import app.adapter2.DateFormatter
import java.time.LocalDateTime

/** The date as the sync payloads send it, in DateFormatter's format. */
fun LocalDateTime.toDateString(): String = DateFormatter.format(this)
