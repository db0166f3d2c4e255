package scanner

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding

/** The code scanner's views: its title (the text kept in its tag) and the overlay shown once the camera is open. */
class ScannerBinding(private val rootView: View, val title: TextView, val overlay: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
