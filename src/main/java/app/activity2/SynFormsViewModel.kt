/*
 * Publishes activity summaries on synFormsFlow, either once after a pause or again on each event
 * from the sync service.
 */
package app.activity2

import androidx.lifecycle.ViewModel
import app.activity.ActivityRepository
import app.coroutines.CoroutineDispatchers
import app.telvonex.TelvoNexManager
import syncservice.SynFormsService
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow

class SynFormsViewModel(
    val dispatcher: CoroutineDispatchers,
    private val repository: ActivityRepository,
    private val synFormsService: SynFormsService
) : ViewModel() {

    val synFormsFlow = MutableSharedFlow<List<Any?>>()
    /**
     * Returns the same dispatchers object as the constructor parameter, under a second name.
     */
    val dispatchers: CoroutineDispatchers get() = dispatcher
    /** The summaries as the completed list collects them. */
    val state: MutableSharedFlow<List<Any?>> get() = synFormsFlow

    suspend fun delayedList() {
        val list = repository.loadSummaries()
        // Waits 300 ms before emitting.
        delay(300)
        synFormsFlow.emit(list)
    }

    // Reloads the summaries every time the sync service signals; never returns.
    suspend fun collectSynForms() {
        (synFormsService as TelvoNexManager).events.collect {
            // Each event triggers a fresh load, and the next event is handled only after this emit
            // returns.
            val list = repository.loadSummaries()
            synFormsFlow.emit(list)
        }
    }

}
