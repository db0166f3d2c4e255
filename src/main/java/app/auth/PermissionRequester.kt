package app.auth

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.solbeno.presentation.ui.auth.AuthActivity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The AndroidPermissions Callback Helper.
 */
class PermissionRequester(
    val activity: AppCompatActivity
) : ActivityResultCallback<Map<String, Boolean>>, CoroutineScope {

    override fun onActivityResult(result: Map<String, Boolean>) {
        launch {
            // Checks the live grant state of every requested permission rather than reading the
            // result map, so permissions already granted before the request also count.
            val granted = permissions.map {
                isGranted(it)
            }
            if (!granted.contains(false)) {
                // From API 30 on, background location must be checked and requested separately
                // from the foreground permissions.
                if (Build.VERSION.SDK_INT >= 30) {
                    if (!isGranted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
                        // When a rationale is due, the user has denied background location before,
                        // so the error dialog is shown; otherwise the warning dialog is shown.
                        if (ActivityCompat.shouldShowRequestPermissionRationale(
                                activity,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            )
                        ) {
                            launch(Dispatchers.Main) {
                                ShowErrorDialogJob(this@PermissionRequester, null).invoke(this, null)
                            }
                            // Returns so that the dismiss step below never runs while background
                            // location is still missing.
                            return@launch
                        }
                        launch(Dispatchers.Main) {
                            ShowWarningDialogJob(this@PermissionRequester, null).invoke(this, null)
                        }
                        return@launch
                    }
                    // Every permission, including background location, is granted, so the auth
                    // dialog can be closed.
                    launch(Dispatchers.Main) {
                        DismissAuthDialogJob(this@PermissionRequester, null).invoke(this, null)
                    }
                } else {
                    launch(Dispatchers.Main) {
                        DismissAuthDialogOnStartJob(this@PermissionRequester, null).invoke(this, null)
                    }
                }
            } else {
                var requestRationale = false
                // Collects one readable name per line for every permission that needs a rationale,
                // e.g. "ACCESS FINE LOCATION\n".
                var rationales = ""
                for (permission in permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        rationales += PermissionRequester.permissionName(this@PermissionRequester, permission)
                        requestRationale = true
                    }
                }
                // A rationale means the user can still be asked again; without one, the denied
                // permissions are listed in a different dialog of type 1.
                if (requestRationale) {
                    launch(Dispatchers.Main) {
                        (host as AuthActivity?)?.run {
                            showConfirmDialog(
                                3,
                                getString(2131886225),
                                String.format(
                                    getString(2131886224),
                                    rationales
                                )
                            )
                        }
                    }
                } else {
                    var denials = ""
                    for (permission in permissions) {
                        if (!isGranted(permission)) {
                            denials += PermissionRequester.permissionName(this@PermissionRequester, permission)
                        }
                    }
                    launch(Dispatchers.Main) {
                        (host as AuthActivity?)?.run {
                            showConfirmDialog(
                                1,
                                getString(2131886226),
                                String.format(
                                    getString(2131886223),
                                    denials
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The ActivityResultLauncher object used to issue a request for permissions.
     */
    @JvmField
    val permissionLauncher = activity.registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(), this
    )

    /**
     * The ActivityResultLauncher object used to send
     * the user to the Settings Menu for Overlay Permission.
     */
    val settingsLauncher =
        activity.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), OverlayResultCallback(this)
        )

    /**
     * The permissions that are requested and checked after the request result.
     */
    @JvmField
    val mPermissions = arrayListOf<String>()
    val permissions get() = mPermissions

    /**
     * The screen that shows the permission dialogs.
     */
    @JvmField
    var host: PermissionHost? = null

    /**
     * Determine if a permission is granted or denied.
     *
     * @param permission The permission string to check.
     * @return true when the permission is granted, false if permission is denied.
     */
    fun isGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * The requester parameter of permissionName is not used by the function body.
     */
    companion object {
        /**
         * Format the permission name so it is easier to read for the user.
         */
        fun permissionName(
            requester: PermissionRequester,
            permission: String
        ): String {
            return try {
                // Keeps the third dot-separated segment and swaps underscores for spaces, e.g.
                // "android.permission.CAMERA" becomes "CAMERA\n"; names with fewer than three
                // segments throw and are returned as given.
                permission.split(".")[2].plus(
                    other = "\n"
                ).replace(
                    oldValue = "_",
                    newValue = " "
                )
            } catch (_: Exception) {
                permission
            }
        }
    }

    /**
     * The job that is associated with this [CoroutineScope].
     */
    val job = Job()

    /**
     * The [CoroutineContext] implementation for [CoroutineScope].
     */
    override val coroutineContext: CoroutineContext
        get() = (job + Dispatchers.IO)

    /**
     * Runs the request job at once on the thread that builds the requester (the main thread, in
     * AuthActivity.onCreate), so the list is complete before onStart reads it; the launchers above
     * are already registered because property initializers run in declaration order.
     */
    init {
        launch(Dispatchers.Main.immediate) {
            RequestPermissionsJob(this@PermissionRequester, null).invoke(this, null)
        }
    }
}
