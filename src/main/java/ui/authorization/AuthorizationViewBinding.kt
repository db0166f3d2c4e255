package ui.authorization

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.solbeno.presentation.R

/** Views of authorization_view: the title, the message and the two action buttons. */
class AuthorizationViewBinding(
    private val rootView: View,
    val title: TextView,
    val message: TextView,
    val actionLeft: MaterialButton,
    val actionRight: MaterialButton
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AuthorizationViewBinding {
            val view = inflater.inflate(R.layout.authorization_view, parent, false)
            if (attachToParent) parent!!.addView(view)
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return AuthorizationViewBinding(view, find(R.id.authorizationTitle), find(R.id.authorizationMessage),
                find(R.id.actionLeft), find(R.id.actionRight))
        }
    }
}
