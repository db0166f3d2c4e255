package lists

import android.view.View
import app.binding.ChatDetailViewBinding
import androidx.recyclerview.widget.ListAdapter

/** A list screen of StateCollector's shared branches: its adapter takes the emitted rows. */
abstract class ListFragment : I0.w_2() {
    var adapter: ListAdapter<Any?, *>? = null
    var binding: Any? = null
}

/** Runs once a submitted list is committed: kind 27 shows the list when it has rows. */
class ListCommitCallback(val kind: Int, val items: List<Any?>?, val binding: ChatDetailViewBinding) : Runnable {
    override fun run() {
        if (kind == 27) binding.list.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
