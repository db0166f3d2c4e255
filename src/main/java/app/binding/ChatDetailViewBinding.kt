package app.binding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.solbeno.presentation.R

/** Views of chat_detail_view: the toolbar, the messages, the message input with its send button, the progress. */
class ChatDetailViewBinding(
    private val rootView: FrameLayout,
    val toolbar: MaterialToolbar,
    val list: RecyclerView,
    val inputLayout: LinearLayout,
    val messageInput: EditText,
    val sendButton: MaterialButton,
    val progress: ProgressBar
) : ViewBinding {
    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ChatDetailViewBinding {
            val view = inflater.inflate(R.layout.chat_detail_view, parent, false)
            if (attachToParent) parent!!.addView(view)
            fun <T : android.view.View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ChatDetailViewBinding(view as FrameLayout, find(R.id.toolbar), find(R.id.list), find(R.id.inputLayout),
                find(R.id.messageInput), find(R.id.sendButton), find(R.id.progress))
        }
    }
}
