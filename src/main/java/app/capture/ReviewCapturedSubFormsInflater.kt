/*
 * Inflates the review layout and binds its required list, throwing if the list is missing.
 */
package app.capture

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import databinding.ReviewCapturedSubFormsBinding
import presentation.R
import app.metrics.ViewFinder

object ReviewCapturedSubFormsInflater : Function3<LayoutInflater, ViewGroup?, Boolean,
  ReviewCapturedSubFormsBinding> {
  override fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attachToRoot: Boolean,
  ): ReviewCapturedSubFormsBinding {
    // The layout is always inflated detached; attaching is done by hand below so the view is added
    // to root at most once.
    val view = inflater.inflate(2131493079, root, false)
    if (attachToRoot) {
      // When attachToRoot is true, root must be non-null or this throws.
      root!!.addView(view)
    }
    // A missing list fails at once, and the message gives the resource name of the id.
    val recyclerList = ViewFinder.findChildViewById(view, R.id.recyclerList) as RecyclerView?
      ?: throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.recyclerList)}")
    return ReviewCapturedSubFormsBinding(view as FrameLayout, recyclerList)
  }
}
