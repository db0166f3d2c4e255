/*
 * Restarts folio collection each time the fragment reaches STARTED, and cancels it whenever the
 * lifecycle falls below STARTED.
 */
package app.folios

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.binding.CounterListBinding as FoliosViewBinding

suspend fun collectWhenStarted(
    fragment: FoliosFragment,
    binding: FoliosViewBinding,
) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFolios(fragment, binding)
    }
}
