package menuviews;

import app.binding.ContainerBinding;
import recycler.ViewHolderBase;

/** Row of the main menu list (layout menu_item: icon and title). */
public final class MenuItemViewHolder extends ViewHolderBase {
    public final ContainerBinding binding;

    public MenuItemViewHolder(ContainerBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
