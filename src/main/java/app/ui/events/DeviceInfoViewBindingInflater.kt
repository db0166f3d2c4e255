/*
 * Inflates the device info layout and builds a DeviceInfoViewBinding from its child views, which
 * it looks up by resource ID. It serves as the fragment's inflater function and takes an inflater,
 * an optional parent and an attach flag. Every view it looks up must exist, or it throws a
 * NullPointerException that names the missing view's resource. Some views are only checked for
 * presence and are not kept.
 */
package app.ui.events

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBindings
import app.binding.DeviceInfoViewBinding

object DeviceInfoViewBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DeviceInfoViewBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): DeviceInfoViewBinding {
        // The layout is inflated with the attach flag set to false, so the returned view is the
        // layout's own root and not the parent. When attaching is wanted, it is done by hand
        // below.
        val root = inflater.inflate(2131492956, parent, false)
        if (attachToParent) {
            // When attachToParent is true, the caller must pass a non-null parent, or this line
            // throws a NullPointerException.
            parent!!.addView(root)
        }

        // Each lookup searches the root's descendants, and the first missing view stops the build
        // with an exception.
        val firstAppCompatText = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131296341)
            ?: throw missingView(root, 2131296341)
        val firstText = ViewBindings.findChildViewById<TextView>(root, 2131296355)
            ?: throw missingView(root, 2131296355)
        val image = ViewBindings.findChildViewById<ImageView>(root, 2131296372)
            ?: throw missingView(root, 2131296372)
        val secondAppCompatText = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131296383)
            ?: throw missingView(root, 2131296383)
        val thirdAppCompatText = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131296401)
            ?: throw missingView(root, 2131296401)
        // Required containers: checked for presence but not kept in the binding
        ViewBindings.findChildViewById<LinearLayout>(root, 2131296413)
            ?: throw missingView(root, 2131296413)
        ViewBindings.findChildViewById<LinearLayout>(root, 2131296454)
            ?: throw missingView(root, 2131296454)
        ViewBindings.findChildViewById<LinearLayout>(root, 2131296455)
            ?: throw missingView(root, 2131296455)
        val secondText = ViewBindings.findChildViewById<TextView>(root, 2131296497)
            ?: throw missingView(root, 2131296497)
        val fourthAppCompatText = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131296586)
            ?: throw missingView(root, 2131296586)
        val fifthAppCompatText = ViewBindings.findChildViewById<AppCompatTextView>(root, 2131296716)
            ?: throw missingView(root, 2131296716)
        val thirdText = ViewBindings.findChildViewById<TextView>(root, 2131296835)
            ?: throw missingView(root, 2131296835)
        // Like the containers above, this text view must be present but is not passed to the
        // binding.
        ViewBindings.findChildViewById<TextView>(root, 2131296836)
            ?: throw missingView(root, 2131296836)
        val fourthText = ViewBindings.findChildViewById<TextView>(root, 2131296844)
            ?: throw missingView(root, 2131296844)
        val fifthText = ViewBindings.findChildViewById<TextView>(root, 2131296989)
            ?: throw missingView(root, 2131296989)

        // The cast assumes the layout's root is a LinearLayout, and the argument order must match
        // the binding's constructor.
        return DeviceInfoViewBinding(
            root as LinearLayout,
            firstAppCompatText,
            firstText,
            image,
            secondAppCompatText,
            thirdAppCompatText,
            secondText,
            fourthAppCompatText,
            fifthAppCompatText,
            thirdText,
            fourthText,
            fifthText
        )
    }

    /**
     * This returns the exception instead of throwing it, so callers write throw missingView(...).
     * The message gives the ID's resource name rather than its number.
     */
    private fun missingView(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
}
