/*
 * Wraps RejectFormsCollectCoroutine in repeatOnLifecycle. Collection restarts each time the
 * fragment reaches STARTED and is cancelled when it falls below that state, and the call suspends
 * until the lifecycle is destroyed.
 */
package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solbeno.presentation.databinding.RejectFormsBinding
import kotlinx.coroutines.CoroutineScope

class RejectFormsStartCoroutine(
    private val fragment: RejectFormsFragment,
    private val binding: RejectFormsBinding,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Collects only while the fragment is at least started.
        fragment.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            RejectFormsCollectCoroutine(fragment, binding)
        )
    }
}
