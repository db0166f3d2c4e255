package app.map

import android.graphics.Color
import android.os.RemoteException
import app.analytics.FragmentRouter
import app.map.cluster.MarkerClusterRenderer
import app.map.info.MarkerInfoWindowAdapter
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Attaches the map fragment, waits for the map, then draws routes, sets up clustering and loads
 * markers in that order.
 */
class MapSetupCoroutine(
    val fragment: MarkerMapFragment,
    val routes: List<Pair<LatLng, List<LatLng>>>,
    val locations: List<LatLng>
) {

    suspend fun run() {
        val mapFragment = FragmentRouter.getFragment(fragment, "MapFragX", null) as B2.n_2?
        if (mapFragment != null) {
            val manager = fragment.childFragmentManager
            val transaction = manager.beginTransaction()
            transaction.replace(2131296677, mapFragment, "MapFragX")
            transaction.commit()

            // Suspends until the map-ready callback runs; if the coroutine is cancelled first, the
            // wait ends without a map.
            val map = suspendCancellableCoroutine<B2.i_2> { continuation ->
                mapFragment.r1 { continuation.resume(it) }
            }
            fragment.googleMap = map

            fragment.googleMap?.f()?.p()
            fragment.googleMap?.f()?.q()
            fragment.googleMap?.h(MarkerInfoWindowAdapter(fragment.requireContext()))
            fragment.googleMap?.l(fragment)
            fragment.googleMap?.m(fragment)
        }

        // Also runs when no map fragment was found, so googleMap may be an earlier one or null.
        val context = fragment.context
        if (context != null && com.bumptech.glide.d_2.o(context)) {
            val mapStyleOptions = D2.i_2.h(context)
            fragment.googleMap?.i(mapStyleOptions)
        }

        if (routes.isNotEmpty()) {
            val map = fragment.googleMap
            if (map != null) {
                val routePoints = ArrayList<LatLng>()
                for (route in routes) {
                    val options = D2.m_2()
                    // Each route becomes a polyline 5px wide in one fixed color, with the same cap
                    // style at both ends.
                    options.s = 5.0f
                    options.H = Color.parseColor("#719EEB")
                    options.Y = D2.c_2(1)
                    options.Z = D2.c_2(1)
                    val points = route.second as Iterable<LatLng>
                    N4.H_2.o(points, "points must not be null.")
                    for (point in points) {
                        options.e.add(point)
                    }
                    // Adds the polyline through the map delegate
                    try {
                        val delegate = map.a
                        val parcel = delegate.I()
                        v2.g_2.c(parcel, options)
                        val reply = delegate.H(parcel, 9)
                        val binder = reply.readStrongBinder()
                        v2.e_2.f
                        val polyline: v2.f_2?
                        if (binder == null) {
                            polyline = null
                        } else {
                            // A binder living in the same process gives back its local object;
                            // otherwise a proxy wraps the remote one.
                            val local = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate")
                            polyline = if (local is v2.f_2) local
                            else v2.d_2(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 3)
                        }
                        // The reply parcel is recycled only after its binder has been read.
                        reply.recycle()
                        N4.H_2.n(polyline)
                    } catch (e1: RemoteException) {
                        throw RuntimeRemoteException(e1)
                    }
                    routePoints.addAll(route.second)
                }
                // Every route point is collected so that mode 2 can use the full set.
                fragment.points.addAll(routePoints)
                fragment.runOnSync(MapActionHandler(fragment, 2))
            }
        }

        val map = fragment.googleMap
        if (map != null) {
            val manager = X4.f_2(fragment.context, map)
            val rendererContext = fragment.context
            val renderer: Z4.k_2? = if (rendererContext != null) {
                MarkerClusterRenderer(rendererContext, map, manager)
            } else {
                null
            }

            // Swaps the cluster renderer: detach the current one, then attach the new one
            val oldRenderer = manager.M as Z4.k_2
            oldRenderer.p = null
            oldRenderer.q = null
            manager.H.a()
            manager.s.a()
            val rendererOwner = (manager.M as Z4.k_2).c
            val markerCollection = rendererOwner.s
            markerCollection.e = null
            markerCollection.c = null
            markerCollection.d = null
            val clusterCollection = rendererOwner.H
            clusterCollection.e = null
            clusterCollection.c = null
            clusterCollection.d = null
            manager.M = renderer
            // Throws when the fragment has no context, because the renderer is then null.
            renderer!!.c()
            (manager.M as Z4.k_2).p = manager.f0
            (manager.M as Z4.k_2).q = null
            manager.c()
            fragment.clusterManager = manager

            val adapterContext = fragment.context
            if (adapterContext != null) {
                fragment.clusterManager?.s?.f = MarkerInfoWindowAdapter(adapterContext)
            }
            val current = fragment.clusterManager
            // The fragment handles marker clicks, cluster-item clicks and info windows.
            current?.s?.e = fragment
            if (current != null) {
                current.f0 = fragment
                (current.M as Z4.k_2).p = fragment
            }

            val listener = MapEventListener(fragment)
            val delegate = map.a
            try {
                val wrapper = B2.A_2(listener)
                val parcel = delegate.I()
                v2.g_2.d(parcel, wrapper)
                delegate.M(parcel, 99)
            } catch (e1: RemoteException) {
                throw RuntimeRemoteException(e1)
            }

            // Marker loading runs on the IO dispatcher, off the main thread.
            withContext(Dispatchers.IO) {
                MarkersLoader(fragment, locations).run()
            }
        }

        // Runs last, so the user's location is added once the cluster manager is ready.
        fragment.runWithActivity(MapActionHandler(fragment, 0))
    }

}
