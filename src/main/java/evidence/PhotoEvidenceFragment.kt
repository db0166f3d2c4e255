package evidence

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.navigation.RouterFragment
import app.photosync.PhotoSyncViewModel
import app.util.appComponent

/**
 * The photographic evidence screen (route "PhotographicEvidenceView"): photos taken as evidence,
 * stamped with the device's current position and uploaded through [viewModel].
 */
class PhotoEvidenceFragment : Fragment() {

    val viewModel: PhotoSyncViewModel by viewModels { appComponent(this).viewModelFactory }

    /** The evidence list's adapter while the list is shown. */
    var adapter: recycler.ChatListAdapter? = null

    /** The screen's binding while its view exists (TaskRunnable kind 20 hands it to ActionLambda 13). */
    var binding: app.binding.CounterListFabBinding? = null

    /** Shows the evidence taken on [time]'s day (all of it without a day) in [binding]'s list. */
    suspend fun loadEvents(binding: app.binding.RefreshListBinding, time: java.time.LocalDateTime?) {
        val items = viewModel.calneVexRepository.loadEvidenceItems(time?.toLocalDate())
        // The empty-list text shows only when the day has no evidence.
        app.analytics.ViewUtils.setVisibleOrInvisible(binding.titleText, items.isEmpty())
        adapter?.submitList(items) { binding.recyclerList.scrollToPosition(0) }
    }

    /** The latitude the main activity last received; 0.0 without one. */
    fun currentLatitude(): Double = (activity as? RouterFragment)?.latitude ?: 0.0

    /** The longitude the main activity last received; 0.0 without one. */
    fun currentLongitude(): Double = (activity as? RouterFragment)?.longitude ?: 0.0
}
