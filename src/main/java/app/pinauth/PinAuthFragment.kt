/*
 * Signs a user in with alias, user and password, and leaves the auth flow on success. onAttach
 * takes a factory and a view model from the auth component, and onCreate then replaces that view
 * model with the one ViewModelProvider keeps for this fragment, so the factory must already be set
 * when onCreate runs. setupViews registers the fragment as observer of logLoginEvent, and the
 * submit button calls loginWithPin. Each Result then reaches onChanged, which drives the button
 * state, starts AppService and MainActivity on success, or marks the failing field on failure.
 */
package app.pinauth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.actions.BindingFragment
import app.extensions.logError
import app.extensions.showMessage
import app.extensions.showMessageText
import app.photosync.LoginViewModel
import app.result.Failure
import app.result.Loading
import app.result.Result
import app.result.Success
import app.photosync.loginWithPin
import app.screens.AuthScreen
import app.util.appComponent
import app.util.onFragmentResumed
import app.views.hide
import app.views.show
import com.solbeno.domain.models.auth.AuthException
import com.solbeno.domain.models.auth.AuthLoginError
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.PinAuthViewBinding
import com.solbeno.presentation.services.AppService
import com.solbeno.presentation.ui.auth.AuthActivity

class PinAuthFragment : BindingFragment<PinAuthViewBinding>(PinAuthInflater), Observer<Result> {
    companion object { const val REQUEST_CODE = 0 }

    lateinit var factory: ViewModelProvider.Factory
    lateinit var authVM: LoginViewModel

    override fun getScreenName(): String = AuthScreen.PIN_AUTH_VIEW.rawName
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = appComponent(this).presentationComponent().authComponent()
        factory = component.createRegistry()
        authVM = component.bindingB.get() as LoginViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) { super.onCreate(savedInstanceState)
        authVM = ViewModelProvider(this, factory).get(LoginViewModel::class.java)
    }

    override fun onResume() { super.onResume()
        onFragmentResumed(this)

    }

    override fun setupViews() {
        (hostListener as AuthActivity?)?.pulseIcon(R.drawable.ic_logo_blue)
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed.
        authVM.logLoginEvent.observe(viewLifecycleOwner, this)
        // Puts the form back to its idle look whenever the views are set up again.
        if (_binding != null) { resetForm() }
        // Submits alias (userInput), user (secondInput) and password; the result comes back
        // through onChanged.
        binding.submitButton.setOnClickListener {
            // Argument order is secondInput, userInput, passwordInput; keep it in step with
            // loginWithPin's parameters.
            binding.run { authVM.loginWithPin(secondInput.text.toString(), userInput.text.toString(), passwordInput.text.toString()) }
        }

    }

    /**
     * Restores the idle look: hidden empty title, default label, white borders on all three inputs
     * and no spinner. Each Failure calls this first, so only the current error's field stays red.
     */
    fun resetForm() {
        binding.run {
            titleText.hide(); submitButton.setMessage(getString(R.string.login3_label)); titleText.text = ""
            userInput.setBackgroundResource(R.drawable.bg_stroke_white_rounded)
            secondInput.setBackgroundResource(R.drawable.bg_stroke_white_rounded)
            passwordInput.setBackgroundResource(R.drawable.bg_stroke_white_rounded)
            submitButton.setLoading(false)

        }

    }

    override fun onChanged(result: Result) {
        when (result) {
            is Loading -> binding.run { submitButton.setMessage(getString(R.string.login3_connecting)); submitButton.setLoading(true) }
            is Success -> {
                binding.run {
                    submitButton.setMessage(getString(R.string.login3_authorizing))
                    submitButton.setStatus(0)
                    titleText.hide()
                }
                // The service is only started while the fragment is still in the foreground.
                try {
                    val mIntent = Intent(context, AppService::class.java)
                    // The start is skipped once the fragment manager is destroyed, state is saved
                    // or the context is null.
                    if (!parentFragmentManager.isDestroyed && !isStateSaved) { context?.let { ContextCompat.startForegroundService(it, mIntent) } }

                } catch (e: Exception) { logError(e) }
                // Separate try, so a failed service start still opens MainActivity.
                try {
                    // NEW_TASK with CLEAR_TASK drops the current task, so Back cannot return to
                    // this login screen. Nothing opens if the context is already null.
                    context?.apply { startActivity(Intent(this, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK });  activity?.finish() }

                } catch (e: Exception) { logError(e) }
            }
            is Failure -> { resetForm()
                // Only errors that are not AuthException show the failure title, set button status
                // 1 and show their message when it is non-null.
                when(val error = result.exception) {
                    is AuthException -> binding.run {
                        titleText.hide()
                        // An invalid alias only turns its field red with no message; any other
                        // login error leaves the reset form unchanged.
                        when(error.loginError) {
                            AuthLoginError.INVALID_ALIAS -> userInput.setBackgroundResource(R.drawable.bg_stroke_red_rounded)
                            AuthLoginError.INVALID_USER -> { secondInput.setBackgroundResource(R.drawable.bg_stroke_red_rounded); showMessage(R.string.user_incorrect) }
                            AuthLoginError.INVALID_PASSWORD -> { passwordInput.setBackgroundResource(R.drawable.bg_stroke_red_rounded); showMessage(R.string.password_incorrect) }
                            else -> Unit

                        }

                    }
                    else -> binding.run { submitButton.setStatus(1); titleText.show(); titleText.text = getString(R.string.auth_login_failed); error.message?.let { showMessageText(it) } }

                }

            }

        }

    }

}
