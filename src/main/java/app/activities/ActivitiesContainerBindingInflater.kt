/*
 * Inflates the activities container layout and builds its binding from the root and two required
 * children, a tab layout and a toolbar. invoke always inflates unattached and adds the view to the
 * parent itself only when asked. bind then checks each required view in order.
 */
package app.activities

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import app.binding.FrameTabsToolbarBinding as ActivitiesContainerBinding
import com.solbeno.presentation.R
import app.metrics.V4_2

object ActivitiesContainerBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ActivitiesContainerBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ActivitiesContainerBinding {
        val view = inflater.inflate(R.layout.activities_container, parent, false)

        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or the !! throws.
            parent!!.addView(view)
        }

        return bind(view)
    }

    private fun bind(view: View): ActivitiesContainerBinding {
        // id is set before each lookup, so when one lookup comes back null the exception names
        // that view and later ids are never checked.
        var id = 2131296453
        // The frame is required but not kept in the binding.
        if ((V4_2.l(view, id) as FrameLayout?) != null) {
            id = 2131297004
            val tabs = V4_2.l(view, id) as TabLayout?
            if (tabs != null) {
                id = 2131297052
                val toolbar = V4_2.l(view, id) as MaterialToolbar?
                if (toolbar != null) {
                    return ActivitiesContainerBinding(view as FrameLayout, tabs, toolbar)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
