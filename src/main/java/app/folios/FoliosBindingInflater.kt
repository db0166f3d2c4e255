/*
 * Inflates the folios layout and builds its binding by finding each required view by ID. Any
 * missing view fails fast with a NullPointerException naming the resource. The layout is always
 * inflated with attachToRoot false, so the parent supplies only layout params. Attaching to the
 * parent happens afterwards, and only when the third argument asks for it.
 */
package app.folios

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solbeno.presentation.R
import app.binding.CounterListBinding as FoliosViewBinding
import com.solbeno.presentation.ui.customs.CounterView

object FoliosBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FoliosViewBinding {
    override fun invoke(
        p0: LayoutInflater,
        p1: ViewGroup?,
        p2: Boolean,
    ): FoliosViewBinding {
        val root = p0.inflate(R.layout.folios_view, p1, false)
        // When p2 is true, p1 must be non-null, or the !! throws before any view lookup.
        if (p2) p1!!.addView(root)
        val rl = root.findViewById<CounterView>(R.id.rlTomorrow)
        // missingId returns Nothing, so after each check the value is treated as non-null when it
        // is passed to the binding constructor.
        if (rl == null) {
            missingId(root, R.id.rlTomorrow)
        }
        val tvTitle = root.findViewById<AppCompatTextView>(R.id.tv_title)
        if (tvTitle == null) {
            missingId(root, R.id.tv_title)
        }
        val progress = root.findViewById<ProgressBar>(R.id.progress)
        if (progress == null) {
            missingId(root, R.id.progress)
        }
        val recyclerList = root.findViewById<RecyclerView>(R.id.recyclerList)
        if (recyclerList == null) {
            missingId(root, R.id.recyclerList)
        }
        val fab = root.findViewById<FloatingActionButton>(R.id.fab)
        if (fab == null) {
            missingId(root, R.id.fab)
        }
        val toolbar = root.findViewById<MaterialToolbar>(R.id.toolbar)
        if (toolbar == null) {
            missingId(root, R.id.toolbar)
        }
        // The cast throws ClassCastException if the layout's root view is not a FrameLayout.
        return FoliosViewBinding(root as FrameLayout, rl, tvTitle, progress, recyclerList, fab, toolbar)
    }

    /**
     * getResourceName gives the package:type/entry form, so the message names the exact missing
     * ID.
     */
    private fun missingId(root: View, id: Int): Nothing = throw NullPointerException(
        "Missing required view with ID: ".plus(root.resources.getResourceName(id))
    )
}
