package app.events

import androidx.lifecycle.Lifecycle
import app.util.LifecycleRepeatExtensions
import com.solbeno.presentation.MainActivity
import com.solbeno.presentation.databinding.NewFormsViewBinding

class LifecycleStarter(private val owner: AssignedFormsFragment, private val binding: NewFormsViewBinding, private val activity: MainActivity) {
    suspend fun run() {
        // Collection runs only while the owner is at least STARTED, and it restarts each time the
        // owner returns to that state.
        LifecycleRepeatExtensions.repeatOnState(this.owner, Lifecycle.State.STARTED) {
            ForegroundCollector(owner, binding, activity).run()
        }
    }
}
