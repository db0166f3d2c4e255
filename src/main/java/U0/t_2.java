package U0;

import recycler.DiffCallbackBase;

/**
 * Stand-in for the shrunk name of DiffUtil.ItemCallback: a areContentsTheSame, b areItemsTheSame,
 * c getChangePayload.
 */
public abstract class t_2<T> extends DiffCallbackBase<T> {
    public abstract boolean a(T oldItem, T newItem);

    public abstract boolean b(T oldItem, T newItem);

    public Object c(T oldItem, T newItem) {
        return null;
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return a(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return b(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(T oldItem, T newItem) {
        return c(oldItem, newItem);
    }
}
