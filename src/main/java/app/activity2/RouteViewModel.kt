/*
 * Holds the route screen's repository and dispatchers and exposes two shared flows that helper
 * classes emit into. loadRoute starts a location lookup on the IO dispatcher in the view model's
 * scope, so the lookup is cancelled when the view model is cleared.
 */
package app.activity2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.activity.ActivityRepository
import app.activity3.ActivityUi
import app.coroutines.CoroutineDispatchers
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class RouteViewModel(
    val activityRepository: ActivityRepository,
    val dispatcher: CoroutineDispatchers,
) : ViewModel() {

    /**
     * With no replay, anything emitted before a collector subscribes is dropped.
     */
    val routeFlow: MutableSharedFlow<Pair<List<*>, List<Pair<Int, List<LatLng>>>>> = MutableSharedFlow()
    val locationFlow: MutableSharedFlow<Triple<Any?, Any?, ActivityUi>> = MutableSharedFlow()

    /** Looks up the tapped activity's location and emits it with the activity on [locationFlow]. */
    fun loadRoute(activity: ActivityUi) {
        viewModelScope.launch(dispatcher.io) { LocationUpdater(this@RouteViewModel, activity).invokeSuspend(this) }
    }
}
