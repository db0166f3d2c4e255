package maps

import I0.w_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment

/**
 * The map tab ("MapFragX") of the containers: holds Google's SupportMapFragment as its only child
 * and hands getMapAsync on to it.
 */
class MapFragment : w_2() {

    private val pending = ArrayList<OnMapReadyCallback>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        // One id for each view it makes: a map kept by the child manager goes back into the new view.
        frame.id = com.solbeno.presentation.R.id.map_container
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val map = childFragmentManager.findFragmentByTag(MAP_TAG) as SupportMapFragment?
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().replace(view.id, it, MAP_TAG).commitNow()
            }
        pending.forEach { map.getMapAsync(it) }
        pending.clear()
    }

    /** The callback runs once the map is ready; asked before the view exists, it waits for it. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        val map = if (isAdded) childFragmentManager.findFragmentByTag(MAP_TAG) as SupportMapFragment? else null
        if (map != null) map.getMapAsync(callback) else pending.add(callback)
    }

    private companion object {
        const val MAP_TAG = "map"
    }
}
