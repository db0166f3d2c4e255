package host

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A screen that sits in another fragment's or the activity's container: [onViewCreated] with the
 * view alone once the view is made.
 */
open class HostFragment : Fragment() {

    open fun onViewCreated(view: View) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewCreated(view)
    }
}
