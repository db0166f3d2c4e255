package app.camera4

import android.content.SharedPreferences
import java.util.ArrayDeque

/** A queue of strings kept in [prefs] under [key], each followed by [separator]. */
class PrefsQueue(val prefs: SharedPreferences, val key: String, val separator: String) {
    val items = ArrayDeque<String>()
}
