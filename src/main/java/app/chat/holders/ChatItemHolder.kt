package app.chat.holders

import app.binding.LinearTitlesBinding
import app.ui.model.MessageUi
import recycler.ViewHolderBase

/** A message row of a chat: its time as the title, its text below. */
open class ChatItemHolder(val binding: LinearTitlesBinding) : ViewHolderBase(binding.rootLinear) {

    fun bind(item: MessageUi) {
        binding.titleText.text = item.time
        binding.subtitleText.text = item.message
    }

    /** A change of the message's delivery status: the row is shown again. */
    fun update(item: MessageUi) = bind(item)
}

/** A message of view type 0 (layout 2131493004). */
class MsgViewHolder(binding: LinearTitlesBinding) : ChatItemHolder(binding)

/** A message of view type 1 (layout 2131493005). */
class BizViewHolder(binding: LinearTitlesBinding) : ChatItemHolder(binding)
