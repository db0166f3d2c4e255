/*
 * Sets up the map of a MarkerMapFragment in a fixed order. It attaches the map fragment and
 * suspends until its map arrives, configures UI and listeners, applies a style, draws routes as
 * polylines, builds a marker cluster manager, loads markers on the IO dispatcher and finally adds
 * the activity's location. Each map step reads fragment.googleMap, so when no map was obtained the
 * route and cluster steps are skipped. A missing context returns early, before the markers or the
 * location are added.
 */
package app.map

import android.graphics.Color
import android.os.RemoteException
import app.activity3.ActivityMapUi
import app.analytics.FragmentRouter
import app.map.cluster.MarkerClusterRenderer
import app.map.info.MarkerInfoWindowAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.SquareCap
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.coroutines.resume
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class MapSetupCoroutine(
    val fragment: MarkerMapFragment,
    val routes: List<Pair<*, List<LatLng>>>,
    val locations: List<ActivityMapUi>
) {

    suspend fun run() {
        // When the router returns null, nothing is attached and googleMap keeps its earlier value.
        val mapFragment = FragmentRouter.getFragment(fragment, "MapFragX", null) as B2.n_2?
        if (mapFragment != null) {
            val manager = fragment.childFragmentManager
            val transaction = manager.beginTransaction()
            transaction.replace(2131296677, mapFragment, "MapFragX")
            transaction.commit()

            // run suspends here until getMapAsync delivers the map to the continuation.
            val map = suspendCancellableCoroutine<B2.i_2> { continuation ->
                mapFragment.getMapAsync { continuation.resume(it) }
            }
            fragment.googleMap = map

            fragment.googleMap?.uiSettings?.isMapToolbarEnabled = false
            fragment.googleMap?.uiSettings?.isZoomControlsEnabled = false
            fragment.context?.let { fragment.googleMap?.setInfoWindowAdapter(MarkerInfoWindowAdapter(it)) }
            // The fragment is the idle listener until the cluster step replaces it with
            // MapCallback.
            fragment.googleMap?.setOnCameraIdleListener(fragment)
            fragment.googleMap?.setOnMarkerClickListener(fragment)
        }

        val context = fragment.context
        if (context != null && com.bumptech.glide.d_2.o(context)) {
            val mapStyleOptions = D2.i_2.h(context)
            fragment.googleMap?.setMapStyle(mapStyleOptions)
        }

        // With no routes, no polylines are drawn, points is unchanged and no MapActionHandler
        // runs.
        if (routes.isNotEmpty()) {
            val map = fragment.googleMap
            if (map != null) {
                val routePoints = ArrayList<LatLng>()
                for (route in routes) {
                    // Each route gets its own polyline of width 5 in #719EEB, with square caps at
                    // both ends.
                    val options = D2.m_2()
                    options.width(5.0f)
                    options.color(Color.parseColor("#719EEB"))
                    options.startCap(SquareCap())
                    options.endCap(SquareCap())
                    val points = route.second as Iterable<LatLng>
                    N4.H_2.o(points, "points must not be null.")
                    for (point in points) {
                        options.add(point)
                    }
                    try {
                        map.addPolyline(options)
                    } catch (e1: RemoteException) {
                        throw RuntimeRemoteException(e1)
                    }
                    // Points of all routes are collected and appended to fragment.points once
                    // after the loop; routes of 3 and 4 points add 7 entries.
                    routePoints.addAll(route.second)
                }
                fragment.points.addAll(routePoints)
                // Mode 2 takes MapActionHandler's default branch, which posts a ViewPostRunnable
                // onto the container.
                fragment.withBinding(MapActionHandler(fragment, 2))
            }
        }

        val map = fragment.googleMap
        if (map != null) {
            // Stops here when the fragment has no context: the cluster manager (its default
            // renderer reads the context's resources) and the renderer both need one.
            val rendererContext = fragment.context ?: return
            val manager = X4.f_2(rendererContext, map)
            val renderer = MarkerClusterRenderer(rendererContext, map, manager)

            // Swaps the cluster renderer: detach the current one, then attach the new one.
            manager.setRenderer(renderer)
            // The manager is given to the fragment only after its renderer is set.
            fragment.clusterManager = manager

            val adapterContext = fragment.context
            if (adapterContext != null) {
                fragment.clusterManager?.markerCollection?.setInfoWindowAdapter(MarkerInfoWindowAdapter(adapterContext))
            }
            val current = fragment.clusterManager
            // Plain marker clicks and cluster item clicks both go to the fragment.
            current?.markerCollection?.setOnMarkerClickListener(fragment)
            current?.setOnClusterItemClickListener(fragment)

            // The map delegate's code 99, setOnCameraIdleListener: MapCallback re-clusters the markers
            // once the camera is idle.
            val listener = MapCallback(fragment)
            try {
                map.setOnCameraIdleListener(listener)
            } catch (e1: RemoteException) {
                throw RuntimeRemoteException(e1)
            }

            // withContext suspends until MarkersLoader finishes on the IO dispatcher, so the
            // location step below runs after the markers load.
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, MarkersLoader(fragment, locations, null) as suspend CoroutineScope.() -> Unit)
        }

        // Runs even without a map, so addLocation still records the location in points.
        fragment.withActivity<MainActivity>(MapActionHandler(fragment, 0))
    }

}
