/*
 * Holds one tag row and the Tag now shown in it, and reacts to the box's state changes by writing
 * them into that Tag, passing the Tag to onTagClicked and restyling the row.
 */
package ui.tags;

import U0.s0_2;

import app.binding.TextBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.functions.Function1;

import model.Tag;

public final class TagViewHolder extends s0_2 implements V2.a {
    public static final int COMPANION;
    public Tag tag;
    public final TextBinding binding;
    public final Function1 onTagClicked;

    static {
        COMPANION = 0;
    }

    public TagViewHolder(TextBinding binding, Function1 onTagClicked) {
        super(binding.getFrame());
        this.binding = binding;
        this.onTagClicked = onTagClicked;
    }

    @Override
    public final void b(MaterialCheckBox checkBox, int state) {
        Tag tag = this.tag;
        // tag stays null until TagAdapter binds one; any state but 1, including the check box's
        // indeterminate state 2, is stored as unchecked.
        if (tag != null) {
            tag.checked = state == 1;
            onTagClicked.invoke(tag);
            updateAppearance(tag.type, state);
        }
    }

    // Checked tags share one button drawable; unchecked ones depend on the tag type
    public final void updateAppearance(int type, int state) {
        // Example: type 0 unchecked gives 2131230914, type 3 unchecked gives 2131230930, and any
        // checked type gives 2131230961.
        int drawableRes = 2131230961;
        if (type == 0) {
            if (state != 1) {
                drawableRes = 2131230914;
            }
        } else if (state != 1) {
            drawableRes = 2131230930;
        }
        int backgroundRes = state == 1 ? 2131230876 : 2131230875;
        TextBinding binding = this.binding;
        binding.getFrame().setBackgroundResource(backgroundRes);
        ((MaterialCheckBox) binding.text).setButtonDrawable(drawableRes);
    }
}
