package app.events2

import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A view model that hands on the values of [upstream] while a subscription to [sharedEvents] is
 * kept (FlowObserver); [state] says whether values have arrived, unless a waiting
 * [ContinuationW] holds it.
 */
open class FlowViewModel(val upstream: Flow<Any?>, val sharedEvents: Flow<Any?>) : ViewModel() {
    val state = FlowState()

    fun update(active: Boolean) {
        state.value = active
    }
}

/** The state cell of a [FlowViewModel]. */
class FlowState {
    @Volatile
    var value: Any? = null

    fun current(): Any? = value
}

/** A state that waits on [continuation]; while it is held, emitted values do not overwrite it. */
class ContinuationW<T>(val continuation: Continuation<T>)

/** Collects and drops every value: it only keeps a subscription to a shared flow active. */
object ChatEvents : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}

/** Starts [job] when the flow it is attached to starts. */
class ObserverStart(val job: Job, val completion: Continuation<Unit>?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        job.start()
    }
}

/** Cancels [job] when the flow it is attached to completes, whatever the cause. */
class ObserverCompletion(val job: Job, val completion: Continuation<Unit>?) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        job.cancel()
    }
}
