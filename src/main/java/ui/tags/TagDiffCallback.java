package ui.tags;

import U0.t_2;

import model.Tag;

/**
 * Items are matched by tag id; contents compare name, type and the checked flag (Tag has no
 * equals of its own), so a changed name or checked flag counts as a change.
 */
public final class TagDiffCallback extends t_2 {
    public static final TagDiffCallback INSTANCE = new TagDiffCallback();

    @Override
    public final boolean a(Object oldItem, Object newItem) {
        Tag oldTag = (Tag) oldItem;
        Tag newTag = (Tag) newItem;
        return oldTag.id == newTag.id && oldTag.type == newTag.type && oldTag.checked == newTag.checked
                && java.util.Objects.equals(oldTag.name, newTag.name);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        Tag oldTag = (Tag) oldItem;
        Tag newTag = (Tag) newItem;
        return oldTag.id == newTag.id;
    }
}
