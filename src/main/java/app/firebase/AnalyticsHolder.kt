package app.firebase

import com.google.firebase.analytics.FirebaseAnalytics

/** The app's Firebase Analytics instance, under the name the settings code uses. */
object AnalyticsHolder {
    val analytics: FirebaseAnalytics
        get() = app.analytics2.AnalyticsHolder.getInstance()
}
