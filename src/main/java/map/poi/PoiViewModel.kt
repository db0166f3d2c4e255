package map.poi

import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.model.LatLng

/** The positions the POI screen has looked up, newest last; a refresh steps back to the one before. */
class PoiViewModel : ViewModel() {
    val positions = ArrayList<LatLng>()

    /** How many earlier positions there are to step back to. */
    fun pageCount(): Int = positions.size - 1

    fun previousPage(): LatLng? {
        if (positions.isNotEmpty()) positions.removeAt(positions.lastIndex)
        return positions.lastOrNull()
    }
}

/** How the POI screen starts its look-ups again. */
object WelcomeRootFragment {
    /** From the phone's current position. */
    const val FULL_START = 0
}
