/*
 * Connects lifecycle events to a pausable dispatch queue for its s_2 owner. A destroyed owner
 * cancels the parent job and finishes the queue through s_2.a. Otherwise the queue pauses below
 * minState and drains once it is reached again.
 */
package androidx.lifecycle

import kotlinx.coroutines.Job

class r_2(
    val e: s_2,
    val parentJob: Job,
) : LifecycleEventObserver {

    // Pauses the queue below the minimum state and resumes it once that state is reached again.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
            parentJob.cancel()
            e.a()
            return
        }

        val targetState = e.minState
        val currentState = source.lifecycle.currentState
        // States are ordered DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so with a STARTED
        // minimum, CREATED gives a negative result and pauses the queue.
        val comparison = currentState.compareTo(targetState)
        val queue = e.dispatchQueue

        if (comparison < 0) {
            queue.paused = true
        } else {
            if (queue.paused) {
                if (queue.finished) {
                    throw IllegalStateException("Cannot resume a finished dispatcher".toString())
                }
                queue.paused = false
                queue.drainQueue()
            }
        }
    }
}
