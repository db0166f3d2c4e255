package recycler;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ListAdapter of untyped items and ViewHolderBase holders. Subclasses create holders in
 * onCreateViewHolder(RecyclerView, int); the parent the RecyclerView passes is itself.
 */
public abstract class ChatListAdapter extends ListAdapter<Object, ViewHolderBase> {
    protected ChatListAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    public abstract ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType);

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }
}
