/*
 * Renders a form item whose data is a list as rows of TextViews inside binding.firstChild. bind
 * sets the title from data.name; then bind and rebind both read data.data as a List, flag the
 * count view when it is null or empty, rebuild the rows through populateItems, and flag
 * secondChild whenever a list is present. populateItems clears firstChild first, so repeated binds
 * replace rows instead of appending to them, and reset clears the rows too.
 */
package app.ui.holder;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.R;
import app.analytics.ViewUtils;
import app.binding.MultiLayoutBinding;
import app.chips.ChipItem;
import app.form.ui.CapturedSubFormUi;
import app.parse.Metadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Displays list detail or view items.
 */
public final class ListHolder extends BaseViewHolder {

    public final MultiLayoutBinding binding;

    public final MultiLayoutBinding baseBinding;

    public static final int viewType = 0;


    public ListHolder(MultiLayoutBinding binding, MultiLayoutBinding baseBinding) {
        super(binding, baseBinding);

        this.binding = binding;
        this.baseBinding = baseBinding;
    }

    /** Adds a text view for each metadata entry, chip item or plain string of the list. */
    public void populateItems(List list) {
        ((LinearLayout) binding.firstChild).removeAllViews();

        // Each element is tested against three types in turn. A Metadata adds one bold row of its
        // value, a non-empty List adds one row per chip, a String adds one plain row, and any
        // other type adds nothing. For example, [a metadata entry, a list of two chips, "note"]
        // yields four rows.
        for (Object item : list) {
            if (item instanceof Metadata) {
                var layout = (LinearLayout) binding.firstChild;
                TextView textView = new TextView(((RelativeLayout) binding.rootView).getContext());
                // Padding values are in pixels. Metadata rows allow up to 18 lines and end in an
                // ellipsis when the text runs longer.
                textView.setMaxLines(18);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setPadding(0, 10, 0, 0);
                textView.setText(((Metadata) item).value);
                layout.addView(textView);
            }

            List chips = null;
            if (item instanceof List) {
                chips = (List) item;
            }
            Collection collection = chips;
            if (collection != null && !collection.isEmpty()) {
                // Every element of a nested list must be a ChipItem, or taking it from the
                // iterator throws ClassCastException.
                Iterator<ChipItem> iterator = ((List<ChipItem>) chips).iterator();

                while (iterator.hasNext()) {
                    var nextChip = iterator.next();

                    TextView textView = new TextView(((RelativeLayout) binding.rootView).getContext());
                    textView.setText(nextChip.name);
                    // Position 4 picks the check-box icons and any other position picks the radio
                    // icons; selected then picks the on or checked icon, so a selected chip at
                    // position 2 shows ic_radio_on.
                    if (nextChip.position == 4) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(nextChip.selected ? R.drawable.ic_checked : R.drawable.ic_unchecked, 0, 0, 0);
                    }
                    else {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(nextChip.selected ? R.drawable.ic_radio_on : R.drawable.ic_radio_off, 0, 0, 0);
                    }
                    textView.setPadding(0, 10, 0, 0);
                    ((LinearLayout) binding.firstChild).addView(textView);
                }
            }

            if (item instanceof String) {
                var layout = (LinearLayout) binding.firstChild;
                TextView textView = new TextView(((RelativeLayout) binding.rootView).getContext());
                textView.setTypeface(Typeface.DEFAULT);
                textView.setPadding(0, 0, 0, 0);
                textView.setText(item.toString());
                layout.addView(textView);
            }
        }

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
        List list = null;
        if (thumbnail instanceof List) {
            list = (List) thumbnail;
        }

        var countView = binding.getCountView();
        // The count flag is true for null or empty data, while the secondChild flag below is true
        // for any list, including an empty one, so an empty list gives true to both.
        boolean countNotExists = list == null || ((Collection) list).isEmpty();
        ViewUtils.showOrHide((AppCompatTextView) countView, countNotExists);

        // When data is not a List, populateItems is skipped, and the rows from an earlier bind
        // stay in firstChild until reset removes them.
        if (list != null) {
            populateItems(list);
        }

        var titleView = binding.secondChild;
        boolean imageExist = list != null;
        ViewUtils.showOrHide((AppCompatImageView) titleView, imageExist);

    }

    @Override
    public void reset() {
        ((LinearLayout) binding.firstChild).removeAllViews();
        ViewUtils.showOrHide((AppCompatTextView) binding.getCountView(), false);
    }

    @Override
    public void rebind(CapturedSubFormUi data) {
        super.rebind(data);

        Object thumbnail = data.data;
        List list = null;
        if (thumbnail instanceof List) {
            list = (List) thumbnail;
        }

        var countView = binding.getCountView();
        boolean countNotExists = list == null || ((Collection) list).isEmpty();
        ViewUtils.showOrHide((AppCompatTextView) countView, countNotExists);

        if (list != null) {
            populateItems(list);
        }

        var titleView = binding.secondChild;
        boolean imageExist = list != null;
        ViewUtils.showOrHide((AppCompatImageView) titleView, imageExist);

    }
}
