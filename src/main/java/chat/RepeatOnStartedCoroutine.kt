/*
 * Collects the detail view model's messages into the given binding through StateCollector while
 * the fragment is at least STARTED. repeatOnLifecycle cancels collection on stop, restarts it on
 * the next start, and suspends run until the lifecycle is destroyed.
 */
package chat

import androidx.lifecycle.Lifecycle
import app.binding.ChatDetailViewBinding
import app.settings.StateCollector
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatOnStartedCoroutine(
    private val chatDetailFragment: ChatDetailFragment,
    private val chatDetailBinding: ChatDetailViewBinding
) {

    suspend fun run() {
        chatDetailFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            chatDetailFragment.viewModel.messagesFlow.collect(StateCollector(5, chatDetailFragment, chatDetailBinding))
        }
    }
}
