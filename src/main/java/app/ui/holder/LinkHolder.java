/*
 * Shows a form item's String data in a card, with a separate view flagged when the text is
 * missing. bind sets the title from data.name; then bind and rebind both pass the getProgress view
 * a flag that is true for non-blank text, pass the getImage view the opposite flag, and put the
 * text into the getLabel view. reset only passes false for the getImage view.
 */
package app.ui.holder;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.analytics.ViewUtils;
import app.binding.MultiCardBinding;
import app.binding.MultiLayoutBinding;
import app.form.ui.CapturedSubFormUi;

import text.StringUtils;

/** Displays a text value in a card, or a hint when it is blank. */
public final class LinkHolder extends BaseViewHolder {
    public final MultiCardBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public LinkHolder(MultiCardBinding binding, MultiLayoutBinding baseBinding) {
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

        ((TextView) this.baseBinding.titleView).setText(data.name);

        Object thumbnail = data.data;
        String text = null;
        if (thumbnail instanceof String) {
            text = (String) thumbnail;
        }

        var imageParent = binding.getProgress();
        // The two flags are always opposites: "abc" gives true here and false below, while null,
        // "" or "  " gives false here and true below.
        boolean imageExits = text != null && !StringUtils.isBlank(text);
        ViewUtils.setVisibleOrInvisible((LinearLayout) imageParent, imageExits);

        var titleView = binding.getImage();
        boolean imageNotExists = text == null || StringUtils.isBlank(text);
        ViewUtils.showOrHide((AppCompatTextView) titleView, imageNotExists);

        // Blank text is still written to the label; only null, which also covers non-String data,
        // leaves the label's earlier text in place.
        if (text != null) {
            ((TextView) binding.getLabel()).setText(text);
        }

    }

    @Override
    public void reset() {
        // The label text and the getProgress view are left as they are; the next bind or rebind
        // sets them again.
        ViewUtils.showOrHide((AppCompatTextView) binding.getImage(), false);
    }

    @Override
    public void rebind(CapturedSubFormUi data) {
        super.rebind(data);

        Object thumbnail = data.data;
        String text = null;
        if (thumbnail instanceof String) {
            text = (String) thumbnail;
        }

        var imageParent = binding.getProgress();
        boolean imageExits = text != null && !StringUtils.isBlank(text);
        ViewUtils.setVisibleOrInvisible((LinearLayout) imageParent, imageExits);

        var titleView = binding.getImage();
        boolean imageNotExists = text == null || StringUtils.isBlank(text);
        ViewUtils.showOrHide((AppCompatTextView) titleView, imageNotExists);

        if (text != null) {
            ((TextView) binding.getLabel()).setText(text);
        }

    }

}
