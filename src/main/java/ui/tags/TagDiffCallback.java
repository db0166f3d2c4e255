package ui.tags;

import U0.t_2;

import model.Tag;

/**
 * Both checks compare only tag ids, so tags with equal ids count as unchanged even when the name
 * or checked flag differs.
 */
public final class TagDiffCallback extends t_2 {
    public static final TagDiffCallback INSTANCE = new TagDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        Tag oldTag = (Tag) oldItem;
        Tag newTag = (Tag) newItem;
        return oldTag.id == newTag.id;
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        Tag oldTag = (Tag) oldItem;
        Tag newTag = (Tag) newItem;
        return oldTag.id == newTag.id;
    }
}
