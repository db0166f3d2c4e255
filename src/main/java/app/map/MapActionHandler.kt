/*
 * Function object whose mode picks the work done for a MarkerMapFragment. Mode 0 adds the
 * MainActivity's coordinates through addLocation, mode 1 refreshes the route and fades the overlay
 * in, and any other mode posts a ViewPostRunnable onto the binding's container.
 */
package app.map

import app.activity3.ActivityMapUi
import app.binding.ImageProgressListBinding
import app.lambdas.ViewPostRunnable
import com.google.android.gms.maps.model.LatLng
import com.solbeno.presentation.MainActivity

class MapActionHandler(val fragment: MarkerMapFragment, val mode: Int) : (Any) -> Unit {

    fun applyBinding(binding: ImageProgressListBinding) {
        when (mode) {
            1 -> {
                fragment.onRouteChanged()
                binding.overlay.animate().alpha(1.0f).setDuration(100L).start()
            }
            else -> binding.container.post(ViewPostRunnable(24, fragment, binding))
        }
    }

    /**
     * The argument is cast according to mode, so a wrong type throws ClassCastException, for
     * example a binding passed with mode 0.
     */
    override fun invoke(p1: Any) {
        when (mode) {
            0 -> {
                val provider = p1 as MainActivity
                val location = LatLng(provider.latitude, provider.longitude)
                fragment.addLocation(location)
            }
            1 -> applyBinding(p1 as ImageProgressListBinding)
            else -> applyBinding(p1 as ImageProgressListBinding)
        }
    }
}
