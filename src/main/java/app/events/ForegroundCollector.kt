/*
 * Collects the owner fragment's view-model flow and hands each emitted value to a FilterEmitter
 * with variant 2, the binding and the activity; run suspends for as long as collection lasts.
 */
package app.events

import app.activities.FilterEmitter
import com.solbeno.presentation.MainActivity
import app.binding.CounterRecyclerBinding as NewFormsViewBinding

class ForegroundCollector(private val owner: AssignedFormsFragment, private val binding: NewFormsViewBinding, private val activity: MainActivity) {
    suspend fun run() {
        this.owner.viewModel.flow.collect(FilterEmitter(owner, binding, activity, 2))
    }
}
