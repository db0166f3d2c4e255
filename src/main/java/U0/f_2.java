package U0;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for the shrunk name of AsyncListDiffer; f is its current read-only list
 * (getCurrentList()), kept up to date after every submitted list is applied.
 */
public final class f_2<T> extends AsyncListDiffer<T> {
    public List<T> f;

    public f_2(RecyclerView.Adapter adapter, DiffUtil.ItemCallback<T> diffCallback) {
        super(adapter, diffCallback);
        this.f = getCurrentList();
        addListListener((previousList, currentList) -> this.f = currentList);
    }
}
