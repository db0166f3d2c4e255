/*
 * Base for a map screen that draws a route between an origin and a destination. onMapReady stores
 * the delivered map, hides the toolbar, my-location button and zoom controls, and applies a style
 * when the check on the context passes. It then runs ViewActionLambda with the current endpoints
 * through the binding and reserves 35 dp of bottom padding. onDestroyView drops the markers and
 * clears the map.
 */
package app.map

import android.os.RemoteException
import base.BaseBindingFragment
import app.binding.RelativeImagesListBinding
import app.events2.ViewActionLambda
import app.vision.telemetry.ScreenUtils
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException

abstract class BaseMapFragment : BaseBindingFragment<RelativeImagesListBinding>(),
    B2.l_2,
    B2.c_2,
    OnMapReadyCallback
{

    // Both endpoints default to 0,0 and are read when onMapReady runs, so they must be set before
    // the map arrives.
    var origin: LatLng = LatLng(0.0, 0.0)
    var destination: LatLng = LatLng(0.0, 0.0)

    var googleMap: B2.i_2? = null

    var originMarker: D2.j_2? = null
    var destinationMarker: D2.j_2? = null

    final override fun M() {
    }

    final override fun P() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        originMarker = null
        destinationMarker = null
        // The map is cleared before its reference is dropped, so its drawn objects do not outlive
        // the view.
        googleMap?.clear()
        googleMap = null
    }

    /** Runs [block] with the binding; nothing happens once the view is gone. */
    fun applyToMap(block: (RelativeImagesListBinding) -> Any?) = withBinding(block)

    final override fun onMapReady(map: B2.i_2) {
        googleMap = map

        map.uiSettings.isMapToolbarEnabled = false
        map.uiSettings.isMyLocationButtonEnabled = false
        map.uiSettings.isZoomControlsEnabled = false

        val ctx = context
        if (ctx != null && com.bumptech.glide.d_2.o(ctx)) {
            val mapStyleOptions = D2.i_2.h(ctx)
            googleMap?.setMapStyle(mapStyleOptions)
        }

        // applyToMap does nothing without a binding, so this step is skipped once the view is
        // gone.
        applyToMap(ViewActionLambda(this, origin, destination, 4))

        val currentMap = googleMap
        if (currentMap != null) {
            val bottomPadding = ScreenUtils.dpToPx(35)
            // Map padding (left, top, right, bottom) sent through the map delegate
            try {
                // Left, top, right and bottom, in that order; only the bottom is non-zero.
                currentMap.setPadding(0, 0, 0, bottomPadding)
            } catch (e1: RemoteException) {
                // Rethrown as an unchecked exception because the callback does not declare
                // RemoteException.
                throw RuntimeRemoteException(e1)
            }
        }
    }

}
