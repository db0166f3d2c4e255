package app.events2

import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import androidx.datastore.core.WriteScope

/**
 * Write block: bumps the version into [newVersion], writes [newState] and,
 * when [updateCache] is set, publishes the new state to the cache.
 */
fun versionIncrementLambda(
    newVersion: Ref.IntRef,
    store: LocalDataStore,
    newState: Any?,
    updateCache: Boolean
): suspend (WriteScope<Any?>) -> Unit = { scope ->
    newVersion.element = (store.coordinator.version.counter as AtomicInteger).incrementAndGet()
    scope.writeData(newState)
    if (updateCache) {
        // A null state is cached with hash 0. The cache gets the version taken before the write,
        // matching the written data.
        store.cache.tryUpdate(
            DataState(
                newState,
                newState?.hashCode() ?: 0,
                newVersion.element
            )
        )
    }
}
