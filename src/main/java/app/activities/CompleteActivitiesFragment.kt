/*
 * Shows completed activities and handles item taps. setupComponent builds the component that the
 * viewModels factory reads, so it must run before viewModel.value is first read. The list is set
 * up through ListBindLambda kinds 1 and 2, from onViewStarted and onViewStopped.
 */
package app.activities

import androidx.fragment.app.viewModels
import app.activity2.SynFormsViewModel
import app.activity3.ActivityUi
import app.activity3.CompletedActivityUi
import app.adapter.MultiTypeAdapter
import app.ui.base.BaseBindingFragment
import app.binding.ListBinding
import app.consent.Logger2
import app.ui.actions.ActionLambda
import app.vision.telemetry.ByteWriterUtils
import app.activities.ListBindLambda as InitJob

/**
 * Fragment showing the completed activities list.
 */
class CompleteActivitiesFragment :
    BaseBindingFragment<ListBinding>() ,
    (ActivityUi) -> Unit{

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var adapter: MultiTypeAdapter?=null

    override val bindingInflater = ActivitiesViewBindingInflater.INSTANCE

    /**
     * viewModel holds the Lazy itself rather than delegating to it, so callers read
     * viewModel.value to get the instance.
     */
    val viewModel: Lazy<SynFormsViewModel> = viewModels { cComponent }

    override val screenName = "CompleteActivitiesView"

    override val isRootScreen: Boolean = true


    /* ── Dependency injection ────────────────────────────────────── */
    override fun setupComponent() {
        cComponent =
            ByteWriterUtils.componentOf(this)
                .subcomponent()
                .subcomponent().build()
    }


    override fun onViewStarted() {
        // Kind 1 attaches the adapter and kind 2 (onViewStopped, right after) loads the list and
        // binds its controls, so the two must stay paired.
        withBinding(InitJob(this,1))

    }

    override fun onViewStopped() {
        withBinding(InitJob(this,2))
    }

    override fun invoke(activity: ActivityUi) {
        // Only CompletedActivityUi items go to ActionLambda kind 14 and are logged; other types
        // are ignored.
        if (activity is CompletedActivityUi) {
            withActivity(ActionLambda(14,this,activity))
            Logger2.log("onItemClicked: $activity")
        }
    }

}
