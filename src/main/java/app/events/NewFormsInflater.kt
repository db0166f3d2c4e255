/*
 * Inflates the new forms layout and builds its binding after checking five required child views in
 * order: counter, recycler, title text, progress bar and floating action button. The first view
 * that is missing ends the chain, and missingId then names that view in the thrown
 * NullPointerException.
 */
package app.events

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.binding.CounterRecyclerBinding as NewFormsViewBinding
import com.solbeno.presentation.ui.customs.CounterView
import app.metrics.ViewFinder

object NewFormsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, NewFormsViewBinding> {
    @Override
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): NewFormsViewBinding {
        // Passing false stops the inflater from attaching the view. The root is added only when
        // attachToParent is true, and a null container then fails at the !! operator.
        val rootView = inflater.inflate(2131493043, container, false)
        if (attachToParent) {
            container!!.addView(rootView)
        }
        // Id of the view being looked up; reported when it is missing.
        var missingId = 2131296464
        val counterView = ViewFinder.findChildView(rootView, missingId) as CounterView?
        if (counterView != null) {
            missingId = 2131296765
            val recyclerView = ViewFinder.findChildView(rootView, missingId) as RecyclerView?
            if (recyclerView != null) {
                missingId = 2131296770
                val titleView = ViewFinder.findChildView(rootView, missingId) as AppCompatTextView?
                if (titleView != null) {
                    missingId = 2131296845
                    val progressBar = ViewFinder.findChildView(rootView, missingId) as ProgressBar?
                    if (progressBar != null) {
                        missingId = 2131297001
                        val fab = ViewFinder.findChildView(rootView, missingId) as FloatingActionButton?
                        if (fab != null) {
                            // The root must be a FrameLayout or the cast throws
                            // ClassCastException; the binding takes its views in a different order
                            // from the checks above.
                            return NewFormsViewBinding(rootView as FrameLayout, progressBar, titleView, recyclerView, fab, counterView)
                        }
                    }
                }
            }
        }
        val missingName = rootView.getResources().getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(missingName))
    }
}
