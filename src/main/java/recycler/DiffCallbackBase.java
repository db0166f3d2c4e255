package recycler;

import androidx.recyclerview.widget.DiffUtil;

/**
 * DiffUtil.ItemCallback under the name the adapters use.
 */
public abstract class DiffCallbackBase<T> extends DiffUtil.ItemCallback<T> {
}
