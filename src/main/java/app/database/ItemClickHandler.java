package app.database;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on an alert dialog's list item: the builder's click listener gets the position, and a
 * dialog without single choice closes.
 */
public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    public final DialogParams params;
    public final DialogController controller;

    public ItemClickHandler(int kind, DialogParams params, DialogController controller) {
        this.kind = kind;
        this.params = params;
        this.controller = controller;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        params.onClickListener.onClick(controller.dialog, position);
        if (!params.isSingleChoice) {
            controller.dialog.dismiss();
        }
    }
}
