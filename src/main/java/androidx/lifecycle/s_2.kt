/*
 * Binds a dispatch queue to a lifecycle. If the lifecycle is already destroyed, construction
 * cancels the job and finishes the queue at once; otherwise it registers observer d.
 */
package androidx.lifecycle

import kotlinx.coroutines.Job

class s_2(
    val lifecycle: Lifecycle,
    val minState: Lifecycle.State,
    val dispatchQueue: DispatchQueue,
    job: Job,
) {
    val d = r_2(this, job)

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            job.cancel()
            a()
        } else {
            lifecycle.addObserver(d)
        }
    }

    // Stops observing and lets the queue run out.
    fun a() {
        lifecycle.removeObserver(d)
        dispatchQueue.finished = true
        dispatchQueue.drainQueue()
    }
}
