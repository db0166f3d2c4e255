package app.chat.holder;

import app.binding.RejectItemBinding;

import recycler.ViewHolderBase;

/**
 * One row of the chat list (layout chat_item); ChatAdapter binds its title, message, time and
 * unread count.
 */
public final class ChatViewHolder extends ViewHolderBase {
    public static final int VIEW_TYPE = 0;
    public final RejectItemBinding binding;

    public ChatViewHolder(RejectItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
