/*
 * Loads activity data from the repository and publishes each result on one of four shared flows.
 * Each non-suspending method launches its suspending partner on the IO dispatcher in
 * viewModelScope, so the work is cancelled when the view model is cleared. The flows keep no
 * replay, so anything emitted before a collector subscribes is lost.
 */
package app.activity2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ActivityRepository
import app.activity3.ActivityUi
import app.consent.Logger2
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class ActivityViewModel(
    private val activityRepository: ActivityRepository,
    private val dispatcher: CoroutineDispatchers
) : ViewModel() {

    val listFlow = MutableSharedFlow<List<Any?>>()
    val summaryFlow = MutableSharedFlow<List<Any?>>()
    val detailFlow = MutableSharedFlow<Pair<List<String>, ActivityUi>>()
    val pageFlow = MutableSharedFlow<List<Any?>>()

    // requestId is carried along but not used for the lookup
    suspend fun fetchList(requestId: Long, id: Long) {
        // A repository failure is logged and nothing is emitted, so collectors keep whatever list
        // they last received.
        try {
            val list = activityRepository.loadCaptureIds(id)
            listFlow.emit(list)
        } catch (e: Exception) {
            Logger2.log(e)
        }
    }

    /** Runs [fetchList] on the IO dispatcher. */
    fun fetch(requestId: Long, id: Long) {
        viewModelScope.launch(dispatcher.io) { fetchList(requestId, id) }
    }

    suspend fun loadByMode(mode: Int, id: Long) {
        // Mode 0 sends incomplete forms to pageFlow, and any other value, such as 1 or -1, sends
        // forms to summaryFlow; exceptions here are not caught.
        if (mode == 0) {
            val list = activityRepository.getIncompleteForms(id)
            pageFlow.emit(list)
        } else {
            val list = activityRepository.fetchForms(id)
            summaryFlow.emit(list)
        }
    }

    /** Runs [loadByMode] on the IO dispatcher. */
    fun loadByModePage(mode: Int, id: Long) {
        viewModelScope.launch(dispatcher.io) { loadByMode(mode, id) }
    }

    /** Loads the picked activity's detail (its form ids) onto [detailFlow]. */
    fun selectActivity(activity: ActivityUi) {
        viewModelScope.launch(dispatcher.io) { fetchDetail(activity) }
    }

    suspend fun fetchDetail(activity: ActivityUi) = coroutineScope {
        // The await follows at once, so the lookup runs in sequence, and a failure propagates out
        // of the coroutineScope.
        val ids = async { activityRepository.getFormIdsByActivity(activity.id) }
        // Pairs the form ids with the activity they belong to, so collectors receive both in one
        // emission.
        detailFlow.emit(ids.await() to activity)
    }
}
