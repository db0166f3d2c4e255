package app.events2

import androidx.datastore.core.Storage
import androidx.datastore.core.StorageConnection
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.updateAndGet

/** What [LocalDataStore]'s cache holds: the data with its hash and version, or the failure that ended the store. */
sealed class StoreState
class DataState(val value: Any?, val hashCode: Int, val version: Int) : StoreState()
class FinalState(val finalException: Throwable) : StoreState()

/** The store's state in memory; once it holds a [FinalState] it keeps it. */
class StoreCache {
    val currentState = MutableStateFlow<StoreState?>(null)

    /** Takes [newState] unless the store has ended or holds a newer version; returns the state now held. */
    fun tryUpdate(newState: StoreState): StoreState? = currentState.updateAndGet { old ->
        when {
            old is FinalState -> old
            old is DataState && newState is DataState && newState.version < old.version -> old
            else -> newState
        }
    }
}

/** The write coordination of a store used by one process: the version of its data. */
class StoreCoordinator {
    val version = StoreVersion()
}

class StoreVersion {
    val counter = AtomicInteger()
}

/**
 * A data store used by one process: the data is kept in [cache], updates run one at a time (queued
 * as [UpdateMessage]s) and are written to [storage] over [connection], opened on first use.
 */
class LocalDataStore(storage: Storage<Any?>) {
    val cache = StoreCache()
    val coordinator = StoreCoordinator()
    val connection: Lazy<StorageConnection<Any?>> = lazy { storage.createConnection() }

    /** The current data: from the cache, else read from storage and cached. */
    suspend fun readData(): Any? {
        when (val state = cache.currentState.value) {
            is FinalState -> throw state.finalException
            is DataState -> return state.value
            else -> {
                val value = connection.value.readScope { readData() }
                cache.tryUpdate(DataState(value, value?.hashCode() ?: 0, coordinator.version.counter.get()))
                return value
            }
        }
    }

    /**
     * Runs one queued update: applies the message's transform to the current data and writes the
     * result when it differs. The ack gets the data now stored, or the failure.
     */
    suspend fun handleUpdate(message: UpdateMessage) {
        try {
            val current = readData()
            val newData = message.transform(current)
            if (newData != current) {
                connection.value.writeScope(versionIncrementLambda(Ref.IntRef(), this, newData, true))
            }
            message.ack.complete(newData)
        } catch (e: Throwable) {
            message.ack.completeExceptionally(e)
        }
    }
}
