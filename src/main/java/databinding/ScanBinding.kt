package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.solbeno.presentation.R

/** Views of qr_auth_view: the device alias and the button that opens the code scanner. */
class ScanBinding(
    private val rootView: View,
    val inputAlias: EditText,
    val scanButton: MaterialButton
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScanBinding {
            val view = inflater.inflate(R.layout.qr_auth_view, parent, false)
            if (attachToParent) parent!!.addView(view)
            val alias = ViewBindings.findChildViewById<EditText>(view, R.id.inputAlias)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.inputAlias))
            val scan = ViewBindings.findChildViewById<MaterialButton>(view, R.id.actionCodeScanner)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.actionCodeScanner))
            return ScanBinding(view, alias, scan)
        }
    }
}
