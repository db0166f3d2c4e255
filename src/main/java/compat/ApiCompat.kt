package compat

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.VibrationEffect
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat

/**
 * Calls that exist only from a given Android version; callers check the version first.
 */
object ApiCompat {

    @JvmStatic
    fun startForegroundService(context: Context, intent: Intent) {
        ContextCompat.startForegroundService(context, intent)
    }

    /** A short click, the system's own effect. */
    @RequiresApi(Build.VERSION_CODES.Q)
    @JvmStatic
    fun vibrationEffectApi29(): VibrationEffect = VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK)

    /** A 500 ms one-shot at the default strength, as the older vibrate(500). */
    @RequiresApi(Build.VERSION_CODES.O)
    @JvmStatic
    fun vibrationEffectApi26(): VibrationEffect =
        VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
}
