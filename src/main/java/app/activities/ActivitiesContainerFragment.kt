/*
 * Hosts the activities tabs and toolbar and reacts to tab selection, search input, focus loss and
 * back presses. ActivitiesContainerBinder registers this fragment as the tab, query and focus
 * listener on the views. X then schedules a dispatch for the selected tab on the main-thread
 * handler and records the tab position in the activity. searchView is set by the binder and
 * cleared in onDestroyView.
 */
package app.activities

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SearchView
import app.ui.base.BaseBindingFragment
import app.binding.FrameTabsToolbarBinding as ActivitiesContainerBinding
import app.dispatch.DispatchTask
import app.ui.actions.ActionLambda
import n.e1
import r3.c_2
import com.google.android.material.tabs.TabLayout.Tab as f_2

/**
 * Container fragment hosting the activities tabs and the search view.
 */
class ActivitiesContainerFragment : BaseBindingFragment<ActivitiesContainerBinding>(),
    c_2, e1, View.OnFocusChangeListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override val bindingInflater = ActivitiesContainerBindingInflater

    override val screenName = "ActivitiesContainer"

    override val isRootScreen: Boolean = false

    var searchView: SearchView? = null

    val handler = Handler(Looper.getMainLooper())
    /** The handler under the name the tab actions use. */
    val tabHandler: Handler get() = handler
    /* ── Dependency injection ────────────────────────────────────── */
    override fun setupComponent() {
    }


    override fun onViewStarted() {
        withBinding(
            ActivitiesContainerBinder(
                this,
                DEFAULT_INDEX,
            )
        )
    }

    override fun onViewStopped() {
        withBinding(ActivitiesContainerBinder(this, 1))

    }


    override fun X(f: f_2?) {
        if (f != null && f.view != null) {
            // Clearing pending callbacks first means only the last quick selection is dispatched:
            // choosing tab 0 and then tab 2 within 400 ms leaves just the CompleteActivitiesView
            // task.
            handler.removeCallbacksAndMessages(null)

            val activity = when (f.position) {
                0 -> "AssignedActivitiesView"
                2 -> "CompleteActivitiesView"
                else -> "PendingActivitiesView"
            }

            handler.postDelayed(DispatchTask(25,this, activity), 400)
            withActivity(
                TabsStateSaver(f, DEFAULT_INDEX)
            )
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listeners are removed before the reference is dropped, so the old view no longer
        // calls back into this fragment.
        searchView?.setOnQueryTextListener(null)
        searchView?.setOnQueryTextFocusChangeListener(null)
        searchView = null
    }


    override fun onBackPressed() {
        if (G0().D() <= 0) {
            withActivity(MainActivityCallback.FOREGROUND)
        } else G0().P()

    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val searchView = v as? SearchView

        // Losing focus passes an empty query to ActionLambda kind 9 and collapses the search view;
        // gaining focus does nothing.
        if (!hasFocus) {
            withBinding(ActionLambda(9, this, ""))
            searchView?.onActionViewCollapsed()
        }
    }


    override fun W(text: String) {}
    override fun q0(query: String?) {
        query ?: return

        withBinding(ActionLambda(9, this, query))
    }



}
