/*
 * Shows one activity's detail screen on top of the base map fragment. It inflates a
 * RelativeImagesListBinding through ActivityDetailViewInflater, gets its view model factory from
 * the injector, and hands view setup to DetailBindAction. initViews creates the adapter before
 * mode 0 attaches it to the list, and setupSubscriptions then runs mode 2, which starts the flow
 * collectors and the fetch. The fragment is also the adapter's callback and passes each chosen
 * ActivityUi to the view model. Location updates launch work tied to the view lifecycle, and the
 * adapter is dropped when the view is destroyed.
 */
package app.map2

import android.location.Location
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.activity2.ActivityViewModel
import app.activity3.ActivityUi
import app.adapter.MultiTypeAdapter
import app.binding.RelativeImagesListBinding
import app.map.BaseMapFragment
import app.vision.telemetry.ByteWriterUtils
import com.solbeno.presentation.MainActivity
import com.google.android.gms.maps.model.LatLng
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ActivityDetailFragment : BaseMapFragment(), (ActivityUi) -> Unit {

    @JvmField
    var adapter: MultiTypeAdapter? = null

    /** The screen's views, under the name the map update reads them by. */
    val fragment: RelativeImagesListBinding? get() = binding

    internal val viewModel: ActivityViewModel by viewModels { viewModelFactory }

    override fun getScreenName(): String = "ActivityDetailView"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> RelativeImagesListBinding = ActivityDetailViewInflater

    override fun shouldShowToolbar(): Boolean = false

    override fun injectDependencies() {
        viewModelFactory = ByteWriterUtils.injector(this).activityComponent().detailComponent().viewModelFactory()
    }

    override fun initViews() {
        // The adapter must exist before DetailBindAction mode 0 runs on the next line, because
        // that mode assigns owner.adapter to the list.
        adapter = MultiTypeAdapter(1, this)
        withBinding(DetailBindAction(this, 0))
    }

    override fun setupSubscriptions() {
        withBinding(DetailBindAction(this, 2))
    }

    override fun onLocationChanged(location: Location) {
        // Centers the map on the device position and the first detail item.
        @Suppress("UNCHECKED_CAST")
        viewLifecycleOwner.lifecycleScope.launch(block = LocationCenterCoroutine(this, location, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Runs [block] with the hosting MainActivity; nothing happens while detached. */
    fun applyToViews(block: (MainActivity) -> Any?) = withActivity(block)

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view goes, so the adapter, which was given this fragment, is not kept
        // past the view it served.
        adapter = null
    }

    /**
     * Adapter callback: each ActivityUi the user picks goes straight to the view model's
     * selection.
     */
    override fun invoke(p1: ActivityUi) {
        viewModel.selectActivity(p1)
    }

    /**
     * Refreshing this screen leaves it, by popping the parent back stack.
     */
    override fun refresh() {
        parentFragmentManager.popBackStack()
    }

    companion object {
        /** Touched by the collectors before they read the fragment. */
        const val CLASS_INIT_MARKER = 0

        @JvmStatic
        fun resolveLongValue(fragment: ActivityDetailFragment): Long {
            val longRef = Ref.LongRef()
            // The activityId argument is read only while a binding exists. With no view, no
            // arguments or no such key, the result stays 0; for example, a detached fragment
            // returns 0 even when activityId is 42.
            fragment.binding?.let { longRef.element = fragment.arguments?.getLong("activityId") ?: 0L }
            return longRef.element
        }
    }
}
