package subform;

import android.view.View;

import app.form.ui.CapturedSubFormUi;
import app.ui.holder.BaseViewHolder;

/**
 * Click on a captured sub-form row's action: kind 0 hands the sub-form's id to the adapter's
 * listener, as a tap on the row does.
 */
public final class HolderClickListener implements View.OnClickListener {
    public final BaseViewHolder holder;
    public final SubformItemAdapter adapter;
    public final CapturedSubFormUi item;
    public final int kind;

    public HolderClickListener(BaseViewHolder holder, SubformItemAdapter adapter, CapturedSubFormUi item, int kind) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SubformListener listener = adapter.listener;
        if (kind == 0 && listener != null) {
            listener.onDateSelected(item.id);
        }
    }
}
