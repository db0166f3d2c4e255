package userlist;

import app.binding.TextBinding;
import recycler.ViewHolderBase;

/** Row of the user list (layout user_item: the user's name). */
public final class UserViewHolder extends ViewHolderBase {
    public final TextBinding binding;

    public UserViewHolder(TextBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
