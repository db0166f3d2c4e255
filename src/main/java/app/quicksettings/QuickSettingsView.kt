package app.quicksettings

import android.content.Context
import android.graphics.PixelFormat
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import app.analytics.showOrHide
import app.binding.QuickSettingsBinding
import app.connectivity.ConnectivityController

/**
 * The guard's overlay over every screen: while immediate blocking is on (key 1) and a required
 * setting is off (2 speed over the limit, 3 airplane mode on, 4 mobile data off, 5 GPS off,
 * 6 Bluetooth off), it shows a button per setting that opens the system screen to fix it.
 */
class QuickSettingsView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    @JvmField
    val binding: QuickSettingsBinding = QuickSettingsBinding.inflate(LayoutInflater.from(context), this, true)

    @JvmField
    var listener: ConnectivityController? = null

    /** The state last set for each key. */
    private val states = LinkedHashMap<Int, Boolean>()

    val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    init {
        binding.airplaneButton.setOnClickListener { openSettings(Settings.ACTION_AIRPLANE_MODE_SETTINGS) }
        // "4" is the controller's action for the data usage screen.
        binding.dataButton.setOnClickListener { openSettings("4") }
        binding.gpsButton.setOnClickListener { openSettings(Settings.ACTION_LOCATION_SOURCE_SETTINGS) }
        binding.bluetoothButton.setOnClickListener { openSettings(Settings.ACTION_BLUETOOTH_SETTINGS) }
    }

    fun setMessage(text: String) {
        binding.message.text = text
    }

    fun setToggleState(key: Int, enabled: Boolean) {
        states[key] = enabled
        when (key) {
            3 -> binding.airplaneButton.showOrHide(enabled)
            4 -> binding.dataButton.showOrHide(enabled)
            5 -> binding.gpsButton.showOrHide(enabled)
            6 -> binding.bluetoothButton.showOrHide(enabled)
        }
        val blocked = states[1] == true && states.any { (k, on) -> k >= 2 && on }
        if (blocked && parent == null) {
            windowManager.addView(this, overlayParams())
        } else if (!blocked && parent != null) {
            windowManager.removeView(this)
        }
    }

    private fun openSettings(action: String) {
        listener?.launchSettings(action, LinkedHashMap(states))
    }

    private fun overlayParams() = WindowManager.LayoutParams(
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.MATCH_PARENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT
    )
}
