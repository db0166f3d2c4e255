/*
 * Row holder for a completed activity that tracks upload progress. bind writes the name, date and
 * address, then updateProgress overwrites the date label with a sent-of-total text and drives the
 * progress bar, caption and indicator colour. partialBind calls only updateProgress, so the counts
 * can change without rebinding the other labels. unbind returns the bar, caption and colour to the
 * not-finished state, so a recycled row starts from that state.
 */
package garvivia;

import runtime.Intrinsics;

import app.activity3.ActivityUi;
import app.activity3.CompletedActivityUi;
import app.analytics.ViewUtils;
import app.binding.LinearProgressBinding;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solbeno.domain.models.forms.FormStatus;

import java.util.Arrays;

public final class ProgressViewHolder extends BaseViewHolder {

    public static final int STABILITY = 0;
    public final LinearProgressBinding binding;

    public ProgressViewHolder(LinearProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(ActivityUi data) {
        CompletedActivityUi completedActivityUi = (CompletedActivityUi) data;
        LinearProgressBinding progressBinding = this.binding;
        progressBinding.primaryLabel.setText(completedActivityUi.name);
        progressBinding.tertiaryLabel.setText(completedActivityUi.assignedDate);
        progressBinding.secondaryLabel.setText(completedActivityUi.address);
        // Must run after the date is set, because updateProgress replaces the text of
        // tertiaryLabel with the sent and total counts.
        updateProgress(completedActivityUi);
    }

    @Override
    public final void unbind() {
        LinearProgressBinding progressBinding = this.binding;
        LinearProgressIndicator linearProgressIndicator = progressBinding.progressBar;
        // Progress goes back to 0 without animation, and the caption and colour match the
        // not-finished branch of updateProgress.
        linearProgressIndicator.setProgress(0, false);
        progressBinding.caption.setText(2131886631);
        Context context = progressBinding.root.getContext();
        Intrinsics.h(context, "getContext(...)");
        linearProgressIndicator.setIndicatorColor(new int[]{ViewUtils.getThemeColor(context, 2130969683)});
    }

    public final void updateProgress(CompletedActivityUi activity) {
        Intrinsics.i(activity, "activity");
        LinearProgressBinding progressBinding = this.binding;
        TextView textView = progressBinding.tertiaryLabel;
        String string = com.bumptech.glide.d_2.m(this.itemView, 2131886643);
        if (string == null) {
            string = "";
        }
        int sentCount = activity.sent;
        int totalCount = activity.total;
        // sent and total fill the format in that order. A null result from d_2.m becomes an empty
        // format, which leaves the label blank.
        textView.setText(String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(sentCount), Integer.valueOf(totalCount)}, 2)));
        LinearProgressIndicator linearProgressIndicator = progressBinding.progressBar;
        // With nothing sent, the bar is indeterminate. The max and progress set below still track
        // sent out of total.
        linearProgressIndicator.setIndeterminate(sentCount <= 0);
        linearProgressIndicator.setMax(totalCount);
        // Animates unless the upload is complete. For example, 3 of 5 animates to 3, while 5 of 5
        // is set to full without animation.
        linearProgressIndicator.setProgress(sentCount, sentCount != totalCount);
        View view = progressBinding.root;
        TextView textView2 = progressBinding.caption;
        int indicatorColor = 0;
        // Completion means exact equality, so a sent count above the total still gets the
        // not-finished caption and colour.
        if (sentCount == totalCount) {
            textView2.setText(2131886642);
            Context context = view.getContext();
            Intrinsics.h(context, "getContext(...)");
            indicatorColor = ViewUtils.getThemeColor(context, 2130969684);
        } else {
            textView2.setText(2131886631);
            Context context2 = view.getContext();
            Intrinsics.h(context2, "getContext(...)");
            indicatorColor = ViewUtils.getThemeColor(context2, 2130969683);
        }
        linearProgressIndicator.setIndicatorColor(new int[]{indicatorColor});
        FormStatus formStatus = activity.status;
        FormStatus formStatus2 = FormStatus.UPLOAD_FAILED;
        int failedFlag = 0;
        if (formStatus == formStatus2) {
            failedFlag = 1;
        }
        // The flag is true only for UPLOAD_FAILED and false for every other status.
        ViewUtils.setVisibleOrInvisible(progressBinding.text, failedFlag != 0);
    }

    @Override
    public final void partialBind(ActivityUi data) {
        updateProgress((CompletedActivityUi) data);
    }
}
