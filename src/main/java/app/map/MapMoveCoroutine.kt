/*
 * Sets the title through the owner's binding with TitleAction mode 1, then moves the map circle to
 * location.
 */
package app.map

import app.lambdas.TitleAction
import com.google.android.gms.maps.model.LatLng

class MapMoveCoroutine(
    val owner: MapFragment,
    val location: LatLng,
    val title: String?
) {

    suspend fun run() {
        val action = TitleAction(title, 1)
        owner.withBinding(action)
        owner.updateCircle(location)
    }

}
