/*
 * Coroutine body that collects the view model's state and passes each emitted value to a
 * StateCollector built with the binding and the fragment.
 */
package app.activities

import app.activity2.SynFormsViewModel as CompletedActivitiesViewModel
import app.settings.StateCollector
import app.binding.ListBinding as CompleteActivitiesViewBinding
import kotlinx.coroutines.CoroutineScope

class StateCollectCoroutine(
    val fragment: CompleteActivitiesFragment,
    val binding: CompleteActivitiesViewBinding
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        val value = (fragment.viewModel.value) as CompletedActivitiesViewModel
        // collect suspends for as long as the flow keeps emitting, so this runs until its scope is
        // cancelled or the flow completes.
        value.state.collect(
            StateCollector(2, binding, fragment)
        )
    }
}
