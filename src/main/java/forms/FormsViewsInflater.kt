/*
 * Inflates the forms layout without attaching it, adds it to root only when attach is set, then
 * looks up the list, the no-permission text and the progress bar in that order. It wraps them with
 * the root FrameLayout in one binding. The id variable tracks which lookup is running, so a
 * failure names the first missing view.
 */
package forms

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.R
import app.binding.ActivityFormsViewsBinding

object FormsViewsInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ActivityFormsViewsBinding> {
  override operator fun invoke(
    inflater: LayoutInflater,
    root: ViewGroup?,
    attach: Boolean
  ): ActivityFormsViewsBinding {
    val view = inflater.inflate(R.layout.activity_forms_views, root, false)
    if (attach) {
      // When attach is true, root must be non-null or this throws.
      root!!.addView(view)
    }
    var id = R.id.list
    val list = ViewBindings.findChildViewById<RecyclerView>(view, R.id.list)
    if (list != null) {
      id = R.id.no_permission
      val noPermission = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.no_permission)
      if (noPermission != null) {
        id = R.id.progress
        val progress = ViewBindings.findChildViewById<ProgressBar>(view, R.id.progress)
        if (progress != null) {
          return ActivityFormsViewsBinding(view as FrameLayout, list, noPermission, progress)
        }
      }
    }
    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(id)}")
  }
}
