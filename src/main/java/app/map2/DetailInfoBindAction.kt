/*
 * Runs the binding steps for ProxyFragment's text list screen, chosen by the integer given at
 * construction. Mode 1 builds an InfoListAdapter with a callback that ignores items, then applies
 * mode 0 at once if a binding exists. That gives the list its single-column vertical layout and
 * the new adapter. Mode 2 sets the footer text, collects the page and summary flows into
 * ListCollector, and loads data for the chosen type and activity.
 */
package app.map2

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.TextListBinding
import app.list.InfoListAdapter
import com.solbeno.presentation.R
import kotlinx.coroutines.launch

// Mode 0 sets up the list, mode 1 creates the adapter, mode 2 binds the arguments and flows.
class DetailInfoBindAction(
    private val owner: ProxyFragment,
    private val arity: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (arity) {
            0 -> bindView(p1 as TextListBinding)
            1 -> bindView(p1 as TextListBinding)
            // Any mode other than 0, 1 or 2 does nothing.
            2 -> bindView(p1 as TextListBinding)
        }
    }

    private fun bindView(binding: TextListBinding) {
        when (arity) {
            0 -> {
            val layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            val recyclerView = binding.list
            recyclerView.layoutManager = layoutManager
            // Mode 1 stores the adapter in binding2 before calling mode 0, so the list receives
            // the adapter it just created.
            recyclerView.adapter = owner.binding2
        }
            1 -> {
            owner.binding2 = InfoListAdapter(NoOpConsumer, false)
            owner.binding?.let { DetailInfoBindAction(owner, 0).invoke(it) }
        }
            2 -> {
            // Without arguments, the footer, collectors and load are all skipped.
            val args = owner.arguments ?: return
            val activityId = args.getLong("activity_id")
            val dataType = args.getInt("data_type")
            // data_type 0 picks the media string and any other value picks the actions string. A
            // missing data_type reads as 0 and so shows media.
            val footerText = if (dataType == 0) owner.getString(R.string.media_spinner_items) else owner.getString(R.string.actions_spinner_items)
            binding.footerView.text = footerText
            owner.viewLifecycleOwner.lifecycleScope.launch {
                owner.viewModel.pageFlow.collect(ListCollector(binding, owner, 0))
            }
            owner.viewLifecycleOwner.lifecycleScope.launch {
                owner.viewModel.summaryFlow.collect(ListCollector(binding, owner, 1))
            }
            val viewModel = owner.viewModel
            viewModel.loadByModePage(dataType, activityId)
        }
        }
    }
}
