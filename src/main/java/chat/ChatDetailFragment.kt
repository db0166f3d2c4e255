/*
 * Chat detail screen that fills in base-class hooks. It supplies the shared inflater, builds a
 * view-model factory from the fragment's component, registers its action and callbacks, keeps the
 * bottom navigation visible, and gets its SessionViewModel through a lazy delegate. Back
 * navigation pops the fragment through the hosting MainActivity.
 */
package chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.j0_2
import app.binding.ChatDetailViewBinding
import app.chat.ui.ItemAdapter
import app.chat2.SessionViewModel
import app.events2.ChatDetailAction
import app.vision.telemetry.ByteWriterUtils
import app.activities.BindLambda
import app.codec.ByteCodec
import app.viewmodel.ViewModelInitializer
import base.BaseBindingFragment
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2
import qrauth.LazyViewModelStore
import qrauth.ViewModelFactoryProvider

class ChatDetailFragment : BaseBindingFragment<ChatDetailViewBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ChatDetailViewBinding {
        return ChatDetailBindingInflater.INFLATER
    }

    var adapter: ItemAdapter? = null

    /** The view-model factory of the screen's component; read by the view-model lazy. */
    var component: androidx.lifecycle.ViewModelProvider.Factory? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is dropped with the view, so the fragment keeps no adapter reference after
        // its view is destroyed.
        adapter = null
    }

    override fun isBottomNavVisible() = true

    override fun getScreenName() = "ChatDetailView"

    override fun setupComponent() {
        component = ByteWriterUtils.componentOf(this)
            .subcomponent()
            .build()
    }

    override fun registerActions() {
        addAction(ChatDetailAction(20, this))
    }

    override fun setupObservers() {
        setupCallbacks(BindLambda(2, this))
    }


    val viewModel: SessionViewModel by run {
        val factoryProducer = j0_2(19, this)
        // The owner lazy uses LazyThreadSafetyMode.NONE and has no synchronization, so the view
        // model should be first read from a single thread.
        val ownerLazy = J0_2.b(ViewModelInitializer(10, this), 10, LazyThreadSafetyMode.NONE)
        ByteCodec.viewModelLazy(this, SessionViewModel::class, LazyViewModelStore(ownerLazy, 9),
            ViewModelFactoryProvider(ownerLazy, 9), factoryProducer)
    }

    /**
     * If the host activity is not a MainActivity, the safe cast yields null and back navigation
     * does nothing here.
     */
    override fun onNavigateBack() {
        (activity as? com.solbeno.presentation.MainActivity)?.popFragment()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
