/*
 * Builds a ChatsViewBinding by inflating the chats_view layout and looking up each required child
 * view by ID. Inflation never attaches the view directly; the root is added to the container
 * afterwards, and only when requested. Any missing child stops the build with a
 * NullPointerException that names the resource, so the layout and the binding must match.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.ChatsViewBinding

/**
 * Binds views for the [ChatsFragment2].
 */
object ChatsViewInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ChatsViewBinding
{
    /**
     * Inflate and bind the views.
     */
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ): ChatsViewBinding
    {
        // Passing false lets the container supply layout params without adding the view yet.
        val rootView =
            inflater.inflate(R.layout.chats_view, container, false)

        if (attachToParent)
        {
            // Throws if attachToParent is true but container is null.
            container!!.addView(rootView)
        }

        // Lookups run in a fixed order; the first absent view throws, and the later ones are not
        // checked.
        val emptyText = ViewBindings.findChildViewById<AppCompatTextView>(rootView, R.id.empty_text)
            ?: throw NullPointerException(
                "Missing required view with ID: ${
                rootView.resources.getResourceName(R.id.empty_text)
            }"
            )
        val progressBar =
            ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progress_bar) ?: throw NullPointerException(
                "Missing required view with ID: ${
                rootView.resources.getResourceName(R.id.progress_bar)
            }"
            )
        val recyclerView =
            ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recycler_view) ?: throw NullPointerException(
                "Missing required view with ID: ${
                rootView.resources.getResourceName(R.id.recycler_view)
            }"
            )
        val addButton =
            ViewBindings.findChildViewById<FloatingActionButton>(rootView, R.id.add_button) ?: throw NullPointerException(
                "Missing required view with ID: ${
                rootView.resources.getResourceName(R.id.add_button)
            }"
            )
        val toolbar =
            ViewBindings.findChildViewById<MaterialToolbar>(rootView, R.id.toolbar) ?: throw NullPointerException(
                "Missing required view with ID: ${
                rootView.resources.getResourceName(R.id.toolbar)
            }"
            )
        // The layout's root must be a FrameLayout. The arguments follow the binding constructor's
        // order: empty text, progress bar, recycler, add button, toolbar.
        return ChatsViewBinding(rootView as FrameLayout, emptyText, progressBar, recyclerView, addButton, toolbar)
    }

}
