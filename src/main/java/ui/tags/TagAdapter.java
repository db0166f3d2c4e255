/*
 * Shows Tag items as check-box rows in a RecyclerView list whose changes TagDiffCallback detects.
 * f inflates a row and wraps it in a TagViewHolder, d fills it from the Tag at a position and,
 * only in multi-select mode, registers the holder as the box's state listener, and g removes that
 * listener and resets the row.
 */
package ui.tags;

import U0.K_2;
import U0.s0_2;

import app.binding.TextBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;

import kotlin.jvm.functions.Function1;

import model.Tag;

import app.metrics.V4_2;

public final class TagAdapter extends K_2 {
    public final Function1 onTagClicked;
    public final boolean multiSelect;

    public TagAdapter(Function1 onTagClicked, boolean multiSelect) {
        super(TagDiffCallback.INSTANCE);
        this.onTagClicked = onTagClicked;
        this.multiSelect = multiSelect;
    }

    @Override
    public final void d(s0_2 viewHolder, int position) {
        TagViewHolder holder = (TagViewHolder) viewHolder;
        Tag tag = (Tag) h(position);
        // A null item leaves the holder untouched, including the tag it held before.
        if (tag != null) {
            holder.tag = tag;
            TextBinding binding = holder.binding;
            ((MaterialCheckBox) binding.text).setText(tag.name);
            MaterialCheckBox checkBox = (MaterialCheckBox) binding.text;
            // The state is set before the listener is added, so this programmatic change does not
            // reach onTagClicked through a listener added in this call.
            checkBox.setCheckedState(tag.checked ? 1 : 0);
            int checkedState = checkBox.getCheckedState();
            holder.updateAppearance(tag.type, checkedState);
            // Only multi-select lists react to check changes
            if (multiSelect) {
                checkBox.addOnCheckedStateChangedListener(holder);
            }
        }
    }

    @Override
    public final s0_2 f(RecyclerView parent, int viewType) {
        int companion = TagViewHolder.COMPANION;
        Function1 onTagClicked = this.onTagClicked;
        View view = LayoutInflater.from(parent.getContext()).inflate(2131492927, parent, false);
        MaterialCheckBox box = (MaterialCheckBox) V4_2.l(view, 2131296426);
        // Without the box the row cannot be built, so the error names the missing resource.
        if (box == null) {
            String resourceName = view.getResources().getResourceName(2131296426);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        TextBinding binding = new TextBinding((FrameLayout) view, box, 0);
        return new TagViewHolder(binding, onTagClicked);
    }

    @Override
    public final void g(s0_2 viewHolder) {
        TagViewHolder holder = (TagViewHolder) viewHolder;
        TextBinding binding = holder.binding;
        ((MaterialCheckBox) binding.text).removeOnCheckedStateChangedListener(holder);
        ((MaterialCheckBox) binding.text).setCheckedState(0);
        binding.getFrame().setBackgroundResource(2131230875);
    }
}
