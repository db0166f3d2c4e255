/*
 * Binds a sub-form header row from a SubFormHeaderReview. The row shows a type icon, a status
 * badge, a name and an update date, all held in the MultiLayoutBinding. The element in the
 * TextBinding is toggled by adapter position. The three static helpers take only the binding and
 * the value, so callers without a holder can use them.
 */
package app.ui.detail;

import app.adapter2.DateFormatter;
import app.binding.MultiLayoutBinding;
import app.binding.TextBinding;
import app.analytics.ViewUtils;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import java.time.LocalDateTime;

import subform.review.SubFormHeaderReview;
import subform.review.SubFormItem;

/**
 * Sub-form header holder. Shows an icon for the item type and a badge
 * according to the form completion status.
 */
public final class SubFormStatusHolder extends BaseHolder {
    /** The layout the holder's row is inflated from. */
    public static final int layoutRes = 2131492965;

    /**
     * Holds the icon, title, badge and date views that bind and the static helpers write.
     */
    public final MultiLayoutBinding detailBinding;
    /**
     * Its root becomes the holder's itemView, and its text view is the element toggled by
     * position.
     */
    public final TextBinding binding;

    public SubFormStatusHolder(TextBinding binding, MultiLayoutBinding detailBinding) {
        super(binding.getRoot());
        this.binding = binding;
        this.detailBinding = detailBinding;
    }

    @Override
    public void bind(SubFormItem data) {
        // Assumes a header item; a body item passed here fails with ClassCastException.
        final SubFormHeaderReview header = (SubFormHeaderReview) data;

        // The container is shown for every item except the one at position 0
        ViewUtils.setVisibleOrInvisible(this.binding.text, getAbsoluteAdapterPosition() != 0);

        showTypeIcon(this.detailBinding, header.subType);
        showStatus(this.detailBinding, header.status);

        final TextView titleView = (TextView) this.detailBinding.titleView;
        titleView.setText(header.name);

        showUpdateDate(this.detailBinding, header.updateDate);
    }

    /** The update date (the row frame's second child); the sub-form list's rows show it too. */
    public static void showUpdateDate(MultiLayoutBinding detailBinding, LocalDateTime updateDate) {
        final TextView frameView = (TextView) detailBinding.secondChild;
        // A null date sets null text, which shows nothing and clears a date left over from an
        // earlier bind of a recycled row.
        frameView.setText(
                updateDate != null ? DateFormatter.format(updateDate) : null
        );
    }

    /** The icon of a sub-form [type] (the row frame's icon_view); the sub-form list's rows show it too. */
    public static void showTypeIcon(MultiLayoutBinding detailBinding, int type) {
        final int iconResId;
        // Sub-type codes 1 through 11 and 16 each map to their own drawable. Any other code, such
        // as 0 or 12, falls to the default icon.
        switch (type) {
            case 16:
                iconResId = 2131231129;
                break;
            case 1:
                iconResId = 2131231128;
                break;
            case 2:
                iconResId = 2131231135;
                break;
            case 3:
                iconResId = 2131231130;
                break;
            case 4:
                iconResId = 2131231127;
                break;
            case 5:
                iconResId = 2131231137;
                break;
            case 6:
                iconResId = 2131231136;
                break;
            case 7:
                iconResId = 2131231134;
                break;
            case 8:
                iconResId = 2131231131;
                break;
            case 9:
                iconResId = 2131231126;
                break;
            case 10:
                iconResId = 2131231132;
                break;
            case 11:
                iconResId = 2131231133;
                break;
            default:
                iconResId = 2131231015;
                break;
        }
        ((AppCompatImageView) detailBinding.getIcon()).setImageResource(iconResId);
    }

    /** The badge of a sub-form [status] (the row frame's status_text); the sub-form list's rows show it too. */
    public static void showStatus(MultiLayoutBinding detailBinding, SubFormStatus status) {
        final TextView countView = (TextView) detailBinding.getCountView();
        // The badge is made visible before the status is checked. A row hidden by an earlier null
        // status therefore shows again for a known status, while null or unlisted statuses hide it
        // again below.
        ViewUtils.show(countView);

        // Resolve the badge text color
        final Context context = detailBinding.getRoot().getContext();
        // One text color is used for every status; only the text and background differ per case.
        final int resolvedColor = ContextCompat.getColor(context, 2131100604);
        countView.setTextColor(resolvedColor);

        // Null is handled before the switch, because switching on a null enum throws
        // NullPointerException.
        if (status == null) {
            ViewUtils.makeInvisible(countView);
        }
        else {
            switch (status) {
                case NOT_STARTED:
                    countView.setText(2131886497);
                    countView.setBackgroundResource(2131230880);
                    break;
                case INCOMPLETE:
                    countView.setText(2131886274);
                    countView.setBackgroundResource(2131230877);
                    break;
                case COMPLETE:
                    countView.setText(2131886198);
                    countView.setBackgroundResource(2131230879);
                    break;
                // MANDATORY_COMPLETE reuses the COMPLETE background with a different text.
                case MANDATORY_COMPLETE:
                    countView.setText(2131886604);
                    countView.setBackgroundResource(2131230879);
                    break;
                case OPTIONAL:
                    countView.setText(2131886495);
                    countView.setBackgroundResource(2131230878);
                    break;
                // Status constants not listed above hide the badge rather than keep the previous
                // text.
                default:
                    ViewUtils.makeInvisible(countView);
                    break;
            }
        }
    }
}
