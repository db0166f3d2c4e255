/*
 * Renders a list of Metadata entries as one styled text block and sets it on the binding's text
 * view. Each entry adds a bold key, then a colon, a newline, the value and another newline.
 */
package app.ui.detail;

import app.binding.TextBinding;
import app.parse.Metadata;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.List;

import subform.review.SubFormBodyReview;
import subform.review.SubFormItem;

/**
 * Displays metadata items (key-value pairs) in a formatted text block.
 */
public final class MetadataHolder extends BaseHolder {
    /** The layout the holder's row is inflated from. */
    public static final int layoutRes = 2131493081;

    public final TextBinding binding;

    /**
     * Constructs an instance
     *
     * @param binding the binding that will be used
     */
    public MetadataHolder(TextBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(SubFormItem data) {
        // An empty list yields empty text; a null list throws when the loop below iterates it.
        final List<Metadata> metadata = (List<Metadata>) ((SubFormBodyReview) data).data;

        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        for (Metadata item : metadata) {
            // A fresh span per entry is needed, because setting one span object again moves it
            // instead of adding a second range.
            StyleSpan bold = new StyleSpan(Typeface.BOLD);
            int start = spannableString.length();
            spannableString.append(item.key);
            int end = spannableString.length();
            // For key "Size" with value "3", bold covers [0,4) and the entry takes 8 characters,
            // so the next key starts at 8. INCLUSIVE_EXCLUSIVE keeps the colon appended at the end
            // out of the bold range.
            spannableString.setSpan(bold, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.append(":");
            spannableString.append("\n");
            spannableString.append(item.value);
            spannableString.append("\n");
        }

        TextView textView = (TextView) binding.text;
        // SPANNABLE keeps the bold spans in the view's text.
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
    }
}
