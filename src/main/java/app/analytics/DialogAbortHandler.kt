/*
 * Cancellation callback that awaitDialogDismissed registers: it calls r1 on any dialog.
 */
package app.analytics

import I0.o_2
import kotlinx.coroutines.CancellableContinuation

class DialogAbortHandler(val dialog: o_2?, val continuation: CancellableContinuation<Unit>): (Throwable?) -> Unit {
    override fun invoke(it: Throwable?) {
        this.dialog?.r1()
        // Leaves a resumed or cancelled continuation untouched.
        if (this.continuation.isActive) {
            this.continuation.cancel()
        }
    }
}
