package app.photosync

import app.consent.Logger2
import app.device2.PollingConfigUi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.command.CommandSender
import app.coroutines.CoroutineDispatchers
import app.device.DeviceRepository
import app.device2.DeviceInformationUi
import com.solbeno.presentation.services.socket.Socket
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

internal class LoadAllCoroutine(
    private val deviceSync: SocketViewModel
) {

    suspend fun run(scope: CoroutineScope) {
        try { coroutineScope {
            // All three loads start at once, so total time is the slowest rather than the sum.
            val permissionJob = async {
                LoadDeviceCoroutine(deviceSync).run()
            }

            val loadJob = async {
                LoadSettingsCoroutine(deviceSync).run()
            }

            val refreshJob = async {
                RefreshCoroutine(deviceSync).run()
            }


            // Results are emitted in a fixed order, settings, permissions, then config; one
            // failure skips all later emits and is only logged.
            deviceSync.commandFlow.emit(loadJob.await())
            deviceSync.eventFlow.emit(permissionJob.await())
            (refreshJob.await() as PollingConfigUi?)?.let { deviceSync.resultFlow.emit(it) }


        } } catch (ex: Exception) {
            Logger2.logException(ex)
        }
    }
}

/**
 * The device info screen's data: the account with its polling profile (commandFlow), the device
 * permissions (eventFlow) and the polling config in use (resultFlow). They are loaded again
 * whenever the socket reports a command change or a platform command.
 */
class SocketViewModel(
    val dispatchers: CoroutineDispatchers,
    val deviceRepository: DeviceRepository,
    val commandSender: CommandSender,
) : ViewModel() {

    val commandFlow = MutableSharedFlow<DeviceInformationUi>(replay = 1)
    val eventFlow = MutableSharedFlow<List<*>>(replay = 1)
    val resultFlow = MutableSharedFlow<PollingConfigUi>(replay = 1)

    /** The socket service the command sender is. */
    val socketService: Socket get() = commandSender as Socket

    init {
        startObserving()
        viewModelScope.launch(dispatchers.io) { CommandCollector2(this@SocketViewModel).run() }
        viewModelScope.launch(dispatchers.io) {
            commandSender.platformCommandActions.collect(ObservationRestartCollector(this@SocketViewModel, 1))
        }
    }

    /** Loads the three values again. */
    fun startObserving() {
        viewModelScope.launch(dispatchers.io) { LoadAllCoroutine(this@SocketViewModel).run(this) }
    }

    /** The polling config of the account's profile: its first status configuration; null without a profile. */
    suspend fun computeChange(): PollingConfigUi? {
        val profile = deviceRepository.getAccountWithPollingProfile().profile ?: return null
        val config = profile.config?.firstOrNull() as? app.device2.ProfileConfig ?: return null
        return PollingConfigUi(config.statusId, config.updateFrequency, profile.id, config.requireActivityRecognition)
    }

    companion object {
        @JvmStatic
        suspend fun computeChange(target: SocketViewModel): PollingConfigUi? = target.computeChange()
    }
}
