// Library aliases: the Maps SDK's model classes (play-services-maps) under the shrinker's names.
package D2

import android.content.Context
import com.google.android.gms.maps.model.MapStyleOptions

typealias j_2 = com.google.android.gms.maps.model.Marker

typealias m_2 = com.google.android.gms.maps.model.PolylineOptions

/** The map style used in night mode. */
object i_2 {
    fun h(context: Context): MapStyleOptions =
        MapStyleOptions.loadRawResourceStyle(context, com.solbeno.presentation.R.raw.map_style_night)
}
