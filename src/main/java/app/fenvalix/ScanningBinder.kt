package app.fenvalix

import app.binding.PageBinding
import extensions.setVisible

/**
 * Sets the FenvaLix page to a scan state; [kind] 1 makes it ready for a new scan: the upload
 * button shown and enabled again.
 */
class ScanningBinder(val fragment: FenvaLixFragment, val kind: Int) : (PageBinding) -> Unit {
    override fun invoke(binding: PageBinding) {
        if (kind == 1) {
            binding.fab.setVisible(true)
            binding.fab.isEnabled = true
        }
    }
}
