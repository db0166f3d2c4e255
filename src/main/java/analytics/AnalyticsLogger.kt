package analytics

import android.os.Bundle
import app.analytics.FormEvent
import app.firebase.AnalyticsHolder

/** Logs a FormEvent to Firebase Analytics, each value under the event's parameter name of the same position. */
object AnalyticsLogger {
    @JvmStatic
    fun logEvent(event: FormEvent, vararg values: String?) {
        val bundle = Bundle()
        event.params.forEachIndexed { i, name -> values.getOrNull(i)?.let { bundle.putString(name, it) } }
        AnalyticsHolder.analytics.logEvent(event.eventName, bundle)
    }
}
