/*
 * Cancellation callback that delayThenWaitDialog registers: it calls r1 on any dialog.
 */
package app.analytics

import I0.o_2
import kotlinx.coroutines.CancellableContinuation

class DialogCancelHandler(val dialog: o_2?, val continuation: CancellableContinuation<Unit>): (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        this.dialog?.r1()
        // Leaves a resumed or cancelled continuation untouched.
        if (this.continuation.isActive) {
            this.continuation.cancel()
        }
    }
}
