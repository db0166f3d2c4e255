package com.solbeno.presentation.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.solbeno.presentation.R

/** View binding of layout loading_card: the progress indicator in its card. */
class LoadingCardBinding(private val rootView: FrameLayout, val progress: CircularProgressIndicator) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LoadingCardBinding {
            val root = inflater.inflate(R.layout.loading_card, parent, false)
            if (attachToParent) parent?.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): LoadingCardBinding = LoadingCardBinding(
            root as FrameLayout,
            ViewBindings.findChildViewById(root, R.id.progress)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.progress))
        )
    }
}
