/*
 * Fragment that shows assigned activities in a list with a floating action button. Its base class
 * drives the hooks: inject supplies the factory that the view-model delegate reads, onInitialize
 * builds the adapter, and onBind hands view setup to BindLambda with selector 0.
 */
package app.activities

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.activity2.ActivityViewModel2
import app.activity3.ActivityUi
import app.adapter.MultiTypeAdapter
import app.ui.actions.ActionLambda as ActivityItemAction
import app.di.Injector
import base.BaseBindingFragment
import app.lambda.BindingAction
import app.binding.CounterListFabBinding
import app.activities.FilterBindingAction as SignatureListener

class AssignedActivitiesFragment : BaseBindingFragment<CounterListFabBinding>(), (ActivityUi) -> Unit {

    var adapter: MultiTypeAdapter? = null

    /**
     * The factory lambda is only read on first access, so inject must have set viewModelFactory
     * before then.
     */
    val viewModel: Lazy<ActivityViewModel2> = viewModels<ActivityViewModel2> { viewModelFactory }
    val viewModelDelegate: Lazy<ActivityViewModel2> get() = viewModel

    fun setRefreshing(refreshing: Boolean) {
        // Does nothing while no binding exists, for example before the view is created or after it
        // is destroyed.
        binding?.let { BindingAction(1, refreshing).invoke(it) }
    }

    override fun isFullScreen(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is emptied and dropped so it does not keep items or the fragment alive past
        // the view.
        adapter?.submitList(null)
        adapter = null
    }

    /**
     * Receives an ActivityUi handed to this fragment as a function. The adapter built in
     * onInitialize is given this fragment.
     */
    override fun invoke(activity: ActivityUi) {
        withActivity(ActivityItemAction(12, this, activity))
    }

    override fun screenName(): String = "AssignedActivitiesView"

    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> CounterListFabBinding =
        AssignedActivitiesBindingInflater

    override fun inject() {
        viewModelFactory = Injector.from(this).component().viewModelComponent().factory()
    }

    override fun onInitialize() {
        adapter = MultiTypeAdapter(1, this)
        setupAdapter(SignatureListener(this, 0))
    }

    override fun onBind() {
        setupCallbacks(BindLambda(0, this))
    }
}
