/*
 * Reads the preferences' state flow, wraps it in a FlowAdapter with argument 6, and collects it
 * into an EventCollector for the service.
 */
package app.monitor

import app.events2.FlowAdapter
import app.media.AppPreferencesImpl
import com.solbeno.presentation.services.AppService

class StateFlowJob(private val service: AppService) {
    suspend operator fun invoke() {
        val flow = (service.appPreferences as AppPreferencesImpl).stateSource.state()
        FlowAdapter(flow, 6).collect(EventCollector(service, 7))
    }
}
