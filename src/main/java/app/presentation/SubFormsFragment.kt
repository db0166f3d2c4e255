/*
 * Shows a form's sub-forms as a searchable list with a toolbar, a counter and a floating action
 * button, and sends taps, long presses, search input and dialog results to FormViewModel. The
 * form's FormArguments are read again from the fragment's bundle by each load, search and status
 * request, and the request is skipped when they are absent. While the view is started, the view
 * model's captured items fill SubformItemAdapter, and each new entry into STARTED asks for a fresh
 * load. The companion's static helpers give outside code access to the private dialog and progress
 * methods.
 */
package app.presentation

import android.os.Parcel
import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import app.binding.CounterToolbarListBinding
import app.consent.Logger2
import app.dialog.model.DialogButtonStructUi
import app.dialog.model.DialogStructUi
import app.forms.FetchFormStatus
import app.events2.ChatDetailAction
import app.forms.FormViewModel
import app.navigation.RouterFragment
import app.ui.forms.ActionDialog
import app.ui.forms.ViewLifecycleListener
import app.vision.telemetry.ByteWriterUtils
import base.BaseBindingFragment
import com.solbeno.presentation.MainActivity
import forms.ui.FormArguments
import search.QueryListener
import subform.CapturedSubForm
import subform.SubformItemAdapter
import subform.SubformListener
import util.PreferencesDefaults

/**
 * One instance acts as every listener here: the fab, the search view, the counter, the adapter
 * rows and the dialog buttons all call back into this fragment.
 */
class SubFormsFragment : BaseBindingFragment<CounterToolbarListBinding>(), SubformListener, QueryListener,
    View.OnClickListener, View.OnFocusChangeListener, View.OnLongClickListener,
    ViewLifecycleListener {
    /**
     * The delegate asks for the factory only on first access and then keeps the same
     * FormViewModel, so the factory getter below is not rebuilt on every use of viewModel.
     */
    private val viewModel by viewModels<FormViewModel> { defaultViewModelProviderFactory }
    /**
     * Null until initAdapter runs; onDestroyView detaches its listener but keeps the adapter
     * itself.
     */
    internal var listAdapter: SubformItemAdapter? = null
    var navController: RouterFragment? = null
    var hasPendingRetry = false

    /** The screen's view models come from the app's graph. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ByteWriterUtils.componentOf(this).build()

    override fun getTransitionSpec() = CounterToolbarListBinding::inflate

    override fun getViewName(): String = "SubFormsView"
    /**
     * Each listener must be set after the binding exists, which is why this runs from initViews
     * and not from the constructor.
     */
    override fun initViews() {
        runWithBinding {
            it.btnFloatingAction.setOnClickListener(this)
            it.btnFloatingAction.setOnLongClickListener(this)
            it.svLiveSearch.setOnQueryTextFocusChangeListener(this)
            it.svLiveSearch.setOnQueryTextListener(this)
            it.toolbar.setOnMenuItemClickListener(app.scan4.MenuClickListener(12, this))
            it.counter.addImageListener(this, this)
            childFragmentManager.addOnBackStackChangedListener(FormListener(this, it, 0))
        }
    }

    override fun initNavController() {
        navController =
            ByteWriterUtils.from(this).component().navigation().controller()
    }

    override fun doOnConfirm() {
        applyArguments()
    }

    /**
     * Returns null when the fragment was created without an arguments bundle; callers then skip
     * their request.
     */
    fun getFormArguments(): FormArguments? {
        val bundle = arguments
        return if (bundle != null) PreferencesDefaults.getParcelableCompat(
            bundle,
            "arguments",
            FormArguments::class.java
        ) else null
    }

    /**
     * Runs from doOnConfirm and puts the instance name into the toolbar title, or logs a warning
     * and leaves the title unchanged.
     */
    private fun applyArguments() {
        val formArguments: FormArguments? = this.getFormArguments()
        if (formArguments != null) {
            runWithBinding {
                it.tvToolbarTitle.text = formArguments.instanceName
            }
        } else {
            Logger2.warn(
                this,
                "Arguments not found "
            )
        }
    }

    override fun initAdapter() {
        listAdapter = SubformItemAdapter(0)
        runWithBinding {
            listAdapter?.setFormListener(this)
            it.rvSubFormList.adapter = listAdapter
        }
    }

    /**
     * While the screen is started: the captured sub-forms go to the list, the completion result to
     * FormSaveCollector (send the capture, leave the screen); then the list is loaded.
     */
    override fun setupObservers() {
        // Using the view's lifecycle ends these coroutines when the view is destroyed, even though
        // the fragment itself may live on in the back stack.
        val owner = viewLifecycleOwner
        // The form's name into the toolbar title and its status into the action dialog: the two
        // parts of SubFormsBinder that run nowhere else.
        runWithBinding { owner.lifecycleScope.launch(block = LoadStateLauncher(this, it)) }
        owner.lifecycleScope.launch(block = ThirdStateCollector(this))
        owner.lifecycleScope.launch {
            // The block is cancelled on STOP and starts again on each START, so the collectors
            // re-subscribe and the list reloads each time the screen returns.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // UNDISPATCHED makes the collector subscribe at once, before the load below is
                // requested.
                launch(start = CoroutineStart.UNDISPATCHED) {
                    viewModel.capturedItems.collect {
                        // Any emission hides the progress bar, whether it comes from a full load
                        // or from a search.
                        setProgressVisible(false)
                        listAdapter?.submitList(it)
                    }
                }
                launch(start = CoroutineStart.UNDISPATCHED) {
                    viewModel.completionFlag.collect(FormSaveCollector(this@SubFormsFragment, 1))
                }
                // Called after both collectors have subscribed, so its result reaches the adapter.
                fetchSubForm()
            }
        }
    }

    fun fetchSubForm() {
        val formArguments: FormArguments? = this.getFormArguments()
        if (formArguments != null) {
            subFormViewModel.loadSubForms(formArguments)
        } else {
            Logger2.warn(
                this,
                "Arguments not found "
            )
        }
    }

    /** The screen's view model under the name its binders use. */
    internal val subFormViewModel: FormViewModel
        get() = viewModel

    // Shows the dialog that belongs to the given action type; other types show nothing.
    private fun showActionDialog(type: Int) {
        // Only types 0, 1 and 3 build a dialog. The type is also stored in the DialogStructUi.
        // Type 0's button id is R.string.apply, and onDialogResult matches that id to run
        // RecaptchaAction.
        when (type) {
            0 -> {
                val list = listOf(DialogButtonStructUi(R.string.apply, listener = this))
                PreferencesDefaults.showDialog(
                    this,
                    DialogStructUi(2131886686, 2131886355, false, true, list, type)
                )
            }

            // Type 1 is the dialog a long press on the fab opens.
            1 -> {
                val list = listOf(DialogButtonStructUi(2131886165, listener = this))
                PreferencesDefaults.showDialog(
                    this,
                    DialogStructUi(2131886489, 2131886230, false, true, list, type)
                )
            }

            3 -> {
                val list = listOf(DialogButtonStructUi(2131886165, listener = this))
                PreferencesDefaults.showDialog(
                    this,
                    DialogStructUi(2131886273, 2131886275, false, true, list, type)
                )
            }
        }
    }

    private fun setSearchEnabled(enabled: Boolean) {
        runWithBinding {
            it.svLiveSearch.isEnabled = enabled
        }
    }

    /**
     * Both the list collector and the search and retry paths toggle this same bar.
     */
    internal fun setProgressVisible(visible: Boolean) {
        runWithBinding {
            it.progressBar.isVisible = visible
        }
    }

    override fun onClick(v: View) {
        runWithBinding {
            when (v.id) {
                // The send asks for the form's status: its dialog (FormSaveCollector) offers the send
                // only once the required sub-forms are captured, and otherwise says what is missing.
                R.id.btnFloatingAction -> getFormArguments()?.let { args ->
                    subFormViewModel.viewModelScope.launch(subFormViewModel.dispatcher.io, block = FetchFormStatus(subFormViewModel, args))
                }
                // The counter's icons: the status filter and the form's status.
                else -> SubFormsClickHandler(v, this, 0)(it)
            }
        }
    }

    override fun openRootScreen() {
        // With child fragments on the back stack this does nothing. Only an empty child stack lets
        // the screen itself close.
        if (childFragmentManager.backStackEntryCount <= 0) {
            postAction {
                it.svLiveSearch.clearFocus()
            }
            val formArguments: FormArguments? = this.getFormArguments()
            // Opened from an activity: go back to the activities screen
            if (formArguments != null && formArguments.activityId > 0L) {
                parentFragmentManager.popBackStack("ActivitiesContainer", 0)
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun onDialogResult(dialog: ActionDialog, requestCode: Int, value: Any?) {
        // The request code is the button's id, so only the type-0 dialog's apply button reaches
        // the first branch.
        when (requestCode) {
            R.string.apply -> {
                val formArguments: FormArguments? = this.getFormArguments()
                if (formArguments != null) {
                    subFormViewModel.RecaptchaAction(formArguments)
                }
            }

            else -> {
                // Every other request code calls r1 on the dialog that answered.
                dialog.r1()
            }
        }
    }

    override fun shouldBlockBack(): Boolean = false

    override fun onOptionSelected(title: String) {
        postAction {
            it.tvToolbarTitle.text = title
        }
    }

    override fun onQueryChanged(queryText: String?) {
        // Only a null or blank query reloads the full list. Non-blank text does nothing here,
        // because searches come through submitRepeaterEntry.
        if (queryText == null || queryText.isBlank()) {
            this.setProgressVisible(true)
            fetchSubForm()
        }
    }

    /**
     * Shows progress and reloads with the same arguments. The list collector hides the bar again
     * when the result arrives.
     */
    override fun retryLastFetch() {
        hasPendingRetry = true
        this.setProgressVisible(true)
        fetchSubForm()
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        // Acts only when a SearchView loses focus, and then calls e on it.
        if (!hasFocus && view is SearchView) {
            view.e()
        }
    }

    override fun onLongClick(v: View): Boolean {
        runWithBinding {
            if (v.id == R.id.btnFloatingAction) {
                showActionDialog(1)
            } else {
                // A sub-form row (as the fab's dialog tells): the capture's simplified list, where
                // a captured sub-form can be deleted.
                getFormArguments()?.let { args -> withActivity<MainActivity>(ChatDetailAction(25, CapturedSubForm(args.captureId))) }
            }
        }

        // Returning true consumes the long press, so the view's click is not also delivered.
        return true
    }

    /** The toolbar's review item: the fab hides and the review of what was captured opens over the list. */
    fun openReview(): Boolean {
        // Returns false without arguments, so the menu item is reported as not handled.
        val formArguments = getFormArguments() ?: return false
        runWithBinding {
            it.fab.hide()
            it.fab.post(ReplaceFragmentTransaction(this, formArguments))
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the listener stops the adapter from calling back into a fragment whose view is
        // gone.
        listAdapter?.setFormListener(null)
    }

    override fun submitRepeaterEntry(item: String?) {
        // The bar is shown before the null checks, so with no arguments or a null item it stays
        // visible until the list next emits.
        this.setProgressVisible(true)
        val formArguments: FormArguments? = this.getFormArguments()
        if (formArguments != null && item != null) {
            // The search is scoped by form, capture and repeater sub-group, with the entered text
            // as the query.
            subFormViewModel.searchSubForms(
                formArguments.formId,
                formArguments.captureId,
                formArguments.repeaterSubGroupId,
                item
            )
        }
    }

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /** A tapped sub-form row (its id): the fab hides, then its capture opens over the list. */
    override fun onDateSelected(timestamp: Long) {
        runWithBinding(SubFormsRowBinder(this, timestamp))
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

    }

    companion object {
        /** No transaction flags (read by the deferred actions before they run). */
        @JvmField
        val NO_FLAGS = 0

        /**
         * Gives outside code a static entry point to the private showActionDialog.
         */
        @JvmStatic
        fun showActionDialog(fragment: SubFormsFragment, type: Int) = fragment.showActionDialog(type)

        @JvmStatic
        fun setProgressVisible(fragment: SubFormsFragment, visible: Boolean) = fragment.setProgressVisible(visible)
    }
}
