package textutil

import java.util.Locale

/** Sizes for display. */
object TextFormatter {
    /** A byte count in the largest unit that keeps it at 1 or more, e.g. 2097152 gives "2.0 MB". */
    @JvmStatic
    fun formatSize(bytes: Long): String {
        if (bytes < 1024) return "$bytes B"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var value = bytes / 1024.0
        var unit = 0
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.1f %s", value, units[unit])
    }
}
