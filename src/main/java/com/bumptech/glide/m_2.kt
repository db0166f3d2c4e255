package com.bumptech.glide

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Glide's RequestManager.ClearTarget under its shrunk name: a target over [view] that only gets cleared. */
class m_2(view: View) : CustomViewTarget<View, Any>(view) {
    override fun onLoadFailed(errorDrawable: Drawable?) {}
    override fun onResourceCleared(placeholder: Drawable?) {}
    override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {}
}
