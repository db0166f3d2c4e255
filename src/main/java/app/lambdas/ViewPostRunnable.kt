package app.lambdas

import app.binding.ImageProgressListBinding
import app.map.MarkerMapFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Posted to a view, so it runs once the view is laid out. Kind 24: the activities map shows every
 * route point; the bounds padding needs the container's laid-out width.
 */
class ViewPostRunnable(private val kind: Int, private val owner: Any, private val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            else -> {
                val fragment = owner as MarkerMapFragment
                val binding = target as ImageProgressListBinding
                val map = fragment.googleMap ?: return
                if (fragment.points.isEmpty()) return
                val bounds = LatLngBounds.builder()
                fragment.points.forEach { bounds.include(it) }
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), binding.container.width / 10))
            }
        }
    }
}
