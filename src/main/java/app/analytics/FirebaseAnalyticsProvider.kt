package app.analytics

import app.intent.AppComponent
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's FirebaseAnalytics instance. */
object FirebaseAnalyticsProvider {
    @JvmStatic
    fun get(): FirebaseAnalytics = FirebaseAnalytics.getInstance(AppComponent.INSTANCE)
}
