package com.solbeno.presentation.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.solbeno.presentation.R
import com.solbeno.presentation.ui.customs.PassEditText
import com.solbeno.presentation.ui.customs.ProgressButton

/** View binding of layout pin_auth_view: alias (userInput), user (secondInput), password, submit. */
class PinAuthViewBinding(
    private val rootView: ConstraintLayout,
    val titleText: TextView,
    val userInput: EditText,
    val secondInput: EditText,
    val passwordInput: PassEditText,
    val submitButton: ProgressButton
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): PinAuthViewBinding {
            val root = inflater.inflate(R.layout.pin_auth_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): PinAuthViewBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return PinAuthViewBinding(
                root as ConstraintLayout,
                find(R.id.titleText),
                find(R.id.userInput),
                find(R.id.secondInput),
                find(R.id.passwordInput),
                find(R.id.submitButton)
            )
        }
    }
}
