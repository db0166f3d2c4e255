package support

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/** Whether every one of the runtime permissions is granted to the app. */
fun Context.hasPermissions(vararg permissions: String): Boolean =
    permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }
