/*
 * Hosts a Google Map that shows one marker and one circle at a chosen point, and looks up a street
 * address for a location. onMapReady stores the map, and updateCircle and refreshCircleRadius do
 * nothing until it is set. The circle radius is computed off the main thread from the far-left and
 * near-right corners of the visible region, so it follows the current zoom. loadAddressFor
 * geocodes on the IO dispatcher, then passes the point and its address to MapMoveCoroutine on the
 * main thread. onDestroyView detaches the listeners and drops the map, marker and circle, so a new
 * view starts with none of them.
 */
package app.map

import android.content.res.Resources
import android.location.Geocoder
import androidx.core.content.ContextCompat
import base.BaseBindingFragment
import app.binding.CardFormBinding
import app.consent.Logger2
import util.reflect.CoroutineScopes
import app.events2.ChatDetailAction
import com.solbeno.presentation.MainActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class MapFragment : BaseBindingFragment<CardFormBinding>(),
    B2.l_2, B2.c_2, OnMapReadyCallback {

    /**
     * Null until onMapReady runs, and null again after onDestroyView.
     */
    var googleMap: GoogleMap? = null
    /**
     * While this stays null, loadAddressFor passes a null address on rather than "N/D".
     */
    var geocoder: Geocoder? = null

    /**
     * These three are created on the first updateCircle, reused on later calls and cleared in
     * onDestroyView.
     */
    private var markerOptions: MarkerOptions? = null
    private var circle: Circle? = null
    private var marker: Marker? = null

    override fun onMapReady(map: GoogleMap) {
        // An exception here is logged and swallowed, so setup can stop partway with googleMap
        // already assigned.
        try {
            googleMap = map

            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isMapToolbarEnabled = false
            map.uiSettings.isMyLocationButtonEnabled = false

            context?.run {
                if (com.bumptech.glide.d_2.o(this)) {
                    googleMap?.setMapStyle(
                        D2.i_2.h(this)
                    )
                }
            }

            map.isIndoorEnabled = false

            // Registers this fragment for camera move and idle callbacks; onDestroyView removes
            // both.
            map.setOnCameraMoveListener(this)
            map.setOnCameraIdleListener(this)
            withActivity<MainActivity>(ChatDetailAction(16, this))
        } catch (callet: Exception) {
            Logger2.y(callet)
        }
    }

    // Moves the marker to the given point, then draws or updates the circle
    // around it with a radius derived from the visible region.
    suspend fun updateCircle(
        center: LatLng
    ) {
        // Nothing happens before the map is ready.
        val map = googleMap ?: return

        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false

        // The options are created only once, so the icon set below carries over to later calls.
        if (markerOptions == null) {
            markerOptions = MarkerOptions()
        }

        markerOptions?.run {
            position(center)
        }

        // The icon is assigned only while none is set.
        if (markerOptions?.icon == null && markerOptions != null)
            markerOptions?.icon(Logger2.b(
                context)
            )

        // The first call adds the marker; later calls move the existing one instead of adding a
        // second marker.
        if (marker == null) {
            marker = map.addMarker(markerOptions!!)
        } else {
            marker?.position = center
        }

        val cameraFarLeft = map.projection
            .visibleRegion.farLeft
        val cameraNearRight = map.projection
            .visibleRegion.nearRight

        // The radius is derived from two corners of the visible region, so zooming out gives a
        // larger circle; the cast lets the task serve as the withContext block.
        @Suppress("UNCHECKED_CAST")
        val radius = withContext(Dispatchers.IO, DistanceTask(cameraFarLeft, cameraNearRight, null) as suspend CoroutineScope.() -> Double)

        // When context is null, no circle is drawn and circle stays null, so the next call tries
        // again.
        if (circle == null) {
            val context =
                context

            if (context != null) {
                circle = map.addCircle(
                    CircleOptions()
                        .radius(radius)
                        .fillColor(ContextCompat.getColor(context, 2131099873))
                        .strokeColor(ContextCompat.getColor(context, 2131100571))
                        .strokeWidth(1.5f * Resources.getSystem().displayMetrics.density)
                        .center(center)
                        .zIndex(1f)
                )

                val zoom =
                    map.cameraPosition.zoom

                map.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(

                        center, when {

                            // The camera zoom never goes below 18 here: zoom 15 becomes 18, while
                            // zoom 19.5 stays 19.5.
                            zoom <=

                                    18f -> 18f

                            else ->
                                    zoom
                        })
                )
            }
        } else {
            circle?.radius =
                radius

            circle?.center =
                center

            // Makes the circle visible in case it was hidden.
            circle?.isVisible = true

            val zoom =
                map.cameraPosition.zoom

            map.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    center,
                    when {
                        zoom <=
                                18f -> 18f

                        else ->
                                zoom
                    }
                )
            )
        }
    }

    // Recomputes the circle radius from the currently visible region.
    suspend fun refreshCircleRadius() {
        val map = googleMap ?: return

        val cameraFarLeft = map.projection
            .visibleRegion.farLeft

        val cameraNearRight = map.projection
            .visibleRegion.nearRight

        @Suppress("UNCHECKED_CAST")
        val radius = withContext(Dispatchers.IO, DistanceTask2(cameraFarLeft, cameraNearRight, null) as suspend CoroutineScope.() -> Double)

        // When no circle exists yet, both assignments do nothing and the computed radius is
        // dropped.
        circle?.isVisible = true

        circle?.radius = (radius)
    }

    /** Looks up the address of the device's current position, as CameraCenterTask does. */
    fun openIn(activity: MainActivity) {
        loadAddressFor(LatLng(activity.latitude, activity.longitude))
    }

    fun loadAddressFor(
        location: LatLng) {
        // Returns without geocoding when the fragment is detached.
        if (activity == null) return

        val scope =
            CoroutineScopes.n(K0())

        scope.launch(Dispatchers.IO) {

            val address = when (val geocoder = geocoder) {

                null -> null

                else -> {
                    try {

                        val l =
                            location.latitude
                        val lo =
                            location.longitude

                        when {
                            // Only the exact point (0.0, 0.0) skips the lookup and yields "N/D";
                            // (0.0, 12.5) is still geocoded.
                            l != 0.0 ||
                                    lo != 0.0 -> {

                                // Asks for at most one result and treats a null result as an empty
                                // list.
                                val address = geocoder.getFromLocation(
                                    l,
                                    lo,
                                    1

                                ) ?: listOf()

                                when {
                                    address.isNotEmpty() -> {

                                        address[0]
                                            .getAddressLine(0)
                                    }
                                    else -> "N/D"
                                }
                            }
                            else -> "N/D"
                        }
                    } catch (callet: Exception) {

                        // Geocoder failures are logged and reported as "N/D", so the main-thread
                        // step below still runs.
                        Logger2.z(
                            "Location Address Loader Unable connect to Geocoder",
                            callet
                        )

                        "N/D"
                    }
                }
            }

            // The point and its address, or null or "N/D", are handed on on the main thread.
            withContext(Dispatchers.Main) {
                MapMoveCoroutine(
                    this@MapFragment,
                    location,
                    address
                ).run()
            }
        }
    }

    override fun M() {
        // Does nothing when detached; otherwise MapInitCoroutine runs in a new scope with this
        // fragment.
        if (activity == null) return

        CoroutineScopes.n(K0()).launch {
            MapInitCoroutine(this@MapFragment).run()
        }
    }

    override fun P() {
        // Fades the card to full opacity over 200 ms; nothing happens when binding is null.
        binding?.let {
            it.card
                .animate()
                .alpha(1f)
                .setDuration(200)
                .start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners are removed before the map reference is dropped, so camera callbacks no
        // longer reach this fragment.
        googleMap?.setOnCameraMoveListener(null)
        googleMap?.setOnCameraIdleListener(null)
        markerOptions = null
        circle = null
        marker = null
        // Removes the marker and circle from the map; with the fields nulled above, the next
        // updateCircle creates new ones.
        googleMap?.clear()
        googleMap = null
    }
}
