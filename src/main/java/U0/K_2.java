package U0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for the shrunk name of ListAdapter: a RecyclerView.Adapter whose items come from the
 * AsyncListDiffer c. The real adapter callbacks hand on to the short-named ones the subclasses
 * implement: c getItemViewType, d/e onBindViewHolder, f onCreateViewHolder (the parent is the
 * RecyclerView), g onViewRecycled; h is getItem and i/j submitList.
 */
public abstract class K_2<T, VH extends s0_2> extends RecyclerView.Adapter<VH> {
    public final f_2<T> c;

    protected K_2(DiffUtil.ItemCallback<T> diffCallback) {
        this.c = new f_2<>(this, diffCallback);
    }

    public int c(int position) {
        return 0;
    }

    public abstract void d(VH holder, int position);

    public void e(VH holder, int position, List<Object> payloads) {
        d(holder, position);
    }

    public abstract VH f(RecyclerView parent, int viewType);

    public void g(VH holder) {
    }

    public T h(int position) {
        return c.getCurrentList().get(position);
    }

    public void i(List<T> list) {
        c.submitList(list);
    }

    public void j(List<T> list, Runnable commitCallback) {
        c.submitList(list, commitCallback);
    }

    @Override
    public int getItemCount() {
        return c.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        d(holder, position);
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        e(holder, position, payloads);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return f((RecyclerView) parent, viewType);
    }

    @Override
    public void onViewRecycled(VH holder) {
        g(holder);
    }
}
