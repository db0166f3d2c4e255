package app.util

/** Sizes as text for logs. */
object FormatUtils {

    /** Bytes as B, kB or MB with one decimal ("-1 B" when the size is unknown). */
    @JvmStatic
    fun formatBytes(bytes: Long): String = when {
        bytes < 1024 -> "$bytes B"
        bytes < 1024 * 1024 -> String.format("%.1f kB", bytes / 1024.0)
        else -> String.format("%.1f MB", bytes / (1024.0 * 1024.0))
    }
}
