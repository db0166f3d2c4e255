/*
 * Renders one preferences entry as an indented "name = value" line, listing byte arrays element by
 * element; a key that is not a Preferences.Key throws ClassCastException.
 */
package app.datastore

import androidx.datastore.preferences.core.Preferences.Key as FlowKey

object PreferencesFormatter {
    val FORMATTER: (Map.Entry<*, *>) -> CharSequence = { entry ->
        val value = when (val raw = entry.value) {
            is ByteArray -> raw.joinToString(", ", "[", "]")
            else -> "${entry.value}"
        }
        "  ${(entry.key as FlowKey<*>).name} = $value"
    }

}
