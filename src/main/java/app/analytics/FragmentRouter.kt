package app.analytics

import I0.N_2
import I0.w_2
import app.activities.AssignedActivitiesFragment
import app.activities.CompleteActivitiesFragment
import app.activities.PendingActivitiesFragment
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.solbeno.presentation.services.AppService
import compat.ApiCompat
import app.consent.Logger2
import app.events.AssignedFormsFragment
import app.events.PendingFormsFragment
import app.events.RejectFormsFragment
import extensions.asBoolean
import app.forms.ui2.CompleteFormsView
import fragments.BaseBindingFragment
import androidx.fragment.app.FragmentActivity as m_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import maps.MapFragment

/**
 * Returns null when the parent is being removed or a fragment with this tag is already added, so
 * it is never added twice.
 */
fun createFragmentForRoute(parent: w_2, fragmentRoute: String, args: Any?): w_2? {
    val isAdded = parent.D0().B(fragmentRoute)?.N0()

    if (parent.Q0()) {
        return null
    } else if (isAdded == true) {
        return null
    }

    val fragment: w_2 = when (fragmentRoute) {
        "MapFragX" -> MapFragment()
         "PendingForms" -> PendingFormsFragment()
         "CompletedFormsView" -> CompleteFormsView()
         "RejectForms" -> RejectFormsFragment()
         "AssignedForms" -> {
             // Non-boolean or null args become the "force:sync" flag via asBoolean.
             val forceSync = args.asBoolean()
             AssignedFormsFragment().also {
                 it.q1(Bundle().apply { putBoolean("force:sync", forceSync) })
             }
         }

        "PendingActivitiesView" -> PendingActivitiesFragment()
        "CompleteActivitiesView" -> CompleteActivitiesFragment()

        "AssignedActivitiesView" -> {
            val forceSync = args.asBoolean()
            AssignedActivitiesFragment().also {
                it.q1(Bundle().apply { putBoolean("force:sync", forceSync) })
            }
        }

        else -> throw NullPointerException("Fragment not found for route $fragmentRoute")
    }

    return fragment
}

fun findFragmentByTag(host: m_2, fragmentRoute: String): w_2? = N_2(host.supportFragmentManager).B(fragmentRoute)
fun findChildFragment(parent: w_2?, fragmentRoute: String): w_2? = parent?.D0()?.B(fragmentRoute)

/**
 * Does nothing for a null fragment, a missing context or a fragment being removed.
 */
fun sendActivityStatus(fragment: BaseBindingFragment?, activityId: Long) {
    try {
        fragment
            ?: return
        val context = fragment.E0()
            ?: return

        if (fragment.Q0())
            return

        val i = Intent(context, AppService::class.java)
        i.action = "com.solbeno.Evidence-update-service-status"
        i.putExtra("solbeno.activity_id", activityId)

        // From API 26 a background start must go through startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ApiCompat.startForegroundService(context, i)
        else
            @Suppress("DEPRECATION")
            context.startService(i)

    } catch (e: Exception) {
        Logger2.log(e)
    }
}

/**
 * -1 is passed as the activity id when none applies.
 */
fun sendActivityStatusDefault(fragment: BaseBindingFragment?) = sendActivityStatus(fragment, -1L)

/**
 * Same guards and start path as sendActivityStatus, with the photo id as extra.
 */
fun sendRejectedPhoto(fragment: w_2?, photoId: String) {
    try {
        fragment
            ?: return
        val context = fragment.E0()
            ?: return

        if (fragment.Q0())
            return

        val i = Intent(context, AppService::class.java)
        i.action = "com.solbeno.Evidence-upload-rejected-photo-id"
        i.putExtra("photo-id", photoId)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            ApiCompat.startForegroundService(context, i)
        else
            @Suppress("DEPRECATION")
            context.startService(i)

    } catch (e: Exception) {
        Logger2.log(e)
    }
}

/**
 * Shared state used only by waitForSyncWindow, which reads and writes it on the main thread.
 */
var syncPending = false
var requestCounter = 0L

// The caller that opens the window is cancelled five seconds later, when the counter is reset;
// other callers get whether the counter equals trackId. It all runs on the main thread, which the
// wait does not block.
suspend fun waitForSyncWindow(trackId: Long): Boolean = withContext(Dispatchers.Main) { suspendCancellableCoroutine { c ->
    requestCounter++
    val myId = requestCounter

    if (syncPending.not()) {
        // The first caller takes the window; requestCounter is at least 1 here, so this is always
        // true.
        syncPending = myId > 0

        Handler(Looper.getMainLooper()).postDelayed({
            requestCounter = 0
            syncPending = false

            if (c.isActive) {
                c.cancel()
            }
        }, 5000)
        return@suspendCancellableCoroutine
    }

    // E.g. with the counter at 3, only trackId 3 gets true and resets the counter to 0.
    if (requestCounter == trackId) {
        requestCounter = 0

        if (c.isActive) {
            c.resume(true, null)
        }
    } else {
        if (c.isActive) {
            c.resume(false, null)
        }
    }
} }


/** The child fragment under this tag, e.g. a filter dialog the fragment showed. */
fun Fragment?.getChildFragment(fragmentRoute: String): Fragment? =
    this?.childFragmentManager?.findFragmentByTag(fragmentRoute)

/**
 * An activity that hosts routed fragments. Its companion holds the routing functions above for
 * callers that use them as FragmentRouter.x(...), from Kotlin and Java. The lookups take any
 * fragment or activity, as their callers' are.
 */
interface FragmentRouter {

    companion object {

        @JvmStatic
        fun createFragmentForRoute(parent: w_2, fragmentRoute: String, args: Any?): w_2? =
            app.analytics.createFragmentForRoute(parent, fragmentRoute, args)

        /** Same as createFragmentForRoute, e.g. "MapFragX" gives a new map fragment. */
        @JvmStatic
        fun getFragment(parent: w_2, fragmentRoute: String, args: Any?): w_2? =
            app.analytics.createFragmentForRoute(parent, fragmentRoute, args)

        @JvmStatic
        fun findFragmentByTag(host: androidx.fragment.app.FragmentActivity, fragmentRoute: String): Fragment? =
            host.supportFragmentManager.findFragmentByTag(fragmentRoute)

        @JvmStatic
        fun findChildFragment(parent: Fragment?, fragmentRoute: String): Fragment? =
            parent.getChildFragment(fragmentRoute)

        @JvmStatic
        fun findChild(parent: Fragment?, fragmentRoute: String): Fragment? =
            parent.getChildFragment(fragmentRoute)

        @JvmStatic
        fun findFragment(parent: Fragment?, fragmentRoute: String): Fragment? =
            parent.getChildFragment(fragmentRoute)

        @JvmStatic
        fun sendActivityStatusDefault(fragment: BaseBindingFragment?) =
            app.analytics.sendActivityStatusDefault(fragment)

        /** A list screen of activities asks the service to report the activities' status. */
        @JvmStatic
        fun register(fragment: BaseBindingFragment?) =
            app.analytics.sendActivityStatusDefault(fragment)

        /** Reports the status of the activity the user acted on. */
        @JvmStatic
        fun agentClick(fragment: BaseBindingFragment?, activityId: Long) =
            app.analytics.sendActivityStatus(fragment, activityId)

        @JvmStatic
        fun sendRejectedPhoto(fragment: w_2?, photoId: String) =
            app.analytics.sendRejectedPhoto(fragment, photoId)
    }
}
