package app.binding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.R

/** Views of quick_settings_view: the message, one button per setting to turn on, the speed texts. */
class QuickSettingsBinding(
    private val rootView: LinearLayout,
    @JvmField val message: TextView,
    @JvmField val airplaneButton: Button,
    @JvmField val dataButton: Button,
    @JvmField val gpsButton: Button,
    @JvmField val bluetoothButton: Button,
    @JvmField val speedText: TextView,
    @JvmField val limitText: TextView
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuickSettingsBinding {
            val root = inflater.inflate(R.layout.quick_settings_view, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            return QuickSettingsBinding(
                root, root.findViewById(R.id.quickMessage), root.findViewById(R.id.airplaneButton),
                root.findViewById(R.id.dataButton), root.findViewById(R.id.gpsButton),
                root.findViewById(R.id.bluetoothButton), root.findViewById(R.id.speedText),
                root.findViewById(R.id.limitText)
            )
        }
    }
}
