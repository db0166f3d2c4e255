/*
 * Removes the string preference named by key from the repository's DataStore when run as a suspend
 * job; edit applies the removal atomically, and the data flow then emits the change.
 */
package app.settings

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope

class SavePrefJob(
    private val repository: PreferencesRepository,
    private val key: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dataStore = with(PreferencesRepository) { repository.context.dataStore }
        dataStore.edit { preferenceAccessor ->
            preferenceAccessor.remove(stringPreferencesKey(key))
        }
    }
}
