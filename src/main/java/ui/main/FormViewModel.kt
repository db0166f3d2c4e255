package ui.main

import I0.w_2
import actions.DeferredAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.MainViewBinding
import app.navigation.RouterFragment
import app.photosync.MainViewModel
import app.vision.telemetry.ByteWriterUtils
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.navigation.NavigationBarView
import android.view.MenuItem
import android.os.Parcel
import androidx.lifecycle.lifecycleScope
import app.ui.forms.AuthViewModel
import app.ui.forms.FormListener
import app.ui.forms.MapTypeSelectorDialog
import app.ui.forms.ViewLifecycleListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import app.analytics.FragmentRouter
import app.media.AppPreferencesImpl
import app.util.appComponent
import com.solbeno.presentation.R
import menu.data.MenuItem2

/**
 * The main view (route "MainView"): toolbar with the status icons, the map area and the bottom
 * navigation, whose items open the app's sections.
 */
class FormViewModel : w_2(), NavigationBarView.OnItemSelectedListener, FormListener, ViewLifecycleListener {

    /** The main view's data: SOS state, pending counts, connection status. */
    val viewModel: MainViewModel by viewModels { ByteWriterUtils.componentOf(this).build() }

    /** The view's binding while the view exists. */
    @JvmField
    var binding: MainViewBinding? = null

    /** Whether the map follows the current location (the location toggle). */
    var started = false

    /** The map shown in the main view, once it is ready. */
    var mapController: GoogleMap? = null

    /** The marker of the current location on [mapController]. */
    var mapDelegate: Marker? = null

    /** The binding the map is drawn in, once the map is attached. */
    var mapFragment: MainViewBinding? = null

    val latitude: Double get() = (activity as? RouterFragment)?.latitude ?: 0.0

    val longitude: Double get() = (activity as? RouterFragment)?.longitude ?: 0.0

    val screenName: String get() = "MainView"

    override fun W0(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewBinding = MainViewBindingInflater.inflate(inflater, container, false)
        binding = viewBinding
        return viewBinding.root
    }

    override fun i1(view: View) {
        val viewBinding = binding ?: return
        viewBinding.ic_detail_map_type.setOnClickListener { MapTypeSelectorDialog().show(childFragmentManager, "MapTypeSelectorDialog") }
        // The bottom navigation, the toolbar's buttons, the status collectors and the first load (BindLambda 5).
        (activity as? com.solbeno.presentation.MainActivity)?.let { app.activities.BindLambda(5, this).invoke(viewBinding, it) }
        viewLifecycleOwner.lifecycleScope.launch { attachMapFragment(this@FormViewModel, 0) }
    }

    /** Applies the map type picked in the map-type dialog (hybrid 0, road 1, satellite 2, terrain 3; [fallback] when none was picked). */
    suspend fun syncMapType(fallback: Int) {
        val stored = (viewModel.appPreferences as AppPreferencesImpl).readValue(AppPreferencesImpl.mapTypeKey)?.toIntOrNull()
        mapController?.mapType = when (stored ?: fallback) {
            0 -> GoogleMap.MAP_TYPE_HYBRID
            2 -> GoogleMap.MAP_TYPE_SATELLITE
            3 -> GoogleMap.MAP_TYPE_TERRAIN
            else -> GoogleMap.MAP_TYPE_NORMAL
        }
    }

    companion object {
        /** Puts the map ("MapFragX") in the main view, applies the map type, then shows the phone's position on it ([mode] as LocationUpdater's). */
        @JvmStatic
        suspend fun attachMapFragment(fragment: FormViewModel, mode: Int) {
            val service = appComponent(fragment).locationService
            val map = FragmentRouter.createFragmentForRoute(fragment, "MapFragX", null) as maps.MapFragment? ?: return
            fragment.childFragmentManager.beginTransaction().replace(R.id.fragmentMainContainerView, map, "MapFragX").commitNow()
            fragment.mapController = suspendCancellableCoroutine { continuation -> map.getMapAsync { continuation.resume(it) } }
            fragment.mapFragment = fragment.binding
            fragment.syncMapType(1)
            val location = service.fetchCurrentLocation()
            fragment.binding?.let { LocationUpdater(fragment, location, mode).invoke(it) }
        }
    }

    override fun Y0() {
        super.Y0()
        binding = null
    }

    /** A bottom-navigation item opens its section once the selection has been drawn. */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        runWithActivity { activity -> runDelayed(DeferredAction(8, item, activity), 300L) }
        return true
    }

    /** Runs [execute] with the hosting activity; nothing happens while detached. */
    fun runWithActivity(execute: (RouterFragment) -> Any?) {
        (activity as? RouterFragment)?.let { execute.invoke(it) }
    }

    /** The sync menu item: reloads the main view's counts, as the view does when it opens. */
    suspend fun synchronize() = kotlinx.coroutines.coroutineScope { app.photosync.MainLoadTask(viewModel).invoke(this) }

    /** Runs [action] after [delay] ms on the view's thread; nothing happens without a view. */
    fun runDelayed(action: () -> Any?, delay: Long) {
        binding?.root?.postDelayed({ action.invoke() }, delay)
    }

    /** A menu dialog's entry opens its sub-menu once the dialog is gone. */
    override fun onSubFormSelected(item: MenuItem2) {
        viewLifecycleOwner.lifecycleScope.launch { showMenuDialogTask(this@FormViewModel, item) }
    }

    /** The clear-caches notice's button: the caches are deleted and the notice turns into the "cache cleared" message. */
    override fun onDialogButtonClick(dialog: AuthViewModel, which: Int, tag: Any?) {
        viewLifecycleOwner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { cacheClearTask(this@FormViewModel, dialog) }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
