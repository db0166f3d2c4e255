/*
 * Inflates the forms container layout and builds its binding after checking four required child
 * views in order: app bar, content frame, tab layout and toolbar. The first view that is missing
 * stops the chain. Its resource id is then turned into a resource name for the thrown
 * NullPointerException.
 */
package app.events

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import app.binding.TabsToolbarBinding as FormsContainerViewBinding
import app.metrics.ViewFinder

object FormsContainerInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FormsContainerViewBinding> {
    @Override
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FormsContainerViewBinding {
        // The view is inflated without attaching so its children can be checked first. It is added
        // to the container only when attachToParent is true, and a null container then fails at
        // the !! operator.
        val rootView = inflater.inflate(2131492964, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        // Id of the view being looked up; reported when it is missing.
        var missingId = 2131296354
        val appbar = ViewFinder.findChildView(rootView, missingId) as AppBarLayout?
        if (appbar != null) {
            missingId = 2131296453
            val contentContainer = ViewFinder.findChildView(rootView, missingId) as FrameLayout?
            if (contentContainer != null) {
                missingId = 2131297004
                val tabLayout = ViewFinder.findChildView(rootView, missingId) as TabLayout?
                if (tabLayout != null) {
                    missingId = 2131297052
                    val toolbar = ViewFinder.findChildView(rootView, missingId) as MaterialToolbar?
                    if (toolbar != null) {
                        // The app bar and content frame are only checked for presence; the binding
                        // keeps the root as a CoordinatorLayout, along with the tabs and the
                        // toolbar.
                        return FormsContainerViewBinding(rootView as CoordinatorLayout, tabLayout, toolbar)
                    }
                }
            }
        }
        val missingName = rootView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(missingName))
    }
}
