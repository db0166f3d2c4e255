/*
 * Builds the list-with-fab-and-toolbar binding used by the submission detail screen. The layout is
 * always inflated unattached and added to the parent only when attach is true. The recycler, fab
 * and toolbar are looked up by ID, and any missing one raises a NullPointerException with its
 * resource name.
 */
package app.forms.ui2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListFabToolbarBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton

val FormSubmissionDetailInflater: (LayoutInflater, ViewGroup?, Boolean) -> ListFabToolbarBinding =
    { inflater, parent, attach ->
        val view = inflater.inflate(R.layout.list_fab_toolbar, parent, false)

        if (attach) parent?.addView(view)

        view as FrameLayout

        val recyclerList = view.findViewById<RecyclerView>(R.id.recyclerList)
        val fab = view.findViewById<FloatingActionButton>(R.id.fab)
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar)

        ListFabToolbarBinding(
            view,
            recyclerList ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.recyclerList)}"
            ),
            fab ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.fab)}"
            ),
            toolbar ?: throw NullPointerException(
                "Missing required view with ID: ${view.resources.getResourceName(R.id.toolbar)}"
            )
        )
    }
