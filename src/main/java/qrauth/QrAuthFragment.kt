package qrauth

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.actions.BindingFragment
import app.extensions.logError
import app.extensions.showMessageText
import app.photosync.LoginViewModel
import app.photosync.register
import app.result.Failure
import app.result.Result
import app.result.Success
import app.util.appComponent
import com.solbeno.codescanner.models.Code
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.R
import com.solbeno.presentation.services.AppService
import com.solbeno.presentation.ui.auth.AuthActivity
import com.solbeno.presentation.ui.auth.AuthScreen
import databinding.ScanBinding

/**
 * QR login: the device alias is typed, the code is read by the scanner; the scanned code and the
 * alias sign the device up, then the service starts and the main screen opens.
 */
class QrAuthFragment : BindingFragment<ScanBinding>(ScanBinding::inflate), Observer<Result> {

    val viewModelDelegate = viewModels<LoginViewModel> {
        appComponent(this).presentationComponent().authComponent().createRegistry()
    }

    /** Takes the code the scanner read (AuthActivity hands it on). */
    var qrScanner: QrScanner? = QrScanner()

    inner class QrScanner {
        fun onCodeCaptured(scannedCode: Code, fromGallery: Boolean) {
            val alias = _binding?.inputAlias?.text?.toString() ?: return
            viewModelDelegate.value.register(scannedCode.code, alias)
        }
    }

    override fun getScreenName(): String = AuthScreen.QR_AUTH_VIEW.rawName

    override fun setupViews() {
        (hostListener as AuthActivity?)?.pulseIcon(R.drawable.ic_qr_code)
        viewModelDelegate.value.loginState.observe(viewLifecycleOwner, this)
        binding.scanButton.setOnClickListener { (hostListener as AuthActivity?)?.onActionClicked(it.id) }
    }

    override fun onChanged(value: Result) {
        when (value) {
            is Success -> {
                try {
                    context?.let { ContextCompat.startForegroundService(it, Intent(it, AppService::class.java)) }
                } catch (e: Exception) { logError(e) }
                context?.apply {
                    startActivity(Intent(this, MainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                    activity?.finish()
                }
            }
            is Failure -> showMessageText(value.exception?.message ?: getString(R.string.auth_login_failed))
            else -> Unit
        }
    }
}
