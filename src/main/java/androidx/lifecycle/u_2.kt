package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class u_2(
    val s: v_2,
) {
    // Registers the scope as an observer unless the lifecycle is already destroyed; otherwise cancels it.
    suspend fun invoke(scope: CoroutineScope) {
        val currentState = s.e.currentState
        val statusValue = Lifecycle.State.INITIALIZED
        // DESTROYED is the only state ordered below INITIALIZED, so this test is false only once
        // the lifecycle is destroyed.
        if (currentState.compareTo(statusValue) >= 0) {
            s.e.addObserver(s)
        } else {
            scope.coroutineContext.cancel(null)
        }
    }
}
