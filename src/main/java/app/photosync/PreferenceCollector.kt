/*
 * Collects preference data, adapted by FlowAdapter with 4, into an EventCollector made from 15 and
 * the view model.
 */
package app.photosync

import app.events2.EventCollector
import app.events2.FlowAdapter

internal class PreferenceCollector(
    private val viewModel: SessionViewModel
) {

    suspend fun run() {
        FlowAdapter(viewModel.appPreferences.dataStore.data, 4).collect(EventCollector(15, viewModel))
    }

}
