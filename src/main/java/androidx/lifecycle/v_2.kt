/*
 * A coroutine scope tied to lifecycle e that also observes e. A lifecycle destroyed at
 * construction cancels the context at once, and a later destroyed state unregisters the observer
 * and cancels it.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

class v_2(
    val e: Lifecycle,
    override val coroutineContext: CoroutineContext,
) : LifecycleEventObserver, CoroutineScope {

    init {
        if (e.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel(null)
        }
    }

    // Cancels the scope once the lifecycle is destroyed.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val currentState = e.currentState
        val targetState = Lifecycle.State.DESTROYED
        // DESTROYED is the lowest state, so this comparison holds only when e is destroyed.
        if (currentState.compareTo(targetState) <= 0) {
            e.removeObserver(this)
            coroutineContext.cancel(null)
        }
    }
}
