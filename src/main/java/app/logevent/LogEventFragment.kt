/*
 * Shows a list of log event records with LogEventAdapter and opens a detail dialog when a record
 * is chosen, since the fragment itself is the (LogEventRecord) -> Unit callback. injectComponent
 * supplies the factory behind viewModel. setupAdapter attaches the list adapter. setupBindings
 * starts collecting the view model's command flow and wires the toolbar.
 */
package app.logevent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import adapters.LogEventAdapter
import app.binding.LogEventViewBinding
import app.consent.Logger2
import app.photosync.EventListViewModel
import app.scan4.MenuClickListener as MenuItemClickListener
import app.settings.StateCollector
import app.ui.forms.ConfirmFragment
import app.ui.forms.LogEventDetailDialog
import app.util.appComponent
import app.forms.ui2.navigator
import app.analytics.showOrHide
import base.BaseBindingFragment
import events.LogEventRecord
import kotlinx.coroutines.launch

class LogEventFragment :
    BaseBindingFragment<LogEventViewBinding>(), (LogEventRecord) -> Unit {

    var adapter: LogEventAdapter? = null

    var initialLimit = 15

    var pageLimit = 10

    /**
     * The factory lambda is read only on the first access to viewModel, so injectComponent must
     * set viewModelFactory before then.
     */
    val viewModel: EventListViewModel by viewModels {
        viewModelFactory
    }

    fun loadEvents(eventType: Int, limit: Int) {
        viewModel.loadEvents(eventType, limit)
    }

    override fun isBindingRequired(): Boolean {
       return true
    }

    override fun onBackPressed() {
        navigator().popBack()
    }

    /**
     * Opens the details dialog for the JSON part of the record's "|"-separated payload.
     */
    override fun invoke(record: LogEventRecord) {
        val confirmFragment = LogEventDetailDialog()
        // With limit 2, "Saved|{"a":1}|x" splits into "Saved" and "{"a":1}|x", and blank parts are
        // dropped.
        val payload =  record.payload.split("|", limit = 2).filterNot { i ->
             i.isBlank()
        }
        val log = payload.firstOrNull()
        // For a single part, that part is used as json. If every part is blank, the list is empty
        // and "unknown" is shown.
        val json = payload.lastOrNull()?:"unknown"

        try {
            confirmFragment.logJson = json.trim()
            // The ConfirmFragment class name serves as the dialog's tag. Any exception from
            // setting logJson or showing the dialog is logged instead of thrown.
            confirmFragment.show(parentFragmentManager, ConfirmFragment::class.java.name)
        } catch (e: Exception) {
            Logger2.logException(e)
        }
    }

    override val LOGTAG: String
        get() = "LogEventFragment"


    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> LogEventViewBinding {
        return LogEventBindingInflater.INFLATER
    }

    override fun injectComponent() {
        viewModelFactory = appComponent(this).viewModelFactory
    }

    override fun setupAdapter() {
        // The fragment is passed as the record callback, and its invoke opens the detail dialog.
        adapter = LogEventAdapter(this)
        withBinding { bind ->
            bind.recyclerList.adapter = adapter
        }

    }

    override fun setupBindings() {
        withBinding { bind ->
            showOrHide(bind.progress, true)

            viewLifecycleOwner.lifecycleScope.launch {
                // Collection runs only while the view is at least STARTED. It is cancelled on stop
                // and restarted on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    viewModel.commandChanges.collect(StateCollector(7, bind, this@LogEventFragment))
                }
            }

            bind.toolbar.setNavigationOnClickListener {
                navigator().popBack()
            }
            bind.toolbar.setOnMenuItemClickListener(MenuItemClickListener(9, this@LogEventFragment))

            viewModel.observeEvents()

            viewModel.observeCommands()
        }
    }

}
