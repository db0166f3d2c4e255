/*
 * Routes clicks by a fixed action code: 0 starts the manager job on an IO coroutine, and any other
 * value handles back navigation.
 */
package app.capture

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ClickActionListener(
    val fragment: SubFormCaptureContainerFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // The job belongs to the view lifecycle scope, so it is cancelled when the view is
            // destroyed.
            0 -> fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                ManagerStartJob(fragment)
            }
            else -> fragment.handleBackPressed()
        }
    }
}
