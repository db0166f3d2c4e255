/*
 * Hosts the folios screen on top of the base binding fragment, which inflates it through
 * FoliosBindingInflater. setupViews creates a fresh PhotoAdapter before binding kind 0 attaches
 * it. loadData then runs the full FoliosBinder setup. The view model is built lazily on first read
 * and is private, so the package's coroutines reach it through getFoliosViewModel. When the view
 * is destroyed, the selected date and the adapter's items are cleared. Each resume asks the sync
 * manager to refresh.
 */
package app.folios

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.PhotoAdapter
import androidx.lifecycle.j0_2
import base.BaseBindingFragment
import app.photosync.FoliosViewModel
import app.viewmodel.ViewModelInitializer
import androidx.fragment.app.createViewModelLazy
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2
import app.binding.CounterListBinding as FoliosViewBinding
import java.util.Date
import qrauth.LazyViewModelStore
import qrauth.ViewModelFactoryProvider

class FoliosFragment : BaseBindingFragment<FoliosViewBinding>() {
    var adapter: PhotoAdapter? = null
    var selectedDate: Date? = null
    /** The view-model factory the fragment component gives; read by the view-model lazy. */
    lateinit var component: androidx.lifecycle.ViewModelProvider.Factory

    companion object {
        const val DEFAULT_FOLIO_TYPE = 0

        /**
         * Exposes the private viewModel to the top-level coroutine functions in this package.
         */
        fun getFoliosViewModel(fragment: FoliosFragment): FoliosViewModel {
            return fragment.viewModel
        }
    }

    /**
     * run returns the Lazy from createViewModelLazy, so the view model is created on first access
     * rather than at construction.
     */
    private val viewModel: FoliosViewModel by run {
        val extrasProvider = j0_2(24, this)
        val owner = J0_2.b(ViewModelInitializer(15, this), 15, LazyThreadSafetyMode.NONE)
        createViewModelLazy(
            FoliosViewModel::class,
            LazyViewModelStore(owner, 14),
            ViewModelFactoryProvider(owner, 14),
            { extrasProvider() as androidx.lifecycle.ViewModelProvider.Factory },
        )
    }

    override fun getBindingInflater(): Function3<LayoutInflater, ViewGroup?, Boolean, FoliosViewBinding> =
        FoliosBindingInflater

    override fun getScreenName(): String = "FoliosView"

    override fun inject() {
        component =
            injector().appComponent().fragmentComponent()
                .build()
    }

    override fun isBackEnabled(): Boolean = false

    override fun setupViews() {
        adapter = PhotoAdapter(0)
        withBinding(FoliosBinder(this, 0))
    }

    override fun loadData() {
        withBinding(FoliosBinder(this, 2))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared with the view so a recreated view starts with no selected date and an empty
        // list.
        selectedDate = null
        adapter?.submitItems(null)
    }

    /**
     * Every resume triggers a sync refresh.
     */
    override fun onResume() {
        super.onResume()
        requireSyncManager().refresh()
    }
}
