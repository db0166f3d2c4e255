/*
 * Holds the repository and dispatchers that the filter-chip load reads, plus the `results` flow it
 * emits the combined chips into.
 */
package app.activity2

import androidx.lifecycle.ViewModel
import app.activity.domain.ActivityRepository
import app.activity.items.ActivityItemUi
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

class ReferenceViewModel(val repository: ActivityRepository, val dispatcher: CoroutineDispatchers) : ViewModel() {
    val results = MutableSharedFlow<List<ActivityItemUi>>()
}
