package app.activity2

import androidx.lifecycle.ViewModel
import app.activity.domain.ActivityRepository
import app.activity3.ActivityUi
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow

class ReferenceViewModel(private val repository: ActivityRepository, private val dispatcher: CoroutineDispatchers) : ViewModel() {
    /**
     * No replay, so a collector only receives lists emitted after it subscribes.
     */
    val results = MutableSharedFlow<List<ActivityUi>>()
}
