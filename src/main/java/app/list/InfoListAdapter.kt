package app.list

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.model.InfoItem
import recycler.ChatListAdapter
import recycler.ViewHolderBase

/** The rows of the activity detail's info dialog, one name a row; taps reach [onItemClick] only when [clickable]. */
class InfoListAdapter(private val onItemClick: (InfoItem) -> Unit, private val clickable: Boolean) :
    ChatListAdapter(InfoDiff) {

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): ViewHolderBase =
        object : ViewHolderBase(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)) {}

    override fun onBindViewHolder(holder: ViewHolderBase, position: Int) {
        val item = getItem(position) as InfoItem
        (holder.itemView as TextView).text = item.name
        if (clickable) holder.itemView.setOnClickListener { onItemClick(item) }
    }

    private object InfoDiff : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = (oldItem as InfoItem).id == (newItem as InfoItem).id
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
