package com.solbeno.presentation.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.solbeno.presentation.R

/** View binding of layout settings_view: the toolbar, the settings list and its progress. */
class SettingsViewBinding(
    private val rootView: FrameLayout,
    val toolbar: MaterialToolbar,
    val recyclerList: RecyclerView,
    val progress: ProgressBar
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SettingsViewBinding {
            val root = inflater.inflate(R.layout.settings_view, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): SettingsViewBinding {
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById<T>(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return SettingsViewBinding(root as FrameLayout, find(R.id.toolbar), find(R.id.recyclerList), find(R.id.progress))
        }
    }
}
