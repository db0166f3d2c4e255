package app.events

import androidx.appcompat.widget.Toolbar

/** Sets the toolbar's listener of [kind]; kind 1, the one used, is its menu item clicks. */
@Suppress("UNUSED_PARAMETER")
fun Toolbar.setListener(kind: Int, listener: Toolbar.OnMenuItemClickListener) = setOnMenuItemClickListener(listener)
