/*
 * Wraps a suspend block as a function object and returns its result unchanged.
 */
package app.events2

class SuspendInvoker(val block: suspend () -> Any?) : suspend () -> Any? {
    override suspend fun invoke(): Any? = block()
}
