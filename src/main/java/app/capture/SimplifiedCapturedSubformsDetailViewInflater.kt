/*
 * Inflates the detail layout and checks four required child views in a fixed order. Only the list
 * and the toolbar are passed into the binding.
 */
package app.capture

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import databinding.SimplifiedCapturedSubformsDetailViewBinding
import app.metrics.ViewFinder

object SimplifiedCapturedSubformsDetailViewInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
    SimplifiedCapturedSubformsDetailViewBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean,
  ): SimplifiedCapturedSubformsDetailViewBinding {
    // The layout is always inflated detached, and it is added to root by hand only when
    // attachToRoot is true, which then requires a non-null root.
    val view = inflater.inflate(2131493100, root, false)
    if (attachToRoot) {
      root!!.addView(view)
    }
    // Id of the first required view that is missing.
    var id = 2131296770
    // Before each lookup, id is set to the view about to be checked, so the exception names the
    // first missing view, not the last one.
    val emptyView = ViewFinder.findChildViewById(view, 2131296770) as AppCompatTextView?
    if (emptyView != null) {
      id = 2131296845
      val progress = ViewFinder.findChildViewById(view, 2131296845) as ProgressBar?
      if (progress != null) {
        id = 2131296883
        val recyclerView = ViewFinder.findChildViewById(view, 2131296883) as RecyclerView?
        if (recyclerView != null) {
          id = 2131297052
          val toolbar = ViewFinder.findChildViewById(view, 2131297052) as MaterialToolbar?
          if (toolbar != null) {
            // Reached only when all four views were found.
            return SimplifiedCapturedSubformsDetailViewBinding(view as FrameLayout, recyclerView, toolbar)
          }
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
  }
}
