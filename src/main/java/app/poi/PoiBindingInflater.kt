/*
 * Builds the view binding for the card text area layout and exposes that builder as a function
 * value. It inflates the layout, attaches it to the parent only when asked, and checks that five
 * views exist. The first missing view stops construction with an exception naming its resource.
 * Only the root, card, title and text area go into the binding.
 */
package app.poi

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import app.binding.CardTextAreaBinding
import app.metrics.ViewFinder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputLayout
import com.solbeno.presentation.R
import com.solbeno.camera.cv.TextArea

object PoiBindingInflater {
    /**
     * Stored as a function value so it can be handed to a fragment base class constructor, which
     * calls it with the inflater, parent and attach flag.
     */
    private val INFLATER: (LayoutInflater, ViewGroup, Boolean) -> CardTextAreaBinding =
        { inflater, parent, attach -> inflate(inflater, parent, attach) }

    private fun inflate(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attach: Boolean
    ): CardTextAreaBinding {
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // Attaching separately below gives the same return value whether or not attach is set.
        val root = inflater.inflate(R.layout.card_text_area, parent, false)
        if (attach) {
            parent.addView(root)
        }
        // Required views are checked in layout order; only some are kept in the binding
        val tilTextAreaInput = ViewFinder.findView(root, R.id.til_text_area_input) as TextInputLayout?
        if (tilTextAreaInput == null) {
            // The message carries the resolved resource name of the ID, so a layout that lacks the
            // view fails with a readable name instead of a bare number.
            val name = root.resources.getResourceName(R.id.til_text_area_input)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val mapFrame = ViewFinder.findView(root, R.id.map_frame) as FrameLayout?
        if (mapFrame == null) {
            val name = root.resources.getResourceName(R.id.map_frame)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val card = ViewFinder.findView(root, R.id.card) as MaterialCardView?
        if (card == null) {
            val name = root.resources.getResourceName(R.id.card)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val tvTextAreaTitle = ViewFinder.findView(root, R.id.tv_text_area_title) as TextView?
        if (tvTextAreaTitle == null) {
            val name = root.resources.getResourceName(R.id.tv_text_area_title)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        val etTextArea = ViewFinder.findView(root, R.id.et_text_area) as TextArea?
        if (etTextArea == null) {
            val name = root.resources.getResourceName(R.id.et_text_area)
            throw NullPointerException("Missing required view with ID: ".plus(name))
        }
        // The root is cast to LinearLayout, so a layout whose root is another view type fails here
        // with a ClassCastException.
        return CardTextAreaBinding(root as LinearLayout, card, tvTextAreaTitle, etTextArea)
    }

    /**
     * Returns the same stored lambda on every call.
     */
    fun getINFLATER(): (LayoutInflater, ViewGroup, Boolean) -> CardTextAreaBinding = INFLATER
}
