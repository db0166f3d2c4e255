package gallery;

import android.view.View;

import kotlin.jvm.functions.Function1;

import ui.adapters.MenuAdapter;

/**
 * Click on an attachment card: kind 0 (the card's icon) hands the item to the adapter's callback
 * that removes it, kind 1 (the image) to the one that selects it.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final Object item;
    public final int kind;

    public ItemClickListener(MenuAdapter adapter, Object item, int kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The attachments screen passes (selected, removed) as the adapter's two callbacks.
        if (kind == 0) {
            ((Function1) adapter.onRejectLongClick).invoke(item);
        } else {
            adapter.onRejectClick.invoke(item);
        }
    }
}
