/*
 * Runs the fragment's flow collection only while its lifecycle is at least STARTED.
 * repeatOnLifecycle starts a new ForegroundCollector each time the lifecycle reaches STARTED and
 * cancels it when it drops below.
 */
package app.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.solbeno.presentation.MainActivity
import app.binding.CounterRecyclerBinding as NewFormsViewBinding

class LifecycleStarter(private val owner: AssignedFormsFragment, private val binding: NewFormsViewBinding, private val activity: MainActivity) {
    suspend fun run() {
        this.owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ForegroundCollector(owner, binding, activity).run()
        }
    }
}
