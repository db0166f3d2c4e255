package entrylist;

import app.binding.MultiCardBinding;

/** The holder of one entry row (layout photo_status_item). */
public final class EntryViewHolder extends U0.s0_2 {
    public static final int layoutRes = 2131492961;
    public final MultiCardBinding binding;

    public EntryViewHolder(MultiCardBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
