package app.folios

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.photosync.fetchAllFolios
import app.photosync.fetchTodayFolios
import app.task.viewModelScope
import com.solbeno.comunicacionubiqo.App
import di.AppComponent
import kotlinx.coroutines.launch

/** The app's graph as the folios screen reaches it: its fragment component gives the view-model factory. */
fun Fragment.injector(): FoliosInjector = FoliosInjector((requireContext().applicationContext as App).mainComponent)

class FoliosInjector(private val graph: AppComponent) {
    fun appComponent(): FoliosInjector = this
    fun fragmentComponent(): FoliosInjector = this
    fun build(): ViewModelProvider.Factory = graph.viewModelFactory
}

/** The lifecycle the screen's collectors run in: the view's. */
fun Fragment.lifecycleOwner(): LifecycleOwner = viewLifecycleOwner

fun FoliosFragment.requireSyncManager(): FoliosSync = FoliosSync(this)

/** Shows the folios again when the screen comes back: the stored list of the screen's folio type, no server call. */
class FoliosSync(private val fragment: FoliosFragment) {
    fun refresh() {
        val type = fragment.arguments?.getInt("folio_type") ?: return
        val vm = FoliosFragment.getFoliosViewModel(fragment)
        vm.viewModelScope().launch(vm.dispatcher.ioContext) {
            if (type == 0) fetchAllFolios(vm, false) else fetchTodayFolios(vm, false)
        }
    }
}
