/*
 * Applies one of three binding steps to the folios view, chosen by kind. Kind 0 attaches the
 * fragment's adapter, and kind 1 starts lifecycle-bound folio collection. Any other kind, used by
 * loadData with 2, does the full screen setup. It shows progress, runs kind 1, wires the toolbar,
 * menu, fab and date-filter icon, then starts a folio fetch on the view model's IO dispatcher.
 */
package app.folios

import app.analytics.show
import app.camera.ClickHandler
import app.photosync.fetchAllFolios
import app.photosync.fetchTodayFolios
import app.scan4.ToolbarMenuListener
import app.task.viewModelScope
import com.google.android.material.datepicker.n_2
import app.binding.CounterListBinding as FoliosViewBinding
import kotlinx.coroutines.launch
import util.reflect.lifecycleScope

class FoliosBinder(
    private val fragment: FoliosFragment,
    private val kind: Int,
) : (FoliosViewBinding) -> Unit {
    override fun invoke(p1: FoliosViewBinding) {
        bind(p1)
    }

    fun bind(p1: FoliosViewBinding) {
        when (kind) {
            0 -> {
                p1.recyclerList.adapter = fragment.adapter
            }
            1 -> {
                fragment.lifecycleOwner().lifecycleScope().launch {
                    collectWhenStarted(fragment, p1)
                }
            }
            else -> {
                p1.progress.show()
                val folioType = FoliosFragment.DEFAULT_FOLIO_TYPE
                // Collection is started on the fragment's current binding, not on p1; when
                // currentBinding is null, no folios are collected.
                fragment.currentBinding?.let { FoliosBinder(fragment, 1).invoke(it) }
                p1.toolbar.setNavigationOnClickListener(n_2(20, fragment))
                p1.toolbar.setOnMenuItemClickListener(ToolbarMenuListener(10, fragment))
                p1.fab.setOnClickListener(ClickHandler(24, p1, fragment))
                // The counter's filter icon opens the date filter, as on the assigned activities; showDateFilter marks the folios' days on it.
                p1.counter.binding.icon.setOnClickListener {
                    filter.CalendarFragment().showNow(fragment.childFragmentManager, "DateFilterView")
                    // Launched after showNow, which commits the dialog at once, so showDateFilter
                    // can find it by its tag.
                    fragment.lifecycleOwner().lifecycleScope().launch { showDateFilter(fragment) }
                }
                val args = fragment.arguments
                if (args != null) {
                    val type = args.getInt("folio_type")
                    val vm = FoliosFragment.getFoliosViewModel(fragment)
                    // getInt yields 0 for a missing key, so an absent folio_type fetches all
                    // folios; any other value fetches only today's. Null arguments skip the fetch
                    // entirely.
                    if (type == 0) vm.viewModelScope().launch(vm.dispatcher.ioContext) { fetchAllFolios(vm, true) }
                    else vm.viewModelScope().launch(vm.dispatcher.ioContext) { fetchTodayFolios(vm, true) }
                }
            }
        }
    }
}
