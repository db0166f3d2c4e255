package app.stream

import java.lang.reflect.Type

/** Stands for Retrofit's Call as app.consent.ConsentStore (a CompletableFuture call adapter) enqueues on it. */
interface Source {
    fun addCallback(callback: SourceCallback)
}

/** Stands for Retrofit's CallAdapter (adapt, responseType). */
interface SourceAdapter {
    fun asFlow(source: Source): Any
    fun getType(): Type
}

/** Stands for the adapter's future that cancels its call. */
class SourceHandle(@JvmField val source: Source)

/** Stands for the adapter's callback that completes [handle] (kind picks body or response). */
class SourceCallback(@JvmField val kind: Int, @JvmField val adapter: Any?, @JvmField val handle: SourceHandle)
