/*
 * Inflates the multi-codes layout and looks up its required child views one by one, each only
 * after the previous one was found. The binding is built only when all five are present. On the
 * first missing view, id still holds that view's id, and the thrown NullPointerException names its
 * resource.
 */
package app.capture2

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.metrics.ViewFinder
import com.solbeno.presentation.databinding.SubFormMultiCodesBinding

object SubFormMultiCodesBindingFactory {
  
  @JvmStatic
  fun inflate(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    attachToParent: Boolean,
  ): SubFormMultiCodesBinding {
    // Inflation never attaches, so the root is added by hand only when asked; attachToParent true
    // requires a non-null parent.
    val root = inflater.inflate(2131493109, parent, false)
    if (attachToParent) {
      parent!!.addView(root)
    }
    var id = 2131296769
    val description = ViewFinder.findChildViewById(root, id) as LinearLayout?
    if (description != null) {
      id = 2131296786
      val icon = ViewFinder.findChildViewById(root, id) as AppCompatImageView?
      if (icon != null) {
        id = 2131296887
        val list = ViewFinder.findChildViewById(root, id) as RecyclerView?
        if (list != null) {
          id = 2131296989
          val label = ViewFinder.findChildViewById(root, id) as TextView?
          if (label != null) {
            id = 2131297056
            // content must be present for the binding to be built, yet it is not passed to the
            // binding.
            val content = ViewFinder.findChildViewById(root, id) as ConstraintLayout?
            if (content != null) {
              // The inflated root must be a LinearLayout, or this cast throws.
              return SubFormMultiCodesBinding((root as LinearLayout), description, icon, list, label)
            }
          }
        }
      }
    }
    // For example, if description and icon are found but list is missing, id is still the list id,
    // so the message names the list's resource.
    val resourceName = root.getResources().getResourceName(id)
    val message = "Missing required view with ID: " + resourceName
    val nullPointerException = NullPointerException(message)
    throw nullPointerException
  }
}
