/*
 * Inflates the main_view layout and builds a MainViewBinding from its child views, in the pattern
 * of generated view-binding code. Required children are looked up one at a time, and id is set
 * before each lookup. If a child is missing, the resulting NullPointerException reports that id's
 * resource name. The root must be a ConstraintLayout. Two children are checked for presence but
 * are not passed into the binding.
 */
package ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import app.binding.MainViewBinding

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.progressindicator.LinearProgressIndicator

object MainViewBindingInflater {
    fun inflate(inflater: LayoutInflater, container: ViewGroup?, attach: Boolean): MainViewBinding {
        // Inflates with attachToRoot false and adds the view by hand only when attach is true. If
        // attach is true and container is null, the NullPointerException is raised here, outside
        // the try, so it carries no resource name.
        val v = inflater.inflate(R.layout.main_view, container, false).also { if (attach) container!!.addView(it) }
        // Starts at the first id looked up, so the catch always has a valid id to name.
        var id = R.id.b_nav_principal
        return try {
            // findChildViewById searches below the root view. A null result becomes a
            // NullPointerException that jumps to the catch.
            val b_nav_principal = ViewBindings.findChildViewById<BottomNavigationView>(v, R.id.b_nav_principal)
                ?: throw NullPointerException()
            id = R.id.cloudIcon
            val cloudIcon = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.cloudIcon)
                ?: throw NullPointerException()
            id = R.id.deleteIcon
            val deleteIcon = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.deleteIcon)
                ?: throw NullPointerException()
            // This id is a bare number rather than an R constant; getResourceName still resolves
            // it if the lookup fails.
            id = 2131296577
            val imageView = ViewBindings.findChildViewById<AppCompatImageView>(v, 2131296577)
                ?: throw NullPointerException()
            // Required by the layout but not kept in the binding
            id = R.id.fragmentMainContainerView
            ViewBindings.findChildViewById<FrameLayout>(v, R.id.fragmentMainContainerView)
                ?: throw NullPointerException()
            id = R.id.go_top
            val go_top = ViewBindings.findChildViewById<FrameLayout>(v, R.id.go_top)
                ?: throw NullPointerException()
            id = R.id.ic_detail_map_type
            val ic_detail_map_type = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.ic_detail_map_type)
                ?: throw NullPointerException()
            id = R.id.linearProgress
            val linearProgress = ViewBindings.findChildViewById<LinearProgressIndicator>(v, R.id.linearProgress)
                ?: throw NullPointerException()
            id = R.id.networkStatusIcon
            val networkStatusIcon = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.networkStatusIcon)
                ?: throw NullPointerException()
            id = R.id.syncIcon
            val syncIcon = ViewBindings.findChildViewById<AppCompatImageView>(v, R.id.syncIcon)
                ?: throw NullPointerException()
            id = R.id.tvTitle
            val tvTitle = ViewBindings.findChildViewById<TextView>(v, R.id.tvTitle)
                ?: throw NullPointerException()
            id = R.id.tvToolBar
            val tvToolBar = ViewBindings.findChildViewById<LinearLayout>(v, R.id.tvToolBar)
                ?: throw NullPointerException()
            // Required by the layout but not kept in the binding
            id = R.id.uploader
            ViewBindings.findChildViewById<FrameLayout>(v, R.id.uploader)
                ?: throw NullPointerException()
            // If the root is not a ConstraintLayout, this cast throws ClassCastException, which is
            // not caught or relabelled here.
            MainViewBinding(
                v as ConstraintLayout,
                b_nav_principal,
                cloudIcon,
                deleteIcon,
                imageView,
                go_top,
                ic_detail_map_type,
                linearProgress,
                networkStatusIcon,
                syncIcon,
                tvTitle,
                tvToolBar,
            )
        } catch (e: NullPointerException) {
            // Rethrows with the name of the last id set. For example, a missing cloudIcon gives a
            // message ending in id/cloudIcon.
            throw NullPointerException("Missing required view with ID: ".plus(v.resources.getResourceName(id)))
        }
    }
}
