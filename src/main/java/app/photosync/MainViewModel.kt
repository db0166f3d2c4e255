package app.photosync

import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import app.command.CommandSender
import app.coroutines.CoroutineDispatchers
import app.forms.capture.SubFormRepository
import app.media.AppPreferences
import app.media.AppPreferencesImpl
import app.events2.EventCollector
import app.settings.SettingsRepository
import androidx.lifecycle.viewModelScope
import com.solbeno.presentation.services.socket.Socket
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.solbeno.domain.models.forms.subforms.SubFormStatus
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/**
 * The main view's data: the SOS state (settingFlowOne), the captured sub-forms waiting to be sent
 * (settingFlowTwo), the settings switched off (settingFlowThree), the socket's connection status
 * (events), and the SOS command sent over the command socket.
 */
class MainViewModel(
    val dispatchers: CoroutineDispatchers,
    private val commandSender: CommandSender,
    val appPreferences: AppPreferences,
    private val settingsRepository: SettingsRepository,
    private val subFormRepository: SubFormRepository,
) : ViewModel() {

    val settingFlowOne: Flow<Boolean> =
        appPreferences.dataStore.data.map { it[AppPreferencesImpl.KEY_BOOL_SETTING_ALT2] ?: false }

    val settingFlowTwo = MutableStateFlow(0)

    val settingFlowThree = MutableStateFlow(0)

    val events = MutableSharedFlow<String?>(replay = 1, extraBufferCapacity = 1)

    init {
        // The socket's status ("ONLINE"/"OFFLINE"), its current one first, goes on to the main view (EventCollector 13).
        val socket = commandSender as Socket
        viewModelScope.launch { socket.connectionStatus.onStart { emit(socket.getSocketConnectionStatus()) }.collect(EventCollector(13, this@MainViewModel)) }
    }

    /** Counts the complete sub-forms not yet sent and the settings that are off. */
    suspend fun loadCounts() {
        settingFlowTwo.value = subFormRepository.capturedSubFormDao.findAll().count {
            it.status == SubFormStatus.COMPLETE || it.status == SubFormStatus.MANDATORY_COMPLETE
        }
        settingFlowThree.value = settingsRepository.loadSettings().count { it.state == 0 }
    }

    /** Stores the SOS state, then sends "SOS"; the result is SocketServiceImpl's send code. */
    suspend fun sendSosCommand(): Int {
        appPreferences.setSosState(true)
        return commandSender.sendCommand("SOS", arrayOf())
    }

    companion object {
        /** The entry SendSosCommandContinuation resumes through. */
        @JvmStatic
        fun sendSosCommand(viewModel: MainViewModel, continuation: Continuation<Int>): Any? =
            suspend { viewModel.sendSosCommand() }.startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** Sends the SOS command, then runs [callback] (the vibration) on the main thread. */
class CallbackCoroutine(private val viewModel: MainViewModel, private val callback: () -> Any) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendSosCommand()
        withContext(viewModel.dispatchers.main) { callback.invoke() }
    }
}

/** Loads the main view's counts on the IO dispatcher. */
class MainLoadTask(private val viewModel: MainViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.dispatchers.io) { viewModel.loadCounts() }
    }
}

/** Stores the map type picked in the map-type dialog (hybrid 0, road 1, satellite 2, terrain 3). */
class PreferenceWriter(
    private val viewModel: MainViewModel,
    private val mapType: Int,
    private val key: Preferences.Key<String>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.appPreferences as AppPreferencesImpl).saveString(mapType.toString(), key)
    }
}
