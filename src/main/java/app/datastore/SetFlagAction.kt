package app.datastore

import androidx.datastore.preferences.core.Preferences as FlowHolder

private class SetFlagAction(
    private val transform: suspend (FlowHolder) -> FlowHolder
) {
    // Runs the transform, then freezes the result (a read-only copy of it)
    suspend operator fun invoke(state: FlowHolder): FlowHolder =
        transform(state).toPreferences()
}
