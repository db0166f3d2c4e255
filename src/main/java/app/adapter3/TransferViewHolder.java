/*
 * Binds one upload-transfer row into a card: bindTransfer reads a CalneVexUi item, parses its
 * status string as a TransferState, and from that state picks the progress display, the status
 * text colour and its leading icon, then fills the observation line. getColor resolves theme
 * colour attributes against the card's context.
 */
package app.adapter3;

import recycler.ViewHolderBase;

import app.analytics.ViewUtils;
import app.binding.FlexibleLayoutBinding;
import calnevex.CalneVexUi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import text.StringUtils;

public final class TransferViewHolder extends ViewHolderBase {
    public static final int VIEW_TYPE = 0;
    public final FlexibleLayoutBinding binding;

    public TransferViewHolder( FlexibleLayoutBinding stringValue) {
        super((MaterialCardView) stringValue.root);
        this.binding = stringValue;
    }

    /**
     * Takes a theme attribute id, not a colour id, and resolves it against the card's theme.
     */
    public final int getColor(int attr) {
        View card = ((MaterialCardView)binding.root);
        Context context = card.getContext();

        return ViewUtils.resolveThemeColor(context, attr);
    }

    public final void bindTransfer( CalneVexUi calneVexUi) {
        binding.icon.setImageResource(2131231012);
        View statusTxt = binding.divider;
        ((AppCompatTextView) statusTxt).setCompoundDrawablePadding(12);
        String status = calneVexUi.status;
        String text;
        // Enum.valueOf throws IllegalArgumentException for a status that names no TransferState
        // constant and NullPointerException for null; the same parse runs three times.
        if (TransferState.valueOf(status) == TransferState.FAILED) {
            // Failed uploads hide the bar with invisible, not gone, and show a fixed failure
            // string instead of a percentage.
            ViewUtils.makeInvisible((LinearProgressIndicator) binding.footer);
            ((AppCompatTextView) statusTxt).setText(2131886609);
        } else {
            int progress = calneVexUi.completed;
            text = calneVexUi.uploadedBytes;
            // Example: completed 42 shows the bar animated to 42, the label "42%" and only the
            // byte text; completed 100 hides the bar, shows "100%" and prefixes the body with
            // createAt and a newline.
            if (progress < 100) {
                ViewUtils.show((LinearProgressIndicator) binding.footer);
                ((LinearProgressIndicator) binding.footer).setProgress(progress, true);
                ((AppCompatTextView) statusTxt).setText(progress + "%");
                ((TextView) binding.body).setText(text);
            } else {
                ViewUtils.makeInvisible((LinearProgressIndicator) binding.footer);
                ((AppCompatTextView) statusTxt).setText(progress + "%");
                ((TextView) binding.body).setText(calneVexUi.createAt + "\n" + text);
            }
        }

        // Every state other than FAILED and COMPLETED shares the default colour attribute and the
        // default icon.
        int resId;
        switch (TransferState.valueOf(status)) {
            case FAILED:
                resId = 2130969681;
                break;
            case COMPLETED:
                resId = 2130969684;
                break;
            default:
                resId = 2130969683;
                break;
        }

        int color = getColor(resId);

        switch (TransferState.valueOf(status)) {
            case FAILED:
                resId = 2131231144;
                break;
            case COMPLETED:
                resId = 2131231091;
                break;
            default:
                resId = 2131231090;
                break;
        }

        ((AppCompatTextView) statusTxt).setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0);
        ((AppCompatTextView) statusTxt).setTextColor(color);
        View observationView = binding.header;
        text = calneVexUi.observation;
        // A blank observation falls back to a string resource loaded through the item view.
        if (StringUtils.isBlank(text)) {
            text = com.bumptech.glide.d_2.m(this.itemView, 2131886547);
        }

        ((TextView) observationView).setText(text);
    }
}
