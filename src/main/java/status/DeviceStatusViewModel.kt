package status

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbeno.presentation.services.socket.Socket
import app.coroutines.CoroutineDispatchers
import app.device.DeviceRepository
import app.device2.DevicePermissionsUi
import app.event.EventRepository
import events.EventItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The device status panel's data: the device permissions ([status]) and the logged status
 * commands of the codes asked for ([commands]); [commandSender] is the command socket.
 */
class DeviceStatusViewModel(
    val dispatchers: CoroutineDispatchers,
    private val deviceRepository: DeviceRepository,
    private val eventRepository: EventRepository,
    val commandSender: Socket,
) : ViewModel() {

    val status = MutableSharedFlow<List<DevicePermissionsUi>>(replay = 1)
    val commands = MutableSharedFlow<List<EventItem>>(replay = 1)

    /** The status codes whose commands the panel follows. */
    private var codes: List<String> = emptyList()

    /** Loads the permissions and the commands again. */
    fun refresh() {
        viewModelScope.launch(dispatchers.io) { loadStatus() }
        viewModelScope.launch(dispatchers.io) { loadCommands(codes) }
    }

    suspend fun loadStatus() {
        status.emit(deviceRepository.getPermissions())
    }

    /** The newest logged commands (up to 100 events) whose code is one of [codes]. */
    suspend fun loadCommands(codes: List<String>) {
        this.codes = codes
        commands.emit(eventRepository.loadEvents(0, 100).filter { it.code in codes })
    }
}
