package app.presentation

import androidx.fragment.app.FragmentManager
import app.binding.CounterToolbarListBinding

/** The sub-forms list's child back stack (kind 0): once the capture over the list is closed, the fab shows again. */
internal class FormListener(
  private val fragment: SubFormsFragment,
  private val binding: CounterToolbarListBinding,
  private val kind: Int
) : FragmentManager.OnBackStackChangedListener {
  override fun onBackStackChanged() {
    if (fragment.childFragmentManager.backStackEntryCount == 0) binding.fab.show()
  }
}
