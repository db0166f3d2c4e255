package evidence

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.adapter.MultiTypeAdapter
import app.binding.RefreshListBinding
import app.camera.ImageSavedListener
import app.common.CameraInfoHelper
import app.events2.EventCollector
import app.events2.ViewActionLambda
import app.scan4.ScannerHelper
import com.solbeno.presentation.R
import kotlinx.coroutines.launch
import app.navigation.RouterFragment
import app.photosync.PhotoSyncViewModel
import app.util.appComponent

/**
 * The photographic evidence screen (route "PhotographicEvidenceView"): photos taken as evidence,
 * stamped with the device's current position and uploaded through [viewModel].
 */
class PhotoEvidenceFragment : Fragment(), ImageSavedListener {

    val viewModel: PhotoSyncViewModel by viewModels { appComponent(this).viewModelFactory }

    /** The evidence list's adapter while the list is shown. */
    var adapter: recycler.ChatListAdapter? = null

    /** The screen's binding while its view exists (TaskRunnable kind 20 hands it to ActionLambda 13). */
    var binding: app.binding.CounterListFabBinding? = null

    /** The evidence list, its pull-to-refresh and the camera button, while the view exists. */
    var listBinding: RefreshListBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.photographic_evidence_view, container, false) as FrameLayout
        listBinding = RefreshListBinding(
            view, view.findViewById(R.id.titleText), view.findViewById(R.id.fab), view.findViewById(R.id.progress),
            view.findViewById(R.id.refreshLayout), view.findViewById(R.id.recyclerList), view.findViewById(R.id.toolbar)
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val listBinding = listBinding ?: return
        // A failed upload's retry hands the row's id to the upload service.
        adapter = MultiTypeAdapter(0, { id: String? -> upload(id) })
        listBinding.recyclerList.adapter = adapter
        // Pull-to-refresh, and the list loads now.
        ui.main.ActionClickListener(1, listBinding, this).onClick(listBinding.refreshLayout)
        // A new row goes to the upload service, and each sync run reloads the list (sync runs read
        // the rows in parallel and may hand on an older list after a newer one).
        viewLifecycleOwner.lifecycleScope.launch { viewModel.uploadEvents.collect(EventCollector(10, this@PhotoEvidenceFragment)) }
        viewLifecycleOwner.lifecycleScope.launch { viewModel.syncEvents.collect { loadEvents(listBinding, null) } }
        listBinding.fab.setOnClickListener {
            val camera = ScannerHelper.newCameraFragment(CameraInfoHelper.cameraInfo(requireContext(), 2))
            childFragmentManager.beginTransaction().add(R.id.evidence_frame, camera, camera.javaClass.name).addToBackStack(null).commit()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listBinding = null
        adapter = null
    }

    /** The camera's photo: the camera closes and the photo becomes an evidence row under the signed-in user's name. */
    override fun onImageSaved(uri: Uri) {
        childFragmentManager.popBackStack()
        viewLifecycleOwner.lifecycleScope.launch {
            val user = appComponent(this@PhotoEvidenceFragment).accountRepository.getStoredAccount()?.username.orEmpty()
            listBinding?.let { ViewActionLambda(this@PhotoEvidenceFragment, uri, user, 8).invoke(it) }
        }
    }

    /** Uploads the evidence row [id] through the app's upload service. */
    fun upload(id: String?) = viewLifecycleOwner.lifecycleScope.launch { EventCollector(10, this@PhotoEvidenceFragment).emit(id) }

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
