/*
 * Shows a CompletedFormUi with an upload progress bar. bind sets the name and description, puts
 * one of two end drawables on the name chosen by sendOverWifi, then calls bindForm. bindForm fills
 * the sent/total caption, the bar and the status text and colour, and toggles the failure label.
 */
package app.views;

import Lb.h_2;

import app.analytics.ViewUtils;

import app.binding.LinearProgressBinding;

import app.forms.ui.CompletedFormUi;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.solbeno.domain.models.forms.FormStatus;

import forms.ui.FormUiModel;

import java.util.Arrays;

public final class FormProgressViewHolder extends FormViewHolder {
    public final LinearProgressBinding binding;
    public static final int TYPE_PROGRESS = 0;

    public FormProgressViewHolder(LinearProgressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(FormUiModel item) {
        CompletedFormUi uiModel = (CompletedFormUi) item;
        LinearProgressBinding uiBinding = this.binding;
        uiBinding.tertiaryLabel.setText(uiModel.name);
        uiBinding.primaryLabel.setText(uiModel.description);
        // The chosen drawable id goes on the end side of tertiaryLabel; zeros clear the start, top
        // and bottom drawables.
        int wifiIconResId = uiModel.sendOverWifi ? 2131231156 : 2131231059;
        uiBinding.tertiaryLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, wifiIconResId, 0);
        bindForm(uiModel);
    }

    @Override
    public void reset() {
        // Restores the unfinished look that bindForm also uses: progress 0 without animation, text
        // 2131886631 and the colour of theme attribute 2130969683.
        LinearProgressBinding progressBar = this.binding;
        progressBar.progressBar.setProgress(0, false);
        progressBar.text.setText(2131886631);
        Context context = progressBar.root.getContext();
        h_2.h(context, "getContext(...)");
        int textColor = ViewUtils.resolveThemeColor(context, 2130969683);
        progressBar.progressBar.setIndicatorColor(new int[]{textColor});
    }

    @Override
    public void bindForm(CompletedFormUi uiModel) {
        h_2.i(uiModel, "form");
        LinearProgressBinding uiBinding = this.binding;
        TextView captionLabel = uiBinding.caption;
        String progressText = this.e.getContext().getString(2131886643);
        h_2.h(progressText, "getString(...)");
        Object[] args = new Object[]{uiModel.sent, uiModel.total};
        String formattedProgressText = String.format(progressText, Arrays.copyOf(args, args.length));
        captionLabel.setText(formattedProgressText);

        int sent = uiModel.sent;
        // While sent is 0 or negative, the bar is indeterminate instead of showing a fraction.
        boolean isIndeterminate = sent <= 0;
        int total = uiModel.total;

        LinearProgressIndicator progressBar = uiBinding.progressBar;

        progressBar.setIndeterminate(isIndeterminate);
        progressBar.setMax(total);
        // Progress animates unless sent equals total. For example, sent 10 of 10 jumps straight to
        // full.
        progressBar.setProgress(sent, sent != total);

        View root = uiBinding.root;
        TextView textLabel = uiBinding.text;

        int newTextColor;
        // Only exact equality counts as finished. sent 12 with total 10 still gets the unfinished
        // text and colour.
        if (sent == total) {
            textLabel.setText(2131886642);
            Context context = root.getContext();
            h_2.h(context, "getContext(...)");
            newTextColor = ViewUtils.resolveThemeColor(context, 2130969684);
        } else {
            textLabel.setText(2131886631);
            Context context = root.getContext();
            h_2.h(context, "getContext(...)");
            newTextColor = ViewUtils.resolveThemeColor(context, 2130969683);
        }

        progressBar.setIndicatorColor(newTextColor);
        // secondaryLabel is shown only when the status is UPLOAD_FAILED.
        boolean isFailed = uiModel.status == FormStatus.UPLOAD_FAILED;
        ViewUtils.setVisibleOrInvisible(uiBinding.secondaryLabel, isFailed);
    }
}
