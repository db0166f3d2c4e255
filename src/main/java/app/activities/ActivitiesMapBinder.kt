/*
 * Configures the map screen's image, progress and list binding as a function object. Kind 0 passes
 * the list to Q_2 and sets the fragment's resultLauncher as its adapter. Any other kind shows the
 * progress and starts the activity and filter collectors in the view lifecycle scope. It also sets
 * the image click handler and runs RouteCombiner on the view model's background dispatcher.
 */
package app.activities

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.ImageProgressListBinding as ActivitiesMapViewBinding
import app.analytics.ViewUtils
import app.activity2.RouteCombiner
import U0.Q_2
import kotlinx.coroutines.launch

class ActivitiesMapBinder(
    private val fragment: ActivitiesMapFragment,
    private val kind: Int
) : (ActivitiesMapViewBinding) -> Unit {
    private fun bind(binding: ActivitiesMapViewBinding) {
        when (kind) {
            0 -> {

                Q_2().a(binding.list).also {
                    binding.list.adapter = fragment.resultLauncher
                }
            }

            else -> {

                ViewUtils.show(binding.progress)

                fragment.viewLifecycleOwner.lifecycleScope.launch { ActivitiesFlowCollector(fragment).run() }
                fragment.viewLifecycleOwner.lifecycleScope.launch { FilterFlowCollector(fragment).run() }

                binding.image.setOnClickListener(com.google.android.material.datepicker.n_2(16, fragment))

                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.dispatcher.background) { RouteCombiner(viewModel).invokeSuspend(this) }

            }
        }
    }


    override fun invoke(p1: ActivitiesMapViewBinding) {
        bind(p1)
    }

}
