/*
 * Shows a form item's String data, with one MultiLayoutBinding for the text views and a separate
 * one for the title. bind sets the title from data.name; then bind and rebind both pass firstChild
 * a flag that is true for non-blank text, pass secondChild the opposite flag, and write the text
 * into rootView. reset only passes false for secondChild.
 */
package app.ui.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.ViewUtils;
import app.binding.MultiLayoutBinding;
import app.form.ui.CapturedSubFormUi;

import text.StringUtils;

/**
 * Displays a text value, or a hint when it is blank.
 */
public final class StringHolder extends BaseViewHolder {
    public final MultiLayoutBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public StringHolder(MultiLayoutBinding binding, MultiLayoutBinding baseBinding) {
        super(binding, baseBinding);

        this.binding = binding;
        this.baseBinding = baseBinding;
    }

    @Override
    public MultiLayoutBinding getBaseBinding() {
        return this.baseBinding;
    }

    @Override
    public void bind(CapturedSubFormUi data) {
        super.bind(data);

        ((TextView) baseBinding.titleView).setText(data.name);

        Object thumbnail = data.data;
        String text = null;
        if (thumbnail instanceof String) {
            text = (String) thumbnail;
        }

        var imageParent = binding.firstChild;
        // The two flags are always opposites: "abc" gives true here and false below, while null,
        // "" or "  " gives false here and true below.
        boolean imageExists = text != null && !StringUtils.isBlank(text);
        ViewUtils.setVisibleOrInvisible((LinearLayout) imageParent, imageExists);

        var titleView = binding.secondChild;
        boolean imageNotExists = text == null || StringUtils.isBlank(text);
        ViewUtils.showOrHide((AppCompatTextView) titleView, imageNotExists);

        // Blank text is still written to rootView; only null, which also covers non-String data,
        // leaves its earlier text in place.
        if (text != null) {
            ((TextView) binding.rootView).setText(text);
        }

    }

    @Override
    public void reset() {
        // firstChild and the rootView text are left as they are; the next bind or rebind sets them
        // again.
        ViewUtils.showOrHide((AppCompatTextView) binding.secondChild, false);
    }

    @Override
    public void rebind(CapturedSubFormUi data) {
        super.rebind(data);

        Object thumbnail = data.data;
        String text = null;
        if (thumbnail instanceof String) {
            text = (String) thumbnail;
        }

        var imageParent = binding.firstChild;
        boolean imageExists = text != null && !StringUtils.isBlank(text);
        ViewUtils.setVisibleOrInvisible((LinearLayout) imageParent, imageExists);

        var titleView = binding.secondChild;
        boolean imageNotExists = text == null || StringUtils.isBlank(text);
        ViewUtils.showOrHide((AppCompatTextView) titleView, imageNotExists);

        if (text != null) {
            ((TextView) binding.rootView).setText(text);
        }

    }

}
