package app.ui.listener

import android.view.LayoutInflater
import android.view.ViewGroup

/** Inflates a screen's layout into its binding: (inflater, parent, attachToParent) -> binding. */
interface BindingInflater<VB> : (LayoutInflater, ViewGroup?, Boolean) -> VB
