package com.solbeno.presentation.ui.auth.authorization

import android.widget.TextView
import app.actions.BindingFragment
import app.analytics.ViewUtils
import com.solbeno.presentation.R
import com.solbeno.presentation.ui.auth.AuthActivity
import com.solbeno.presentation.ui.auth.AuthScreen
import ui.authorization.AuthorizationViewBinding

/** The overlay screen of the login flow: its button opens the system's overlay settings. */
class AuthorizationOverlayView : BindingFragment<AuthorizationViewBinding>(AuthorizationViewBinding::inflate) {

    /** The message of the screen, while its view exists. */
    val contentView: TextView?
        get() = _binding?.message

    override fun getScreenName(): String = AuthScreen.AUTHORIZATION_DRAW_OVERLAYS.rawName

    override fun setupViews() {
        binding.run {
            title.setText(R.string.authorization_overlay_title)
            message.setText(R.string.overlay_permission_message)
            actionRight.setText(R.string.authorization_overlay_action)
            actionRight.setOnClickListener { (hostListener as AuthActivity?)?.onActionClicked(it.id) }
            ViewUtils.hide(actionLeft)
        }
    }
}
