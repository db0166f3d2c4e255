package app.intents

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** An intent handed to a service, with the callback told when its processing ends. */
class PreferencesFlow(val intent: Intent, val callback: Callback) {
    fun interface Callback {
        fun onResult(result: Any?)
    }
}

/** Starts a service on the foreground path (API 26 and later). */
object ServiceStarter {
    @JvmStatic
    fun startForeground(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }
}
