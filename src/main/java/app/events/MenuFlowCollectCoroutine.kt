/*
 * Collects the pending-forms view model's flow and hands each emission to a collector built from
 * the fragment, its binding and the MainActivity. It suspends until the flow completes or the
 * coroutine is cancelled.
 */
package app.events

import app.activities.FilterEmitter as FormEventCollector
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.databinding.PendingFormsBinding
import kotlinx.coroutines.CoroutineScope

class MenuFlowCollectCoroutine(
    private val fragment: PendingFormsFragment,
    private val binding: PendingFormsBinding,
    private val activity: MainActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val events = fragment.getFormsViewModel().flow
        events.collect(FormEventCollector(fragment, binding, activity, 3))
    }
}
