package app.photosync

import androidx.lifecycle.ViewModel
import app.coroutines.CoroutineDispatchers
import app.events2.FlowAdapter
import app.media.AppPreferences
import app.rx.Subscription
import com.solbeno.presentation.ui.views.update.UpdateFM
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

internal class SessionViewModel @Inject constructor(
    private val dispatcher: CoroutineDispatchers,
    val appPreferences: AppPreferences
) : ViewModel() {

    var subscription: Subscription? = null
    val events = MutableSharedFlow<UpdateFM?>()
    /**
     * Replay of one lets a late subscriber get the last polling profile; events has no replay, so
     * an update emitted before collection is lost.
     */
    val state = MutableSharedFlow<PollingProfile?>(1)

    val preferenceEvents = FlowAdapter(appPreferences.dataStore.data, 5)

    override fun onCleared() {
        // Close errors are swallowed so clearing the view model never throws.
        try {
            subscription?.close()
            subscription = null
        } catch (ex: Exception) {
        }
    }
}
