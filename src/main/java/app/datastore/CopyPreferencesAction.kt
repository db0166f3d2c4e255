/*
 * Copies a read-only preferences snapshot into a mutable one, runs the suspend block on that copy,
 * and returns the edited copy.
 */
package app.datastore

import androidx.datastore.preferences.core.MutablePreferences as MutableFlowHolder
import androidx.datastore.preferences.core.Preferences as FlowHolder

private class CopyPreferencesAction(
    private val block: suspend (MutableFlowHolder) -> Unit
) {
    suspend operator fun invoke(state: FlowHolder): MutableFlowHolder {
        val mutable = state.toMutablePreferences()
        block(mutable)
        return mutable
    }
}
