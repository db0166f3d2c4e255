package app.analytics

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.Toast
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import compat.ApiCompat
import app.consent.Logger2
import com.solbeno.presentation.MainActivity

/**
 * One DataStore file per process; the delegate must stay top-level so it is created only once.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "ev-sp")

fun Context.canResolve(intent: Intent) =
    intent.resolveActivity(this.packageManager) != null

fun Context.shareText(folio: String) {
    // The share intent to send to apps
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_TEXT, folio)
    }

    // Package names of the apps that stay in the chooser; every other app that handles
    // the intent is excluded
    val excluded = listOf(
        "com.twitter.android",
        "com.facebook.orca",
        "com.facebook.mlite",
        "com.whatsapp",
        "com.whatsapp.w4b",
        "com.Slack",
        "org.telegram.messenger",
        "com.google.android.gm",
        "com.android.mms",
        "com.samsung.android.messaging",
        "com.google.android.apps.messaging",
    )

    val otherAppsIntents = ArrayList<Intent>()
    val resInfoList = this.packageManager.queryIntentActivities(intent, 0)
    for (resInfo in resInfoList) {
        val packageName = resInfo.activityInfo.packageName
        // Despite the name, listed packages are the ones kept; every other handler goes into the
        // exclusion array.
        if (packageName !in excluded) {
            val newIntent = Intent(Intent.ACTION_SEND).apply {
                component = ComponentName(packageName, resInfo.activityInfo.name)
                type = "text/plain"
                setPackage(packageName)
            }
            otherAppsIntents.add(newIntent)
        }
    }

    if (otherAppsIntents.isEmpty()) {
        // Also shown when only listed apps handle text, since then nothing needs excluding.
        Toast.makeText(this, "No apps to share!", Toast.LENGTH_SHORT).show()
    } else {
        // Build and launch chooser
        val chooser = Intent.createChooser(intent, "Choose ap to share")
        // EXTRA_EXCLUDE_COMPONENTS expects an array of ComponentName, not a list.
        val componentsToRemove =
            otherAppsIntents.map { it.component }.let { it.toTypedArray() }
        chooser.putExtra(Intent.EXTRA_EXCLUDE_COMPONENTS, componentsToRemove)

        this.startActivity(chooser)
    }
}

/**
 * Returns silently on a null context or when no vibrator service is available.
 */
fun Context?.vibrate() {
    if (this == null) return

    // From API 31 the vibrator comes from VibratorManager; older versions use VIBRATOR_SERVICE.
    val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val vm = this.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
            ?: return
        vm.defaultVibrator
            ?: return
    } else {
        this.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            ?: return
    }

    when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
            vibrator.vibrate(
                ApiCompat.vibrationEffectApi29()
            )
        }

        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
            vibrator.vibrate(
                ApiCompat.vibrationEffectApi26()
            )
        }

        else -> {
            // Deprecated version
            @Suppress("DEPRECATION")
            vibrator.vibrate(500)
        }
    }
}

fun Context?.openMapsAddress(
    latitude: Double,
    longitude: Double,
    address: String
) {
    this
        ?: return

    try {
        // The address is encoded so commas, spaces or ampersands in it don't break the geo query.
        val gmmIntent = Uri.parse("geo:$latitude,$longitude?q=${Uri.encode(address)}")

        // Packages are tried in order Maps, Maps Lite, Waze; the first that resolves is started.
        val i = Intent(Intent.ACTION_VIEW, gmmIntent)

        // Prefer Google Maps if installed
        i.setPackage("com.google.android.apps.maps")

        if (this.canResolve(i)) {
            this.startActivity(i)
            return
        }

        // Otherwise prefer Google Maps Lite, if available
        i.setPackage("com.google.android.apps.mapslite")

        if (this.canResolve(i)) {
            this.startActivity(i)
            return
        }

        // Otherwise prefer Waze, if available
        i.setPackage("com.waze")

        if (this.canResolve(i)) {
            this.startActivity(i)
            return
        }

        // Clear the package again; nothing is started when none of the apps resolves
        i.setPackage(null)

    } catch (e: Exception) {
        // Startup failures are logged rather than thrown to the caller.
        Logger2.log(e)
    }
}

fun Context?.navigateTo(latitude: Double, longitude: Double) {
    this
        ?: return

    // Create a Uri from an intent string. Use the result to create an Intent.
    val gmmIntentUri = if (this is MainActivity) {
        Uri.parse(
            "http://maps.google.com/maps?saddr=${this.latitude},${this.longitude} &daddr=" +
                    "$latitude,$longitude &dirflg=d"
        )
    } else {
        // Elsewhere, turn-by-turn navigation to the given point is requested.
        Uri.parse("google.navigation:q=$latitude,$longitude&mode=b")
    }

    try {
        val i = Intent(Intent.ACTION_VIEW, gmmIntentUri)

        // Prefer Google Maps if installed
        i.setPackage("com.google.android.apps.maps")

        if (this.canResolve(i)) {
            this.startActivity(i)
            return
        }

        // Otherwise prefer Google Maps Lite, if available
        i.setPackage("com.google.android.apps.mapslite")

        if (this.canResolve(i)) {
            this.startActivity(i)
            return
        }

        // Otherwise prefer Waze, if available
        i.setPackage("com.waze")

        if (this.canResolve(i)) {
            this.startActivity(i)
            return
        }

        // Clear the package again; nothing is started when none of the apps resolves
        i.setPackage(null)

    } catch (e: Exception) {
        // Startup failures are logged rather than thrown to the caller.
        Logger2.log(e)
    }
}


/**
 * The intent helpers above for callers that use them as IntentHelper.x(...), from Kotlin and Java.
 */
object IntentHelper {
    /** The file's delegated properties ([dataStore]); reading them loads the file's delegates. */
    @JvmField
    val dataStoreProperties = arrayOf(Context::dataStore as kotlin.jvm.internal.PropertyReference)

    @JvmStatic
    fun shareText(context: Context, folio: String) = context.shareText(folio)

    @JvmStatic
    fun vibrate(context: Context?) = context.vibrate()

    @JvmStatic
    fun openMapsAddress(context: Context?, latitude: Double, longitude: Double, address: String) =
        context.openMapsAddress(latitude, longitude, address)

    @JvmStatic
    fun navigateTo(context: Context?, latitude: Double, longitude: Double) =
        context.navigateTo(latitude, longitude)
}
