/*
 * Shows a list of Metadata entries as one styled block of text in a container view, each entry as
 * its key followed by its value.
 */
package app.catalog2;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import app.binding.ContainerBinding;

import gd.l_2;

import java.util.List;

import app.parse.Metadata;

import recycler.ViewHolderBase;

public final class DetailsHolder extends ViewHolderBase {
    public static final int $stable = 0;
    public final ContainerBinding binding;
    public final boolean mini;

    public final String getStringRes(int resId) {
        String string = binding.getLinearContainer().getContext().getString(resId);
        return string;
    }

    /**
     * Example: an entry with key "Size" yields "Size" under the span, then ":" and a newline, then
     * l_2.I0 of the value and another newline. An empty list leaves the builder empty.
     */
    public final void bindItems(List<Metadata> metadataList) {
        ((TextView) binding.titleView).setVisibility(0);
        ((TextView) binding.titleView).setText("");

        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Metadata data : metadataList) {
            // key in bold, value on the next line
            StyleSpan span = new StyleSpan(1);
            int start = builder.length();
            builder.append(data.key);
            builder.setSpan(span, start, builder.length(), 17);
            builder.append(":").append("\n").append(
                    l_2.I0(data.value, "\\\"", "\"")
            ).append("\n");
        }
        ((TextView) binding.titleView).setText(l_2.Y0(builder), TextView.BufferType.SPANNABLE);
    }

    public DetailsHolder(ContainerBinding binding, boolean mini) {
        super(binding.getLinearContainer());
        this.binding = binding;
        this.mini = mini;
    }
}
