/*
 * Collects the view model's sub-form events into a collector bound to the binding and fragment. It
 * suspends until collection ends or the coroutine is cancelled.
 */
package app.events

import app.flow.FormsCollector
import com.solbeno.presentation.databinding.RejectFormsBinding
import kotlinx.coroutines.CoroutineScope

class RejectFormsCollectCoroutine(
    private val fragment: RejectFormsFragment,
    private val binding: RejectFormsBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = fragment.viewModel
        val collector = FormsCollector(9, binding, fragment)
        viewModel.subFormsEvents.collect(collector)
    }
}
