/*
 * Chat list screen. It inflates its layout by hand into a MultiLayoutBinding and shows items
 * through a MultiTypeAdapter that it is passed into. Two ChatListViewModel flows are rendered
 * through ChatsListCollector. When its view is created it collects the message list and the
 * chat-id flow, and it starts a poller on the view model's IO dispatcher. The fragment is itself a
 * (UserUi) -> Unit, and each call launches a ChatIdResolver for that user.
 */
package chat

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.j0_2
import androidx.lifecycle.ViewModelProvider.Factory as s0_2
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiTypeAdapter
import app.binding.MultiLayoutBinding
import app.chat2.ChatIdResolver
import app.chat2.ChatListPoller
import app.chat2.ChatListViewModel
import app.metrics.ViewFinder
import app.task.ViewModelScopes
import app.ui.model.UserUi
import app.vision.telemetry.ByteWriterUtils
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2
import common.BaseFragment
import app.viewmodel.ViewModelInitializer
import kotlinx.coroutines.launch
import qrauth.LazyViewModelStore
import qrauth.ViewModelFactoryProvider
import util.reflect.CoroutineScopes
import app.codec.ByteCodec

class ChatsFragment : BaseFragment(), (UserUi) -> Unit {

    private val viewModel: ChatListViewModel by run {
        val factoryProducer = j0_2(20, this)
        val ownerLazy = J0_2.b(ViewModelInitializer(11, this), 11, LazyThreadSafetyMode.NONE)
        ByteCodec.viewModelLazy(this, ChatListViewModel::class,
            LazyViewModelStore(ownerLazy, 10), ViewModelFactoryProvider(ownerLazy, 10), factoryProducer)
    }

    var binding: MultiLayoutBinding? = null

    var appComponent: s0_2? = null

    var adapter: MultiTypeAdapter? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The factory is rebuilt on every attach, before any view is created.
        appComponent = ByteWriterUtils.componentOf(this).subcomponent().build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With attachToParent false, the container only supplies layout parameters and the view is
        // returned unattached.
        val view = inflater.inflate(2131492923, container, false)
        // missingId always holds the id being looked up, so the error names the first child that
        // was not found. For example, if the progress bar lookup fails, it still holds the second
        // id when the throw is reached.
        var missingId = 2131296770
        val emptyView = ViewFinder.findChildView(view, 2131296770) as AppCompatTextView?
        if (emptyView != null) {
            missingId = 2131296845
            val loadingView = ViewFinder.findChildView(view, 2131296845) as ProgressBar?
            if (loadingView != null) {
                missingId = 2131296905
                val recyclerView = ViewFinder.findChildView(view, 2131296905) as RecyclerView?
                if (recyclerView != null) {
                    missingId = 2131296940
                    val extraView = ViewFinder.findChildView(view, 2131296940)
                    if (extraView != null) {
                        // The root is cast to FrameLayout, so a layout with any other root type
                        // throws ClassCastException here.
                        binding = MultiLayoutBinding(view as FrameLayout, emptyView, loadingView, recyclerView, extraView, 4)

                        adapter = MultiTypeAdapter(2, this)

                        // The adapter is attached before the view is returned, so the list can
                        // render as soon as data arrives.
                        recyclerView.adapter = adapter
                        return binding?.root
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each collection runs in its own coroutine because collect suspends until its flow
        // completes; collecting both flows in one launch would start the second only after the
        // first ended.
        CoroutineScopes.lifecycleScopeOf(getViewLifecycleOwner()).launch {
            viewModel.messagesFlow.collect(ChatsListCollector(this@ChatsFragment, MESSAGES))
        }
        CoroutineScopes.lifecycleScopeOf(getViewLifecycleOwner()).launch {
            viewModel.chatIdFlow.collect(ChatsListCollector(this@ChatsFragment, CHAT_IDS))
        }
        // The poll runs in the view model's scope, not the view's, and a new one is launched on
        // every onViewCreated.
        ViewModelScopes.scopeOf(viewModel).launch(viewModel.dispatcher.io) { ChatListPoller(viewModel).poll() }
    }

    override fun invoke(user: UserUi) {
        // Resolution runs on the IO dispatcher in the view model's scope, so it continues even if
        // the view goes away.
        ViewModelScopes.scopeOf(viewModel).launch(viewModel.dispatcher.io) { ChatIdResolver(viewModel, user).resolve() }
    }

    override fun getThemeResId() = R.style.Theme_Chat_Detail

    companion object {
        private const val MESSAGES = 0
        private const val CHAT_IDS = 1
    }
}
