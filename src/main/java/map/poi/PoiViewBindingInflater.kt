package map.poi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CardFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.solbeno.camera.cv.TextArea
import com.solbeno.presentation.R

/** Inflates the POI screen (layout poi_view): the map, and the card with the address. */
object PoiViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CardFormBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardFormBinding {
        val root = inflater.inflate(R.layout.poi_view, parent, attach) as ConstraintLayout
        return CardFormBinding(
            root, root.findViewById<TextView>(R.id.poi_title), root.findViewById<ImageView>(R.id.poi_icon),
            root.findViewById<MaterialCardView>(R.id.poi_card), root.findViewById<MaterialButton>(R.id.poi_button),
            root.findViewById<TextArea>(R.id.poi_notes)
        )
    }
}

/** Hands a position the location service found on to the POI screen (kind 0). */
class LocationRequestCallback(private val fragment: PoiFragment, private val kind: Int) : (android.location.Location) -> Unit {
    override fun invoke(location: android.location.Location) {
        fragment.onLocationReady(location)
        fragment.onLocationChanged(location)
    }
}
