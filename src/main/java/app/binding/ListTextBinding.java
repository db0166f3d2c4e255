package app.binding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** A catalog sub-form's controls list with its capture-state label. */
public final class ListTextBinding {
    public final TextView label;
    public final RecyclerView list;

    public ListTextBinding(TextView label, RecyclerView list) {
        this.label = label;
        this.list = list;
    }
}
