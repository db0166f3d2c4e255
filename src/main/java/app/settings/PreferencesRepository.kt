/*
 * Exposes stored preferences as a flow of session data and keeps its latest value in memory. Both
 * read errors and a corrupt file yield empty preferences, so the flow does not fail on them.
 * Construction starts collecting in the given coroutine context, so cache stays null until the
 * first value arrives.
 */
package app.settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class PreferencesRepository(
    val context: Context,
    val scope: CoroutineContext
) : PreferencesSource {

    val cache = AtomicReference<FirebaseSessionsData>()
    val preferencesFlow = StoredValueFlow(
        context.dataStore.data.catch { emit(emptyPreferences()) },
        this
    )

    init {
        CoroutineScope(scope).launch {
            preferencesFlow.collect { cache.set(it) }
        }
    }

    companion object {
        /**
         * The delegate gives one DataStore for this name whatever Context it is called on, and
         * SavePrefJob edits that same store through this extension.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = DataStoreNames.PREFERENCES,
            corruptionHandler = ReplaceFileCorruptionHandler { emptyPreferences() }
        )
    }
}

/** The stored preferences as session data: StateCollector 0 maps each value and hands it on. */
class StoredValueFlow(private val upstream: Flow<Preferences>, private val owner: Any?) : Flow<FirebaseSessionsData> {
    override suspend fun collect(collector: FlowCollector<FirebaseSessionsData>) {
        // Each call collects the upstream anew, so the repository's cache and any other collector
        // each get their own subscription.
        upstream.collect(StateCollector(0, collector, owner))
    }
}
