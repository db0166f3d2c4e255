package app.adapter2

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.temporal.ChronoUnit

/**
 * Date texts of the app: [format] gives the text sent to the server and shown in lists,
 * e.g. "2024-03-15 09:30:05"; [currentTimestamp] the key of a record, to the millisecond as the
 * socket's dates, e.g. "2024-03-15 09:30:05.123"; [formatDate] gives the shorter text of detail
 * screens, e.g. "15/03/2024 09:30". Times are local, in the device's time zone.
 */
object DateFormatter {

    private val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

    private val KEY: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSS")

    private val DISPLAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm")

    @JvmStatic
    fun format(dateTime: LocalDateTime): String = dateTime.format(DATE_TIME)

    /** Epoch milliseconds, e.g. System.currentTimeMillis(). */
    @JvmStatic
    fun format(millis: Long): String =
        format(LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()))

    /**
     * Reads the text of [format] or of [currentTimestamp], an ISO date-time as the server sends it
     * ("2024-03-15T09:30:05") or the text of [formatDate] (the device record's install date, which
     * the device screen reads back); anything else throws DateTimeParseException.
     */
    @JvmStatic
    fun parse(text: String): LocalDateTime = try {
        LocalDateTime.parse(text.trim(), if (text.trim().length > 19) KEY else DATE_TIME)
    } catch (e: DateTimeParseException) {
        try { LocalDateTime.parse(text.trim()) } catch (e: DateTimeParseException) { LocalDateTime.parse(text.trim(), DISPLAY) }
    }

    @JvmStatic
    fun formatDate(dateTime: LocalDateTime): String = dateTime.format(DISPLAY)

    /** A text that cannot be read as a date is returned unchanged. */
    @JvmStatic
    fun formatDate(text: String): String = try {
        formatDate(parse(text))
    } catch (e: DateTimeParseException) {
        text
    }

    @JvmStatic
    fun now(): String = format(LocalDateTime.now())

    private var lastKey = LocalDateTime.MIN

    /** Each key is later than the one before: a second record of the same millisecond takes the next one. */
    @JvmStatic
    @Synchronized
    fun currentTimestamp(): String {
        val now = LocalDateTime.now().truncatedTo(ChronoUnit.MILLIS)
        lastKey = if (now.isAfter(lastKey)) now else lastKey.plusNanos(1_000_000)
        return lastKey.format(KEY)
    }
}
