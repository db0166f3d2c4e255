package diff;

/**
 * DiffUtil.ItemCallback of untyped items, under the name the diff callbacks use.
 */
public abstract class DiffCallbackBase extends recycler.DiffCallbackBase<Object> {
}
