package chat

import android.view.View

/**
 * Clicks of the chats screen: kind 0 is the toolbar's back arrow, any other kind the add button,
 * which opens the users one can chat with (the "ChatUsers" dialog).
 */
class ChatsClickListener(private val fragment: ChatsFragment2, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.onBackPressed()
            else -> ChatsFragment().show(fragment.childFragmentManager, "ChatUsers")
        }
    }
}
