package app.binding

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.solbeno.presentation.R

/** Views of multi_layout as the confirmation dialog uses it: title, message, cancel and accept. */
class ConfirmDialogBinding(
    private val rootView: View,
    val countView: TextView,
    val titleView: TextView,
    val image: MaterialButton,
    val frame: MaterialButton
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ConfirmDialogBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ConfirmDialogBinding(view, find(R.id.countView), find(R.id.titleView), find(R.id.image), find(R.id.frame))
        }
    }
}
