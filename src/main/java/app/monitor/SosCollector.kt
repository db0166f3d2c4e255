package app.monitor

import app.media.AppPreferencesImpl
import com.solbeno.presentation.services.AppService
import kotlinx.coroutines.flow.FlowCollector

class SosCollector(private val service: AppService) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        handleSosSignal()
    }

    /**
     * The SOS flag is stored before the command is sent, so it is set even if sending fails.
     */
    private suspend fun handleSosSignal() {

        (service.appPreferences as AppPreferencesImpl).setSosState(true)

        service.socketService.sendCommand("SOS")
    }
}
