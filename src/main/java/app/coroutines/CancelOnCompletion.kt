/*
 * Completion handler that, whatever the cause, cancels the optional CancellationSignal and then
 * the Job.
 */
package app.coroutines

import android.os.CancellationSignal
import kotlinx.coroutines.Job

internal class CancelOnCompletion(
	val cancellationSignal: CancellationSignal?,
	val continuation: Job,
) : (Throwable?) -> Unit {
	override fun invoke(cause: Throwable?) {
		cancellationSignal?.cancel()
		continuation.cancel()
	}
}
