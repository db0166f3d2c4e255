package app.activities

import android.location.Location
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.activity2.RouteViewModel
import app.activity3.ActivityUi
import app.adapter.MultiTypeAdapter
import app.map.MarkerMapFragment
import injection.injectorOf
import kotlinx.coroutines.launch

class ActivitiesMapFragment :
    MarkerMapFragment<LocationDto, ActivityUi>(), Function1<ActivityUi, Unit> {

    var resultLauncher: MultiTypeAdapter? = null

    /**
     * Scoped to the parent fragment, so sibling fragments under the same parent share this
     * RouteViewModel.
     */
    val viewModel: RouteViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun initNavigator() {
        navigator = injectorOf(this).appComponent().presentationComponent().navigator()
    }

    override fun setupAdapter() {
        // Adapter mode 1; this fragment is the item callback, so a tap reaches invoke and loads
        // that route.
        resultLauncher = MultiTypeAdapter(1, this)
        onResponse(AuthViewModel(this, 0))
    }

    override fun observeActivities() {
        // Mode 1 sets up observation; setupAdapter uses mode 0.
        onResponse(AuthViewModel(this, 1))
    }

    override fun isLocationEnabled(): Boolean = true

    override fun onLocationChanged(location: Location) {
        // Tied to the view lifecycle so the update is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            LocationUpdateCoroutine(this@ActivitiesMapFragment, location).run()
        }
    }

    override fun invoke(activity: ActivityUi) {
        viewModel.loadRoute(activity)
    }

    override fun onInfoItemSelected(i: Int) {
        onResponse(LongClickResponse(i, 1))
    }

    override fun clearSelection() {
        // Does nothing when the binding is null, such as after the view is gone.
        binding?.let(ClearMapBindingAction)
    }

    override fun onCloseRequested() {
        requireMainActivity().navigateBack()
    }

    override fun getNameActivity(): String = "ActivitiesMapView"

    override fun bindingInflater() = ActivitiesMapBindingInflater
}
