package app.views

import android.view.View
import extensions.hide as hideView
import extensions.show as showView

/** GONE. */
fun View.hide() = hideView()

/** VISIBLE. */
fun View.show() = showView()
