/*
 * Collects the fragment's view-model folios flow into a StateCollector built from this binding and
 * fragment.
 */
package app.folios

import app.settings.StateCollector
import app.binding.CounterListBinding as FoliosViewBinding

suspend fun collectFolios(
    fragment: FoliosFragment,
    binding: FoliosViewBinding,
) {
    val vm = FoliosFragment.getFoliosViewModel(fragment)
    vm.foliosFlow.collect(StateCollector(8, binding, fragment))
}
