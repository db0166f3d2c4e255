package layouts

import android.view.View
import androidx.viewbinding.ViewBinding

/** The camera layout of StateCollector's branch 1. */
class CameraLayoutBinding(private val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
