package app.presentation

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import app.navigation.RouterFragment
import app.vision.telemetry.ByteWriterUtils
import forms.ui.FormArguments

/**
 * The navigation of a screen's host as the sub-forms screen reaches it
 * (`ByteWriterUtils.from(this).component().navigation().controller()`): the main activity's router.
 */
internal class HostNavigation(private val fragment: Fragment) {
    fun component() = this
    fun navigation() = this
    fun controller(): RouterFragment? = fragment.activity as? RouterFragment
}

internal fun ByteWriterUtils.from(fragment: Fragment) = HostNavigation(fragment)

/** The capture instance the screen shows (its capture id), for the toolbar. */
internal val FormArguments.instanceName: String get() = captureId

/** Closes the search box once it lost focus. */
internal fun SearchView.e() = onActionViewCollapsed()
