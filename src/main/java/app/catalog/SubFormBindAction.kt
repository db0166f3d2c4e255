/*
 * Binds a SubFormBasicControlsBinding in one of three ways chosen by mode. Mode 0 sets the
 * fragment's formModel as the list adapter. Mode 1 ignores the binding it is given and runs a
 * mode-0 instance on fragment.binding instead. It then makes the fragment the click listener and
 * starts the capture session. Any other mode loads a status and shows it.
 */
package app.catalog

import androidx.lifecycle.lifecycleScope
import app.binding.SubFormBasicControlsBinding
import app.capture.SubFormCaptureContainerFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubFormBindAction(
    private val fragment: CatalogSubFormFragment,
    private val mode: Int
) : (SubFormBasicControlsBinding) -> Unit {

    private fun bind(binding: SubFormBasicControlsBinding) {
        when (mode) {
            0 -> binding.list.adapter = fragment.formModel

            1 -> {
                // Attach the adapter to the current binding, if the view exists
                fragment.binding?.let { SubFormBindAction(fragment, 0).invoke(it) }
                fragment.formModel?.clickListener = fragment
                (fragment.subFormState as SubFormCaptureContainerFragment?)?.startCaptureSession()
            }

            else -> fragment.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                val status = fragment.getStatus()
                withContext(Dispatchers.Main) {
                    fragment.showStatus(binding, status)
                }
            }
        }
    }

    override fun invoke(p1: SubFormBasicControlsBinding) {
        bind(p1)
    }
}
