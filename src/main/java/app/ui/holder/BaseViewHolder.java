package app.ui.holder;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.adapter2.DateFormatter;
import app.analytics.ViewUtils;
import app.binding.MultiLayoutBinding;
import app.form.ui.CapturedSubFormUi;

import recycler.ViewHolderBase;

/**
 * A captured sub-form row: the row's own binding plus the shared row frame (baseBinding) over the
 * same root. The base fills the frame as the review's sub-form header does (type icon, status
 * badge, update date); each row adds what it shows.
 */
public abstract class BaseViewHolder extends ViewHolderBase {

    public BaseViewHolder(i1.a binding, MultiLayoutBinding baseBinding) {
        super(binding.getRoot());
    }

    public abstract MultiLayoutBinding getBaseBinding();

    /** Fills the row from the sub-form. */
    public void bind(CapturedSubFormUi data) {
        final int iconResId;
        // Unknown types fall back to the default icon.
        switch (data.type) {
            case 16: iconResId = 2131231129; break;
            case 1: iconResId = 2131231128; break;
            case 2: iconResId = 2131231135; break;
            case 3: iconResId = 2131231130; break;
            case 4: iconResId = 2131231127; break;
            case 5: iconResId = 2131231137; break;
            case 6: iconResId = 2131231136; break;
            case 7: iconResId = 2131231134; break;
            case 8: iconResId = 2131231131; break;
            case 9: iconResId = 2131231126; break;
            case 10: iconResId = 2131231132; break;
            case 11: iconResId = 2131231133; break;
            default: iconResId = 2131231015; break;
        }
        ((AppCompatImageView) getBaseBinding().getIcon()).setImageResource(iconResId);
        showStatus(data);
    }

    /** Refreshes the row after a partial change of the sub-form (its status or update date). */
    public void rebind(CapturedSubFormUi data) {
        showStatus(data);
    }

    /** Clears the row before it is reused. */
    public void reset() {
    }

    /** The status badge and the update date; a missing or unshown status hides the badge. */
    private void showStatus(CapturedSubFormUi data) {
        final TextView statusView = (TextView) getBaseBinding().getCountView();
        ViewUtils.show(statusView);
        if (data.status == null) {
            ViewUtils.makeInvisible(statusView);
        } else {
            switch (data.status) {
                case NOT_STARTED:
                    statusView.setText(2131886497);
                    statusView.setBackgroundResource(2131230880);
                    break;
                case INCOMPLETE:
                    statusView.setText(2131886274);
                    statusView.setBackgroundResource(2131230877);
                    break;
                case COMPLETE:
                    statusView.setText(2131886198);
                    statusView.setBackgroundResource(2131230879);
                    break;
                case MANDATORY_COMPLETE:
                    statusView.setText(2131886604);
                    statusView.setBackgroundResource(2131230879);
                    break;
                case OPTIONAL:
                    statusView.setText(2131886495);
                    statusView.setBackgroundResource(2131230878);
                    break;
                default:
                    ViewUtils.makeInvisible(statusView);
                    break;
            }
        }
        ((TextView) getBaseBinding().secondChild).setText(data.updateDate != null ? DateFormatter.format(data.updateDate) : null);
    }
}
