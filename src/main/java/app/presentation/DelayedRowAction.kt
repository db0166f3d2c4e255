package app.presentation

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

/** Once the fab is hidden, opens the capture of the tapped sub-form (row id) on the next frame. */
internal class DelayedRowAction(
  private val fragment: SubFormsFragment,
  private val id: Long
) : ExtendedFloatingActionButton.OnChangedCallback() {
  override fun onHidden(extendedFab: ExtendedFloatingActionButton) {
    extendedFab.post(CaptureFragmentTransaction(fragment, id))
  }
}
