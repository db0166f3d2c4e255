/*
 * Runs block H each time the v_2 scope's lifecycle reaches STARTED, using repeatOnLifecycle on the
 * immediate main dispatcher.
 */
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class t_2(
    val s: v_2,
    val H: suspend CoroutineScope.() -> Unit,
) {
    suspend fun invoke(scope: CoroutineScope) {
        val lifecycle = s.e
        withContext(Dispatchers.Main.immediate) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, H)
        }
    }
}
