package helpers

import android.Manifest
import androidx.fragment.app.Fragment
import app.vision.telemetry.NetworkInfo2

/** Whether a screen may use the network. */
object NetworkInfo {
    /** True when the app holds the network permissions. */
    fun isAllowed(fragment: Fragment): Boolean = NetworkInfo2.hasPermissions(
        fragment.requireContext(), arrayOf(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    )
}
