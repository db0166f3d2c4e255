/*
 * Shows a form item's String data in binding.title and flags binding.subtitle when the text is
 * missing. bind sets the title from data.name, bind and rebind then run the same steps, and reset
 * only passes false for the subtitle.
 */
package app.ui.holder;

import app.analytics.ViewUtils;
import app.binding.MultiLayoutBinding;
import app.binding.TextItemBinding;
import app.form.ui.CapturedSubFormUi;

import android.widget.TextView;

import text.StringUtils;

/** Displays/binds text detail view items. */
public final class TextHolder extends BaseViewHolder {

    public final TextItemBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public TextHolder(TextItemBinding binding, MultiLayoutBinding baseBinding) {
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
        String txt = null;
        if (thumbnail instanceof String) {
            txt = (String) thumbnail;
        }

        var hint = binding.subtitle;
        // True for null, "" or "  "; a blank string is still written to the title below.
        boolean hintExitsOrHide = txt == null || StringUtils.isBlank(txt);
        ViewUtils.showOrHide(hint, hintExitsOrHide);

        // Null, which also covers non-String data, becomes "", so the title is cleared instead of
        // keeping the previous item's text.
        if (txt == null) {
            txt = "";
        }
        binding.title.setText(txt);

    }

    @Override
    public void reset() {
        var hint = binding.subtitle;
        ViewUtils.showOrHide(hint, false);
    }

    @Override
    public void rebind(CapturedSubFormUi data) {
        super.rebind(data);

        Object thumbnail = data.data;
        String txt = null;
        if (thumbnail instanceof String) {
            txt = (String) thumbnail;
        }

        var hint = binding.subtitle;
        boolean hintExitsOrHide = txt == null || StringUtils.isBlank(txt);
        ViewUtils.showOrHide(hint, hintExitsOrHide);

        if (txt == null) {
            txt = "";
        }
        binding.title.setText(txt);

    }
}
