package app.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.analytics.FirebaseAnalyticsProvider
import app.consent.Logger2
import com.google.firebase.analytics.FirebaseAnalytics

/** Reports the screen the user is on when a fragment resumes (analytics screen_view). */
fun onFragmentResumed(fragment: Fragment) {
    try {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, fragment.javaClass.simpleName)
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, fragment.javaClass.name)
        FirebaseAnalyticsProvider.get().logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    } catch (e: Exception) {
        Logger2.log(e)
    }
}

/** The application's graph, reached from a fragment. */
fun appComponent(fragment: Fragment): di.AppComponent =
    (fragment.requireContext().applicationContext as com.solbeno.presentation.MainApp).appComponent
