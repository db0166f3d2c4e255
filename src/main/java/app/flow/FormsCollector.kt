package app.flow

import app.analytics.ViewUtils
import app.binding.ProgressFabListBinding
import app.events.RejectFormsFragment
import app.form.ui.RejectedSubFormUi
import kotlinx.coroutines.flow.FlowCollector

/** Shows each rejected list the view model emits: progress hidden, empty text only for an empty list. */
class FormsCollector(
    private val kind: Int,
    private val binding: ProgressFabListBinding,
    private val fragment: RejectFormsFragment,
) : FlowCollector<List<RejectedSubFormUi>> {
    override suspend fun emit(value: List<RejectedSubFormUi>) {
        ViewUtils.hide(binding.progress)
        ViewUtils.showOrHide(binding.titleText, value.isEmpty())
        fragment.adapter?.submitList(value)
    }
}
