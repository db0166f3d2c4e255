package app.activities

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.binding.ListBinding

/**
 * Runs [StateCollectCoroutine] each time the fragment reaches the STARTED state.
 */
class ViewStateCollector(
    private val fragment: CompleteActivitiesFragment,
    private val binding: ListBinding
) {

    suspend fun collect() {
        // repeatOnLifecycle suspends until the fragment is destroyed, so this call does not return
        // while the view is alive; the block is cancelled on STOPPED and rerun on each STARTED.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED, StateCollectCoroutine(fragment, binding))
    }
}
