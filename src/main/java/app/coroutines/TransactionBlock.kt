/*
 * Runs a suspend block inside a database transaction, counting the use on the TransactionElement
 * in the caller's context.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope

internal class TransactionBlock(
    val db: TransactionDatabase,
    val block: suspend () -> Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // The !! throws unless the context already carries a TransactionElement.
        val transactionElement = scope.coroutineContext[TransactionElement.Key]!!
        transactionElement.referenceCount.incrementAndGet()
        try {
            db.beginTransaction()
            try {
                val result = block()
                // This is reached only when the block returns; if it throws, endTransaction runs
                // without success.
                db.setTransactionSuccessful()
                return result
            } finally {
                db.endTransaction()
            }
        } finally {
            if (transactionElement.referenceCount.decrementAndGet() < 0) {
                throw IllegalStateException("Transaction was never started or was already released.")
            }
        }
    }
}
