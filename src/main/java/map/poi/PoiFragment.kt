/*
 * Shows points of interest on a map. Setup puts a map child fragment into the screen and at once
 * asks for the current position. Positions arrive on the view's coroutine scope and go to
 * LocationRequestCallback with a start value. Later position changes are turned into address
 * look-ups, and a refresh either steps the view model back a page or restarts from the position.
 * The lateinit services are filled by injectDependencies, and reading one before that throws.
 */
package map.poi

import app.listeners.ErrorListener
import app.listeners.LocationListener
import app.listeners.ResultListener
import app.commands.CommandSender
import app.consent.Logger2
import app.map.MapFragment
import app.notification.LocationStore
import app.ui.forms.AuthViewModel
import app.ui.forms.ViewLifecycleListener
import app.analytics.FragmentRouter
import app.binding.CardFormBinding
import app.util.appComponent
import android.location.Geocoder
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solbeno.presentation.R
import kotlinx.coroutines.launch
import android.app.PendingIntent
import android.location.Location
import android.os.Parcel
import android.view.LayoutInflater
import android.view.ViewGroup
import com.google.android.gms.common.api.ResolvableApiException
import app.firestore.proto.Preconditions
import host.HostActivity
import location.tracker.LocationService
import location.tracker.LocationTracker

class PoiFragment :
    MapFragment(),
    ViewLifecycleListener,
    LocationListener,
    ErrorListener,
    ResultListener {
    companion object {
        const val NO_VALUE = 0
    }

    val viewModel: PoiViewModel by viewModels { appComponent(this).viewModelFactory }

    override val isRefreshable: Boolean
        get() = true

    override fun onRefresh() {
        // A page count of zero or less restarts from the current position with FULL_START.
        // Otherwise, with 3 pages for example, it goes back one page.
        if (viewModel.pageCount() <= NO_VALUE) {
            resetPagerToInitial(WelcomeRootFragment.FULL_START)
        } else {
            viewModel.previousPage()
        }
    }

    internal lateinit var poiRepository: CommandSender

    internal lateinit var locationService: LocationService

    internal lateinit var poiStore: LocationStore


    override fun onResolvableError(exception: Exception) {
        // Only errors that carry a resolution are handled, and any other exception is ignored.
        if (exception is ResolvableApiException) {
            try {
                val host: HostActivity? = hostActivity()
                if (host != null) {
                    val intent: PendingIntent? =
                        exception.status.resolution
                    // A status without a resolution launches nothing.
                    if (intent != null) {
                        // The request code 153 and the outcome go to the host activity, not to
                        // this fragment.
                        host.startIntentSenderForResult(
                            Preconditions.checkNotNull(intent).intentSender,
                            153,
                            null,
                            0,
                            0,
                            0
                        )
                    }
                }
            } catch (e: Exception) {
                // A failure to launch the resolution is logged and not rethrown.
                Logger2.logError(e)
            }
        }
    }

    override fun onLocationReady(value: Any?) {
        (locationService as LocationTracker).setUpdateInterval(50000L)
    }

    override fun onLocationChanged(location: Location) {
        loadAddressFor(Logger2.toPosition(location))
    }

    override fun describeContents(): Int {
        return NO_VALUE
    }

    override fun onViewStopped() {
    }

    override fun onAction(viewModel: AuthViewModel, action: Int, payload: Any?) {
        // Every action only dismisses the given view model, which shadows this fragment's own.
        // Action and payload are unused.
        viewModel.dismiss()
    }


    override fun getScreenName(): String = "PoiView"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CardFormBinding =
        PoiViewBindingInflater

    /** The map goes into the screen's map frame and calls back onMapReady; the position is asked for at once. */
    override fun setupViews() {
        // The geocoder is created first so that later address look-ups can use it.
        geocoder = Geocoder(requireContext())
        // A null route result ends setup early, so no position is requested. A result of another
        // type makes the cast throw.
        val map = FragmentRouter.createFragmentForRoute(this, "MapFragX", null) as maps.MapFragment? ?: return
        // commitNow attaches the map synchronously before getMapAsync is called.
        childFragmentManager.beginTransaction().replace(R.id.poi_map, map, "MapFragX").commitNow()
        map.getMapAsync(this)
        launchLocationRequest()
    }

    /** Restarts the look-ups from the phone's current position. */
    fun resetPagerToInitial(start: Int) {
        runWithLocation(LocationRequestCallback(this, start))
    }

    /** Asks the location service for the current position and hands it to [callback]. */
    fun runWithLocation(callback: (Location) -> Unit) {
        // The request runs on the view's lifecycle scope, so it is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch { callback(locationService.fetchCurrentLocation()) }
    }

    fun hostActivity(): HostActivity? = activity as? HostActivity

    override fun launchLocationRequest() {
        // The first request uses start 0, whereas a refresh with no pages uses FULL_START.
        runWithLocation(LocationRequestCallback(this, 0))
    }

    override fun onDetachView() {}

    /**
     * This must run before any use of the three lateinit services.
     */
    override fun injectDependencies() {
        val appComponent = appComponent(this)
        poiRepository = appComponent.commandSenderProvider.get()
        locationService = appComponent.locationServiceProvider.get()
        poiStore = appComponent.locationStoreProvider.get()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}
