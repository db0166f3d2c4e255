package app.photosync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.datastore.preferences.core.edit
import app.consent.Logger2
import app.coroutines.CoroutineDispatchers
import app.events2.FlowAdapter
import app.media.AppPreferences
import app.rx.Subscription
import com.solbeno.presentation.ui.views.update.UpdateFM
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

internal class SessionViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    val appPreferences: AppPreferences
) : ViewModel() {

    @JvmField
    var subscription: Subscription? = null
    val events = MutableSharedFlow<UpdateFM?>()
    /**
     * Replay of one lets a late subscriber get the last download progress; events has no replay, so
     * an update emitted before collection is lost.
     */
    val state = MutableSharedFlow<DownloadProgress?>(1)

    val preferenceEvents = FlowAdapter(appPreferences.dataStore.data, 5)

    /** Checks for an update after a second; the answer (or null on failure) is emitted on [events]. */
    fun updateCheckCoroutine() {
        viewModelScope.launch(dispatcher.io) { UpdateCheckCoroutine(this@SessionViewModel).run() }
    }

    /**
     * Keeps the device on the "AppUpdate" push topic: while the stored flag says it is not on it,
     * subscribes and stores the flag (what PreferenceCollector has app.events2.EventCollector do).
     */
    fun preferenceCollector() {
        viewModelScope.launch(dispatcher.io) {
            FlowAdapter(appPreferences.dataStore.data, 4).collect { subscribed ->
                if (subscribed != true) {
                    try {
                        Logger2.messaging().subscribeToTopic("AppUpdate").await()
                        appPreferences.dataStore.edit { it[FlowAdapter.UPDATE_TOPIC_KEY] = true }
                    } catch (e: Exception) {
                        Logger2.logException(e)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Close errors are swallowed so clearing the view model never throws.
        try {
            subscription?.close()
            subscription = null
        } catch (ex: Exception) {
        }
    }
}
