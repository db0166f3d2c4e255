/*
 * Inflates activity_detail_info_view and wraps its header text, list and footer text in a
 * TextListBinding. If a required child cannot be found, it throws with that child's resource name.
 */
package app.map2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.TextListBinding
import com.solbeno.presentation.R

object ActivityDetailInfoViewInflater : (LayoutInflater, ViewGroup?, Boolean) -> TextListBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TextListBinding {
        // Inflating with attachToParent false means the view is added at most once, by the
        // explicit addView. parent must be non-null whenever attaching is asked for.
        val root = inflater.inflate(R.layout.activity_detail_info_view, parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        // viewId is moved to each ID just before that ID is looked up, so the exception names the
        // first child not found. For example, a layout with a header but no list throws naming
        // list.
        var viewId = R.id.header_view
        val header = ViewBindings.findChildViewById<TextView>(root, R.id.header_view)
        return if (header != null) {
            viewId = R.id.list
            val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.list)
            if (list != null) {
                viewId = R.id.footer_view
                val footer = ViewBindings.findChildViewById<TextView>(root, R.id.footer_view)
                if (footer != null) {
                    // root is cast to LinearLayout, so the layout's top view must be one.
                    TextListBinding(root as LinearLayout, header, list, footer)
                } else {
                    throw NullPointerException(
                        root.resources.getResourceName(viewId).let { "Missing required view with ID: ".plus(it) }
                    )
                }
            } else {
                throw NullPointerException(
                    root.resources.getResourceName(viewId).let { "Missing required view with ID: ".plus(it) }
                )
            }
        } else {
            throw NullPointerException(
                root.resources.getResourceName(viewId).let { "Missing required view with ID: ".plus(it) }
            )
        }
    }
}
