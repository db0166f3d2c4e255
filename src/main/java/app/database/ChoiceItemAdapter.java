package app.database;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * The list adapter of an alert dialog with plain items (AppCompat's CheckedItemAdapter): stable
 * ids, one per position.
 */
public final class ChoiceItemAdapter extends ArrayAdapter<CharSequence> {

    public ChoiceItemAdapter(Context context, int resource, int textViewResourceId, CharSequence[] items) {
        super(context, resource, textViewResourceId, items == null ? new CharSequence[0] : items);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
