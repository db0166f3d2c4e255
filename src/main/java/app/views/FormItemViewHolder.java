/*
 * Binds a PendingFormUi row: the description and capture start date go into two text views, and a
 * third view shows a bold prefix string followed by "captured/total". setActionListener wires the
 * dispatch lambda to the footer image's click. reset removes that listener so a recycled holder
 * drops the old one.
 */
package app.views;

import app.binding.FlexibleLayoutBinding;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.lambda.DispatchLambda;

import com.google.android.material.datepicker.n_2;

import forms.ui.FormUiModel;

import forms.ui.PendingFormUi;

public final class FormItemViewHolder extends FormViewHolder {
    public final FlexibleLayoutBinding binding;
    public static final int TYPE_ITEM = 0;

    public FormItemViewHolder(FlexibleLayoutBinding flexibleLayoutBinding) {
        super(flexibleLayoutBinding.getRoot());
        this.binding = flexibleLayoutBinding;
    }

    @Override
    public void setActionListener(DispatchLambda dispatchLambda) {
        ((AppCompatImageView) binding.footer).setOnClickListener(new n_2(5, dispatchLambda));
    }

    @Override
    public void bind(FormUiModel formUiModel) {
        // The cast throws ClassCastException if this holder is given any other FormUiModel kind.
        PendingFormUi uiModel = (PendingFormUi) formUiModel;
        FlexibleLayoutBinding uiBinding = this.binding;
        ((TextView) uiBinding.divider).setText(uiModel.description);
        ((TextView) uiBinding.header).setText(uiModel.captureStartDate);
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        StyleSpan boldStyle = new StyleSpan(1);

        // The bold span covers only the prefix, from the builder's length before the append (0) to
        // its length after. SPAN_INCLUSIVE_EXCLUSIVE keeps the text appended later unbolded.
        int boldStart = spannableBuilder.length();
        View page = uiBinding.kind == 1 ? (FrameLayout) uiBinding.root : (FrameLayout) uiBinding.root;
        String pagePrefix = page.getContext().getString(2131886599);
        spannableBuilder.append(pagePrefix);
        spannableBuilder.setSpan(boldStyle, boldStart, spannableBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // For quantityCaptured 3 and total 10, the text reads the prefix, then " 3/10", then a
        // newline.
        spannableBuilder.append(" ")
                .append(String.valueOf(uiModel.quantityCaptured)).append("/")
                .append(String.valueOf(uiModel.total))
                .append("\n");

        ((TextView) uiBinding.body).setText(spannableBuilder);
    }

    @Override
    public void reset() {
        ((AppCompatImageView) binding.footer).setOnClickListener(null);
    }
}
