package app.coroutines

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor

internal class ResumeInTransaction(
    val db: TransactionDatabase,
    val continuation: CancellableContinuation<Any?>,
    val block: suspend CoroutineScope.() -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Run the block on the current dispatcher, marked as a transaction, and hand its result
        // to the waiting continuation.
        val dispatcher = scope.coroutineContext[ContinuationInterceptor]!!
        val transactionElement = TransactionElement(dispatcher)
        // The thread-local transaction id is keyed on the element's identity hash, so each
        // transaction gets a distinct id while the block runs.
        val transactionContext = dispatcher + transactionElement +
            db.transactionId.asContextElement(System.identityHashCode(transactionElement))
        // A failure inside the block propagates out of invoke instead of reaching the
        // continuation.
        continuation.resumeWith(Result.success(withContext(transactionContext, block)))
    }
}
