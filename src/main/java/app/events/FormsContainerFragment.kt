/*
 * Hosts a tabbed forms screen with a toolbar search box and handles its events once ToolbarBinder
 * has routed the tab, toolbar and search listeners back to it. Tab changes post a delayed
 * screen-name dispatch on a main-thread handler, and query text goes through ActionLambda variant
 * 27. onDestroyView detaches the search listeners and drops any pending handler work.
 */
package app.events

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import app.analytics.FormEvent
import base.BaseBindingFragment
import analytics.AnalyticsLogger
import app.dispatch.DispatchTask
import app.activities.TabsStateSaver
import androidx.appcompat.widget.SearchView.OnQueryTextListener as QueryTextListener
import com.google.android.material.tabs.TabLayout.Tab as TabItem
import app.tabs.TabSelectedListener
import app.ui.actions.ActionLambda
import app.binding.TabsToolbarBinding as FormsContainerViewBinding

class FormsContainerFragment : BaseBindingFragment<FormsContainerViewBinding>(), TabSelectedListener, QueryTextListener, View.OnFocusChangeListener {
    var searchView: SearchView? = null
    val tabHandler = Handler(Looper.getMainLooper())
    override val analyticsName: String = "FormsContainer"

    @Override
    override fun createBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, FormsContainerViewBinding> {
        return FormsContainerInflater
    }

    @Override
    override fun canNavigateBack(): Boolean {
        return false
    }

    @Override
    override fun onDestroyView() {
        super.onDestroyView()
        this.searchView?.setOnQueryTextListener(null)
        this.searchView?.setOnQueryTextFocusChangeListener(null)
        this.tabHandler.removeCallbacksAndMessages(null)
    }

    @Override
    override fun onQueryTextSubmit(query: String?): Boolean {
        return false
    }

    @Override
    override fun onQueryTextChange(newText: String?): Boolean {
        // A null query returns true at once and forwards nothing.
        runWhenReady(ActionLambda(27, this, newText ?: return true))
        return true
    }

    @Override
    override fun onTabSelected(tab: TabItem?) {
        if (tab?.view != null) {
            // Cancels a dispatch that is still pending, so when tabs change within 300 ms only the
            // last tab's screen name is sent.
            this.tabHandler.removeCallbacksAndMessages(null)
            // Position 0, or any position above 3, keeps AssignedForms; position 2, for example,
            // gives RejectForms.
            var screenName = "AssignedForms"
            if (tab.position == 1) {
                screenName = "PendingForms"
            } else if (tab.position == 2) {
                screenName = "RejectForms"
            } else if (tab.position == 3) {
                screenName = "CompletedFormsView"
            }
            this.tabHandler.postDelayed(DispatchTask(28, this, screenName), 300L)
            withActivity(TabsStateSaver(tab, 1))
        }
    }

    @Override
    override fun onBackPressed() {
        // When G0().D() is zero or less, the activity restores its main screen and reports
        // Foreground; otherwise G0().P() is called instead.
        if (G0().D() <= 0) {
            withActivity(ActivityActions.mainActivityResume)
        } else {
            G0().P()
        }
    }

    @Override
    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val searchView = v as? SearchView
        if (!hasFocus) {
            // Losing focus sends an empty query through the same action as typed text and
            // collapses the view when it is a SearchView.
            runWhenReady(ActionLambda(27, this, ""))
            searchView?.onActionViewCollapsed()
        }
        // The second argument follows the focus state; the third is always Off.
        AnalyticsLogger.logEvent(FormEvent.SearchForm, if (hasFocus) "On" else "Off", "Off")
    }

    @Override
    override fun onFirstVisible() {
    }

    @Override
    override fun setupContent() {
        runWhenReady(ToolbarBinder(this, 0))
    }

    @Override
    override fun setupToolbar() {
        runWhenReady(ToolbarBinder(this, 1))
    }
}
