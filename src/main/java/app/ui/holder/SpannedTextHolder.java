/*
 * Renders a list of Metadata entries as one styled text in binding.title, one key and value per
 * entry. bind sets the title from data.name; then bind and rebind both read data.data as a List,
 * flag binding.subtitle when it is null or empty, and rebuild the text through buildSpannedText
 * when a list is present. reset empties the title text and passes false for the subtitle.
 */
package app.ui.holder;

import app.analytics.ViewUtils;
import app.binding.MultiLayoutBinding;
import app.binding.TextItemBinding;
import app.form.ui.CapturedSubFormUi;
import app.parse.Metadata;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.widget.TextView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/** Displays metadata entries as text with bold keys. */
public final class SpannedTextHolder extends BaseViewHolder {

    public final TextItemBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public SpannedTextHolder(TextItemBinding binding, MultiLayoutBinding baseBinding) {
        super(binding, baseBinding);

        this.binding = binding;
        this.baseBinding = baseBinding;
    }

    /**
     * Every element must be a Metadata, or the cast below throws ClassCastException. Each entry
     * adds its key in bold, a colon, a newline, its value and another newline, so one entry with
     * key "Size" and value "12" gives "Size:\n12\n". An empty list sets empty text.
     */
    public void buildSpannedText(List list) {
        final var spannableText = new SpannableStringBuilder();
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            var item = (Metadata) iterator.next();

            var span = new StyleSpan(Typeface.BOLD);
            // The span runs from the length before the key to the length after it, so it covers
            // the key alone. The colon is appended after setSpan and stays plain.
            var spanStart = spannableText.length();
            spannableText.append(item.key);
            spannableText.setSpan(span, spanStart, spannableText.length(), 0x00000011);
            spannableText.append(":");

            spannableText.append("\n").append(item.value).append("\n");
        }

        binding.title.setText(spannableText, TextView.BufferType.SPANNABLE);
    }

    @Override
    public MultiLayoutBinding getBaseBinding() {
        return this.baseBinding;
    }

    @Override
    public void bind(CapturedSubFormUi data) {
        super.bind(data);

        ((TextView) this.baseBinding.titleView).setText(data.name);

        Object thumbnail = data.data;
        List list = null;
        if (thumbnail instanceof List) {
            list = (List) thumbnail;
        }

        var titleView = binding.subtitle;
        Collection collection = list;
        final boolean imageNotExits = collection == null || collection.isEmpty();
        ViewUtils.showOrHide(titleView, imageNotExits);

        if (list != null) {
            this.buildSpannedText(list);
        }

    }

    @Override
    public void reset() {
        binding.title.setText("");
        ViewUtils.showOrHide(binding.subtitle, false);
    }

    @Override
    public void rebind(CapturedSubFormUi data) {
        super.rebind(data);

        Object thumbnail = data.data;
        List list = null;
        if (thumbnail instanceof List) {
            list = (List) thumbnail;
        }

        var titleView = binding.subtitle;
        Collection collection = list;
        final boolean imageNotExits = collection == null || collection.isEmpty();
        ViewUtils.showOrHide(titleView, imageNotExits);

        if (list != null) {
            this.buildSpannedText(list);
        }

    }

}
