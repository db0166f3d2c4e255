/*
 * Hides the fab, handing the hide call a DelayedRowAction for the given row id.
 */
package app.presentation

import app.binding.CounterToolbarListBinding

internal class SubFormsRowBinder(
  private val fragment: SubFormsFragment,
  private val id: Long
) : (CounterToolbarListBinding) -> Unit {
  override fun invoke(p1: CounterToolbarListBinding) = Unit.apply {
    p1.fab.hide(DelayedRowAction(fragment, id))
  }
}
