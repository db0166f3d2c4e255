/*
 * Implements the detail fragment's binding callbacks as a single function object whose integer
 * picks the job, so the fragment passes new instances with different modes to withBinding and
 * withActivity. Mode 2 sets the fragment's origin from the activity, starts the list and detail
 * collectors on the view lifecycle, wires four click targets to ButtonClickListener modes 0 to 3,
 * and asks the view model to fetch by activity and group ID.
 */
package app.map2

import androidx.lifecycle.lifecycleScope
import app.binding.RelativeImagesListBinding
import androidx.recyclerview.widget.LinearSnapHelper as RecyclerSnapHelper
import com.google.android.gms.maps.model.LatLng
import com.solbeno.presentation.MainActivity
import kotlinx.coroutines.launch

// Mode 0 sets up the list, mode 1 receives the host activity's location, mode 2 binds the detail view.
class DetailBindAction(
    private val owner: ActivityDetailFragment,
    private val arity: Int
) : (Any?) -> Unit {
    /**
     * Any mode other than 0 and 1 goes to bindView and takes its non-zero branch, so mode 2 and
     * larger values behave alike.
     */
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> bindView(p1 as RelativeImagesListBinding)
            1 -> {
                (p1 as MainActivity)
                // The host activity's latitude and longitude become the fragment's origin point.
                owner.origin = LatLng(p1.latitude, p1.longitude)
            }
            else -> bindView(p1 as RelativeImagesListBinding)
        }
    }

    private fun bindView(binding: RelativeImagesListBinding) {
        when (arity) {
            0 -> {
            val snapHelper = RecyclerSnapHelper()
            val recyclerView = binding.list
            snapHelper.attachToRecyclerView(recyclerView)
            recyclerView.adapter = owner.adapter
        }
            else -> {
            owner.withActivity<MainActivity>(DetailBindAction(owner, 1))
            // Without arguments, only the origin update above takes effect. No collectors,
            // listeners or fetch are set up.
            val info = owner.arguments ?: return
            owner.viewLifecycleOwner.lifecycleScope.launch {
                owner.viewModel.listFlow.collect(MarkerListCollector(owner, 0))
            }

            owner.viewLifecycleOwner.lifecycleScope.launch {
                owner.viewModel.detailFlow.collect(MarkerListCollector(owner, 1))
            }

            // Bundle.getLong gives 0 for a missing key, so an absent activityId or group reaches
            // fetch as 0.
            val activityId = info.getLong("activityId")
            val groupId = info.getLong("group")

            binding.actionIcon.setOnClickListener(ButtonClickListener(owner, 0))
            binding.rightImage.setOnClickListener(ButtonClickListener(owner, 1))
            binding.icon.setOnClickListener(ButtonClickListener(owner, 2))
            binding.leftImage.setOnClickListener(ButtonClickListener(owner, 3))

            val vm = owner.viewModel
            vm.fetch(activityId, groupId)
        }
        }
    }
}
