/*
 * Shows the chat list screen. View setup and listener wiring go to ChatsViewSetup (kind 0 and kind
 * 1), views come from ChatsViewInflater, and search text from either query callback is sent to
 * ChatViewModel.searchChats. The fragment is also the adapter's callback for chat taps and for
 * opening a chat with user details. Back presses either reopen the main view or call G0().P().
 */
package chat

import app.ui.actions.ActionLambda
import app.chat.ui.ChatAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import base.BaseBindingFragment
import com.solbeno.presentation.databinding.ChatsViewBinding
import app.util.appComponent
import n.e1
import app.events2.ViewActionLambda
import app.chat2.ChatViewModel

/**
 * A [BaseBindingFragment] that lists the chats and lets the user search them.
 */
class ChatsFragment2 : BaseBindingFragment<ChatsViewBinding>(),
    (String) -> Unit,
    (String, String, String) -> Unit,
    e1,
    View.OnFocusChangeListener
{
    // Created lazily on first access, so injectDependencies must set viewModelFactory before the
    // view model is first read.
    val viewModel: ChatViewModel by viewModels { viewModelFactory }

    var adapter: ChatAdapter? = null

    companion object
    {
        const val NO_VALUE = 0
    }

    /**
     * Search for chats which match the given [string].
     */
    fun searchChats(string: String)
    {
        viewModel.searchChats(string)
    }

    override fun isBackPressBlocked(): Boolean = false

    // A null query is ignored; q0 behaves the same way.
    override fun W(query: String?)
    {
        if (query == null)
        {
            return
        }

        searchChats(query)
    }


    /**
     * Create and set the [ChatAdapter] to the recycler view.
     */
    override fun setupViews() = withBinding(ChatsViewSetup(this, 0))
    override fun Y0()
    {
        super.Y0()
        // Stays null until ChatsViewSetup with kind 0 assigns a new adapter.
        adapter = null
    }

    override fun onBackPressed()
    {
        // When G0().D() returns 0 or less (NO_VALUE), the activity opens its main view and reports
        // foreground; otherwise G0().P() is called.
        if (G0().D() <= NO_VALUE)
        {
            withMainActivity(ForegroundActivityLambda.RESUMING)
        }
        else
        {
            G0().P()
        }
    }

    override fun invoke(chatId: String)
    {
        withBinding(ActionLambda(22, this, chatId))
    }

    override fun onFocusChange(view: View?, hasFocus: Boolean)
    {
        // Only a SearchView that loses focus is collapsed; other views, and any view gaining
        // focus, are ignored.
        val searchView = view as? SearchView
        if (hasFocus.not() && searchView != null)
        {
            searchView.onActionViewCollapsed()
        }
    }

    override fun q0(query: String?)
    {
        if (query == null)
        {
            return
        }

        searchChats(query)
    }

    /**
     * Inflate and bind the views.
     */
    override fun bindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ChatsViewBinding
    {
        return ChatsViewInflater
    }

    override fun injectDependencies()
    {
        viewModelFactory = appComponent(this).viewModelFactory
    }


    override fun invoke(chatId: String, userId: String, username: String)
    {
        withMainActivity(ViewActionLambda(chatId, userId, username, 7))
    }

    override fun setupListeners() = withBinding(ChatsViewSetup(this, 1))

    override fun viewName(): String = "ChatsView"

}
