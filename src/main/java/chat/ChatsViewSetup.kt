/*
 * Applies one of two setup steps to a ChatsViewBinding for ChatsFragment2. Kind 0 creates the chat
 * adapter and attaches it. Any other kind wires up the toolbar search, the click listeners,
 * foreground reporting and state observation, and then notifies the view model.
 */
package chat

import app.chat.ui.ChatAdapter
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.lifecycleScope
import com.solbeno.presentation.R
import com.solbeno.presentation.databinding.ChatsViewBinding

class ChatsViewSetup(val fragment: ChatsFragment2, val kind: Int) : (ChatsViewBinding) -> Unit
{
    override fun invoke(binding: ChatsViewBinding) {
        bindView(binding)
    }

    private fun bindView(binding: ChatsViewBinding)
    {
        when(kind) {
            0 -> {
                // The fragment fills both constructor arguments; the same adapter is stored on the
                // fragment and on the recycler view.
                val adapter = ChatAdapter(fragment, fragment)
                fragment.adapter = adapter
                binding.recyclerView.adapter = adapter
            }
            else -> {
                binding.toolbar.apply {
                    // If the menu has no search item, or its action view is not a SearchView, the
                    // search steps are skipped without error.
                    val searchView = (menu.findItem(R.id.action_search)?.actionView as? SearchView)
                    searchView?.queryHint = fragment.I0(R.string.search_chat_hint)
                    searchView?.setOnQueryTextListener(fragment)
                    searchView?.setOnQueryTextFocusChangeListener(fragment)
                }
                fragment.withMainActivity(ForegroundActivityLambda.FOREGROUNDING)
                binding.toolbar.setNavigationOnClickListener(ChatsClickListener(fragment, 0))
                // Collection waits until the view lifecycle is started and is cancelled when that
                // lifecycle is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launchWhenStarted { ObserveStateCoroutine(fragment, binding).invoke() }
                binding.addButton.setOnClickListener(ChatsClickListener(fragment, 1))
                fragment.viewModel.onViewBound()
            }
        }
    }

}
