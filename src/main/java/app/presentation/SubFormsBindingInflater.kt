/*
 * Inflates the sub form layout detached, adds it to the container only on request, and binds the
 * root.
 */
package app.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.CounterToolbarListBinding

internal object SubFormsBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> CounterToolbarListBinding {
  override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): CounterToolbarListBinding {
    val root = inflater.inflate(R.layout.sub_form_fragment, container, false)
    // A null container with attachToParent true makes !! throw.
    if (attachToParent) container!!.addView(root)
    return CounterToolbarListBinding.bind(root)
  }
}
