package app.coroutines

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' runBlocking as the merged app.task.DispatchCallable calls it from Java (no checked exception). */
object Coroutines {
    @JvmStatic
    fun <T> runBlocking(context: CoroutineContext, block: () -> T): T =
        kotlinx.coroutines.runBlocking(context) { block() }
}
