package app.folios

import androidx.lifecycle.Lifecycle
import app.util.repeatOnLifecycle
import com.solbeno.presentation.databinding.FoliosViewBinding

suspend fun collectWhenStarted(
    fragment: FoliosFragment,
    binding: FoliosViewBinding,
) {
    // Collection stops below STARTED and restarts from scratch on each return to STARTED.
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFolios(fragment, binding)
    }
}
