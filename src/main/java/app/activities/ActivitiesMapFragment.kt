/*
 * Map fragment that shows activities and their routes, using a RouteViewModel shared with its
 * parent fragment. setupAdapter creates the adapter and applies ActivitiesMapBinder in mode 0, and
 * observeActivities applies it in mode 1. Location updates start a LocationUpdateCoroutine.
 * invoke, which the fragment implements as a callback taking an ActivityUi, asks the view model to
 * load that activity's route. When the route changes, the map binding is cleared.
 */
package app.activities

import android.location.Location
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.activity2.RouteViewModel
import app.activity3.ActivityUi
import app.adapter.MultiTypeAdapter
import app.map.MarkerMapFragment
import app.forms.ui2.Navigator
import app.forms.ui2.navigator
import kotlinx.coroutines.launch

class ActivitiesMapFragment :
    MarkerMapFragment(), Function1<ActivityUi, Unit> {

    var resultLauncher: MultiTypeAdapter? = null

    var navigator: Navigator? = null

    /**
     * Because the parent fragment is the owner, this fragment gets the same RouteViewModel
     * instance as any other fragment that asks the parent for it.
     */
    val viewModel: RouteViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = app.vision.telemetry.ByteWriterUtils.componentOf(this).build()

    override fun initNavigator() {
        navigator = navigator()
    }

    override fun setupAdapter() {
        // The fragment passes itself to the adapter as its ActivityUi callback, which is the
        // invoke method below.
        resultLauncher = MultiTypeAdapter(1, this)
        withBinding(ActivitiesMapBinder(this, 0))
    }

    override fun observeActivities() {
        withBinding(ActivitiesMapBinder(this, 1))
    }

    override fun isLocationEnabled(): Boolean = true

    override fun onLocationChanged(location: Location) {
        // The coroutine runs in the view lifecycle scope, so it is cancelled when the fragment's
        // view is destroyed, even if the fragment itself lives on.
        viewLifecycleOwner.lifecycleScope.launch {
            LocationUpdateCoroutine(this@ActivitiesMapFragment, location).run()
        }
    }

    override fun invoke(activity: ActivityUi) {
        viewModel.loadRoute(activity)
    }

    override fun onInfoItemSelected(i: Int) {
        withBinding(LongClickResponse(i, 1))
    }

    override fun onRouteChanged() {
        // If there is no binding, for example before the view is created or after it is destroyed,
        // nothing happens.
        binding?.let(ClearMapBindingAction)
    }

    fun onCloseRequested() {
        navigator().popBack()
    }

    override fun getNameActivity(): String = "ActivitiesMapView"

    override fun bindingInflater() = ActivitiesMapBindingInflater
}
