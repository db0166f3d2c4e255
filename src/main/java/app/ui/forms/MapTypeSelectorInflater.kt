/*
 * Builds a MapTypeSelectorDialogBinding from the map_type_selector_dialog layout, inflated
 * detached and added to the parent only when the third argument is true. Five views are looked up
 * in order: hybrid, road, satellite, guideline and terrain. The binding keeps only the root
 * ConstraintLayout.
 */
package app.ui.forms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.MapTypeSelectorDialogBinding

object MapTypeSelectorInflater : (LayoutInflater, ViewGroup?, Boolean) -> MapTypeSelectorDialogBinding {
    override fun invoke(p0: LayoutInflater, p1: ViewGroup?, p2: Boolean): MapTypeSelectorDialogBinding {
        val res = p0.inflate(R.layout.map_type_selector_dialog, p1, false)
        if (p2) p1!!.addView(res)
        var missingId: Int
        return res.run {
            // missingId is set before each lookup, so the exception names the first absent view.
            // For example, with container_satellite absent the message names it, and the guideline
            // and terrain lookups never run.
            missingId = R.id.container_hybrid
            (app.metrics.V4_2.l(this, R.id.container_hybrid) as LinearLayout?)?.let {
                missingId = R.id.container_road
                (app.metrics.V4_2.l(this, R.id.container_road) as LinearLayout?)?.let {
                    missingId = R.id.container_satellite
                    (app.metrics.V4_2.l(this, R.id.container_satellite) as LinearLayout?)?.let {
                        missingId = R.id.line_1_guideline
                        (app.metrics.V4_2.l(this, R.id.line_1_guideline) as View?)?.let {
                            missingId = R.id.container_terrain
                            (app.metrics.V4_2.l(this, R.id.container_terrain) as LinearLayout?)?.let {
                                MapTypeSelectorDialogBinding(res as ConstraintLayout)
                            }
                        }
                    }
                }
            }
        } ?: throw NullPointerException("Missing required view with ID: ".plus(res.resources.getResourceName(missingId)))
    }
}
