/*
 * Rebuilds the binding's container from a mixed list, adding one TextView per shown piece. A
 * Metadata element adds its value in bold. A List element adds one line per ChipItem, with a
 * start-edge drawable picked by the chip's position and selected flag. A String element adds plain
 * text. Elements of any other type add nothing.
 */
package app.ui.detail;

import app.binding.TextBinding;
import app.parse.Metadata;
import app.chips.ChipItem;

import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import subform.review.SubFormBodyReview;
import subform.review.SubFormItem;

/**
 * View holder binding multiline text list content to a self-contained view holder.
 */
public final class TextListHolder extends BaseHolder {
    /** The layout the holder's row is inflated from. */
    public static final int layoutRes = 2131493082;

    public final TextBinding binding;

    /**
     * Constructs an instance
     *
     * @param binding the binding that will be used
     */
    public TextListHolder(TextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(SubFormItem data) {
        final List<?> list = (List<?>) ((SubFormBodyReview) data).data;

        final LinearLayout container = (LinearLayout) binding.text;
        // Clearing is needed because a recycled holder would otherwise keep the views from its
        // previous bind and append the new ones after them.
        container.removeAllViews();

        for (Object item : list) {
            // Only the metadata value is shown, not its key. Each element is tested against the
            // three shapes separately, in this order.
            if (item instanceof Metadata metadata) {
                final LinearLayout containerMetadataKey = (LinearLayout) binding.text;
                final TextView textView = new TextView(binding.getRoot().getContext());
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                // setPadding takes pixels, so this is a 10 px gap above each bold line and chip
                // line; plain strings below get none.
                textView.setPadding(0, 10, 0, 0);
                textView.setText(metadata.value);
                containerMetadataKey.addView(textView);
            }

            final List<ChipItem> listItem;
            // Any List element is cast to a list of ChipItem; a null or empty list adds no views.
            if (item instanceof List<?>) {
                listItem = (List<ChipItem>) item;
            } else {
                listItem = null;
            }

            if (listItem != null && !listItem.isEmpty()) {
                final LinearLayout containerMetadataValue = (LinearLayout) binding.text;
                for (ChipItem chipItem : listItem) {
                    final TextView textView = new TextView(binding.getRoot().getContext());
                    textView.setText(chipItem.name);

                    final int type = chipItem.position;
                    final boolean selected = chipItem.selected;

                    // Position 4 uses one pair of selected and unselected drawables, and every
                    // other position uses the other pair. The zeros leave the top, end and bottom
                    // edges without a drawable.
                    if (type == 4) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            selected ? 2131231104 : 2131231103, 0, 0, 0
                        );
                    }
                    else {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                             selected ? 2131230960 : 2131230962, 0, 0, 0
                        );
                    }

                    textView.setPadding(0, 10, 0, 0);
                    containerMetadataValue.addView(textView);
                }
            }

            // ---- value ----
            if (item instanceof String value) {
                final LinearLayout container2 = (LinearLayout) binding.text;
                final TextView textView = new TextView(binding.getRoot().getContext());
                textView.setTypeface(Typeface.DEFAULT);
                textView.setPadding(0, 0, 0, 0);
                textView.setText(value.toString());
                container2.addView(textView);
            }
        }
    }
}
