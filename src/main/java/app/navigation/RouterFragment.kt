package app.navigation

import android.location.Location
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.consent.Logger2
import com.solbeno.presentation.R
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Base of the main activity: opens the app's screens by route name ("MainView", "SettingsView",
 * "FormsContainer", …) in the main container, keeps their back stack, the screens' saved list
 * states, the location listeners and the last location.
 */
abstract class RouterFragment : AppCompatActivity() {

    /** Work started for this activity; cleared when it is destroyed. */
    val disposables: MutableList<Job> = mutableListOf()
    /** Saved scroll state per list route ("AssignedForms", "PendingActivitiesView", …). */
    val scrollStates: MutableMap<String, Any?> = mutableMapOf()
    /** Selected tab per tabbed container ("ActivitiesTabsTabsState", "FormsContainerTabsState"). */
    val tabStates: MutableMap<String, Any?> = mutableMapOf()
    /** Tabs of the main view visited, most recent last. */
    val tabHistory: MutableList<Int> = mutableListOf()
    /** Saved state of the pending lists ("PendingForms"). */
    val pendingMap: MutableMap<String, Any?> = mutableMapOf()
    /** Location listeners of the screens; a copy-on-write set so listeners may leave while called. */
    val listeners: CopyOnWriteArraySet<Any> = CopyOnWriteArraySet()
    var lastLocation: Location? = null
    var locationService: Any? = null
    var appPreferences: Any? = null
    /** The last state reported by [reportState] ("Foreground", …). */
    var appState: String? = null
    /** The route currently shown. */
    var currentRoute: String? = null

    val latitude: Double get() = lastLocation?.latitude ?: 0.0
    val longitude: Double get() = lastLocation?.longitude ?: 0.0

    fun addListener(listener: Any) {
        listeners.add(listener)
    }

    fun removeListener(listener: Any) {
        listeners.remove(listener)
    }

    /**
     * The activity's own creation (the subclass's onCreate calls this first, in place of
     * super.onCreate), then the location tracking: each fix becomes [lastLocation] and reaches [listeners].
     */
    fun startTracking(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (locationService != null) lifecycleScope.launch { app.background.LocationCollector(this@RouterFragment).collectLocations() }
    }

    /**
     * Shows the screen of [route] in the main container. With [addToBackStack] Back returns to the
     * current screen; with [clearStack] the back stack is emptied first.
     */
    fun navigate(route: String, addToBackStack: Boolean = false, clearStack: Boolean = false, args: Any? = null) {
        val factory = routes[route]
        if (factory == null) {
            Logger2.log("No screen for route $route")
            return
        }
        val manager = supportFragmentManager
        if (manager.isDestroyed || manager.isStateSaved) return
        if (clearStack && manager.backStackEntryCount > 0) {
            manager.popBackStackImmediate(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        val transaction = manager.beginTransaction()
            .replace(R.id.main_container, factory(args), route)
        if (addToBackStack) transaction.addToBackStack(route)
        transaction.commit()
        currentRoute = route
    }

    /** A screen opened over the current one (Back returns). */
    fun navigateTo(route: String, arguments: Any? = null, args: Any? = arguments) =
        navigate(route, addToBackStack = true, args = args)

    /**
     * Opens the route a notification or widget asked for while the stored "notification opened"
     * flag [value] is false (ChatNotificationCoroutine: the notifications are cleared first); else the main view.
     */
    fun navigateToRoute(route: String, value: Any?) {
        app.intent.ChatNotificationCoroutine(route, value == true, this as com.solbeno.presentation.MainActivity, null).invokeSuspend(Unit)
    }

    fun openFallbackRoute() = openMainView()

    fun openMainView() = navigate(MAIN_VIEW, clearStack = true)

    /** Back to the first screen of the stack. */
    fun restoreMainScreen() {
        val manager = supportFragmentManager
        if (manager.backStackEntryCount > 0 && !manager.isStateSaved) {
            manager.popBackStack(manager.getBackStackEntryAt(0).id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
    }

    fun popFragment() {
        supportFragmentManager.popBackStack()
    }

    fun reportState(state: String) {
        appState = state
        Logger2.log("App state $state")
    }

    companion object {
        const val MAIN_VIEW = "MainView"

        /** Route name → the screen it opens, built from the route's arguments; each area adds its routes. */
        val routes: MutableMap<String, (Any?) -> Fragment> = linkedMapOf(
            // one line a route: "Name" to { args -> TheScreen() },
            "MainView" to { args -> ui.main.FormViewModel() },
            "UpdateAppView" to { args -> app.updateview.UpdateAppFragment() },
            "FormSubmissionDetailView" to { args -> app.forms.ui2.FormSubmissionDetailView().apply { arguments = androidx.core.os.bundleOf("capture_id" to args) } },
            "FormsContainer" to { args -> app.events.FormsContainerFragment() },
            "SubFormsView" to { args -> app.presentation.SubFormsFragment().apply { arguments = androidx.core.os.bundleOf("arguments" to args) } },
            "SimplifiedCapturedSubFormsDetailView" to { args -> app.capture.SimplifiedCapturedSubFormsFragment().apply { arguments = androidx.core.os.bundleOf("" to args) } },
            "ActivitiesContainer" to { args -> app.activities.ActivitiesContainerFragment() },
            "ActivitiesMapView" to { args -> ScreenHost().apply { arguments = androidx.core.os.bundleOf("screen" to app.activities.ActivitiesMapFragment::class.java.name) } },
            // args: "id,group"
            "ActivityDetailView" to { args -> app.map2.ActivityDetailFragment().apply { val ids = args.toString().split(","); arguments = androidx.core.os.bundleOf("activityId" to ids[0].toLong(), "group" to ids.getOrNull(1)?.toLongOrNull()) } },
            "ActivityFormsViews" to { args -> forms.PhotoFragment().apply { arguments = androidx.core.os.bundleOf("activity_id" to args) } },
            "FoliosView" to { args -> app.folios.FoliosFragment().apply { arguments = androidx.core.os.bundleOf("folio_type" to ((args as? Int) ?: 0)) } },
            // args: chat id, user id, user name
            "ChatsView" to { args -> chat.ChatsFragment2() },
            "ChatDetailView" to { args -> chat.ChatDetailFragment().apply { val (chatId, userId, username) = args as List<*>; arguments = androidx.core.os.bundleOf("chat_id" to chatId, "user_id" to userId, "username" to username) } },
            "SettingsView" to { args -> app.settings3.ListViewModel() },
            "DeviceInfoView" to { args -> app.ui.events.DeviceInfoFragment() },
            "LogEventView" to { args -> app.logevent.LogEventFragment() },
            "FenvaLixView" to { args -> app.fenvalix.FenvaLixFragment() },
            "PhotographicEvidenceView" to { args -> evidence.PhotoEvidenceFragment() },
            "PoiView" to { args -> map.poi.PoiFragment() },
        )

        @JvmStatic
        fun register(route: String, factory: (Any?) -> Fragment) {
            routes[route] = factory
        }

        /**
         * navigate with its defaults: [mask] marks the arguments left out, as Kotlin's default-argument calls do
         * (2 addToBackStack, whose default is true: Back returns; 8 args, default null); a marked argument's
         * value is only a placeholder.
         */
        @JvmStatic
        @JvmOverloads
        fun navigateWithDefaults(activity: RouterFragment, route: String, addToBackStack: Boolean, args: Any? = null, mask: Int = 0) =
            activity.navigate(route, mask and 2 != 0 || addToBackStack, false, if (mask and 8 != 0) null else args)

        @JvmStatic
        fun navigate(activity: RouterFragment, route: String, addToBackStack: Boolean, args: Any?, mask: Int) =
            navigateWithDefaults(activity, route, addToBackStack, args, mask)

        @JvmStatic
        fun navigateTo(activity: RouterFragment, route: String) = activity.navigateTo(route)
    }
}

/**
 * The navigation host of a screen that scopes its view models to its parent fragment (the host the
 * screens sit in): the screen named by the "screen" argument is its only child.
 */
class ScreenHost : Fragment() {
    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: Bundle?): android.view.View =
        android.widget.FrameLayout(inflater.context).apply { id = R.id.main_container }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        if (childFragmentManager.findFragmentById(R.id.main_container) != null) return
        val screen = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, requireArguments().getString("screen")!!)
        childFragmentManager.beginTransaction().replace(R.id.main_container, screen).commitNow()
    }
}
