package listing

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.solbeno.presentation.R

/** What a tapped settings row opens from the settings screen. */
enum class BindingActions : (Fragment) -> Unit {
    /** The offline-mode row tapped without a network: says there is no internet connection. */
    OFFLINE_ACTION {
        override fun invoke(fragment: Fragment) {
            Toast.makeText(fragment.requireContext(), R.string.no_network_error, Toast.LENGTH_SHORT).show()
        }
    },

    /** The direct-action row: opens the system screen that lets the app draw over other apps. */
    DIRECT_ACTION {
        override fun invoke(fragment: Fragment) {
            val context = fragment.requireContext()
            fragment.startActivity(
                Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
            )
        }
    },
}
