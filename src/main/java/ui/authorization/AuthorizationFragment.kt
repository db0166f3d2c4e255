package ui.authorization

import app.actions.BindingFragment
import app.analytics.ViewUtils
import app.auth.PermissionRequester
import com.solbeno.presentation.R
import com.solbeno.presentation.ui.auth.AuthActivity
import com.solbeno.presentation.ui.auth.AuthScreen

/** The permissions screen of the login flow: its button asks for the runtime permissions. */
class AuthorizationFragment : BindingFragment<AuthorizationViewBinding>(AuthorizationViewBinding::inflate) {

    override fun getScreenName(): String = AuthScreen.AUTHORIZATION_VIEW.rawName

    override fun setupViews() {
        binding.run {
            title.setText(R.string.permissions_required_title)
            val requester = (hostListener as AuthActivity?)?.presenter
            message.text = getString(R.string.permissions_rationale_format,
                requester?.permissions?.joinToString("") { PermissionRequester.permissionName(requester, it) } ?: "")
            actionLeft.setText(R.string.authorization_grant)
            actionLeft.setOnClickListener { (hostListener as AuthActivity?)?.onActionClicked(it.id) }
            ViewUtils.hide(actionRight)
        }
    }
}
