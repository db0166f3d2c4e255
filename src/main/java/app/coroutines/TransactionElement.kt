package app.coroutines

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Room's TransactionElement, which room-ktx keeps internal: the context element that marks a
 * suspending transaction, with its dispatcher and the count of blocks running in it.
 */
internal class TransactionElement(
    val transactionDispatcher: ContinuationInterceptor,
) : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key

    val referenceCount = AtomicInteger(0)
}
