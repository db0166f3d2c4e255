/*
 * Shows pending activities and forwards tapped items to ActionLambda kind 16. onViewStarted
 * creates a new MultiTypeAdapter built with this fragment and passes ChatDetailAction kind 18 to
 * the binding. onViewStopped passes CodesDao kind 1 to the view, and onDestroyView empties the
 * adapter and drops it.
 */
package app.activities

import androidx.fragment.app.viewModels
import app.activity2.RouteRepositoryViewModel
import app.activity3.ActivityUi
import app.adapter.MultiTypeAdapter
import app.ui.base.BaseBindingFragment
import app.binding.ProgressFabBinding as PendingActivitiesViewBinding
import app.events2.ChatDetailAction
import app.vision.telemetry.ByteWriterUtils
import app.ui.actions.ActionLambda

/**
 * Fragment showing the pending activities list.
 */
class PendingActivitiesFragment :
    BaseBindingFragment<PendingActivitiesViewBinding>() ,
    (ActivityUi) -> Unit{

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the list's MultiTypeAdapter; it is null before onViewStarted and after onDestroyView.
     */
    var collectJob: MultiTypeAdapter? = null


    override val bindingInflater = PendingActivitiesBindingInflater

    /**
     * The factory reads cComponent, so setupComponent must have set it before viewModel is first
     * read.
     */
    val viewModel: RouteRepositoryViewModel by viewModels { cComponent }

    override val screenName = "PendingActivitiesView"

    override val isRootScreen: Boolean = false


    /* ── Dependency injection ────────────────────────────────────── */
    override fun setupComponent() {
        cComponent =
            ByteWriterUtils.componentOf(this)
                .subcomponent()
                .subcomponent().build()
    }


    override fun onViewStarted() {
        // The adapter is replaced each time the view is made, so a view made again gets a fresh
        // one.
        collectJob = MultiTypeAdapter(1, this)
        withBinding(ChatDetailAction(18, this))

    }

    override fun onViewStopped() {
        withView(CodesDao(1, this))
    }


    override fun onDestroyView() {
        super.onDestroyView()
        collectJob?.submitList(null)
        collectJob = null
    }

    override fun invoke(activity: ActivityUi) {
        withActivity(ActionLambda(16,this,activity))
    }

}
