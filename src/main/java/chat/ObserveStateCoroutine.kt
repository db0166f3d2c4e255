package chat

import com.solbeno.presentation.databinding.ChatsViewBinding
import app.settings.StateCollector

/**
 * This coroutine observes the view model's state in fragment lifecycle.
 */
class ObserveStateCoroutine(
    private val fragment: ChatsFragment2,
    private val binding: ChatsViewBinding
)
{
    private val viewModel
        get() = fragment.viewModel

    suspend fun invoke()
    {
        // collect suspends for as long as the state flow emits, so this call returns only when the
        // collection is cancelled.
        viewModel.state.collect(StateCollector(6, binding, fragment))
    }
}
