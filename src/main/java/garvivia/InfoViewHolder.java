/*
 * Row holder for an activity detail: it writes the name, date and order into three text views,
 * then builds one styled block holding a labelled observation and a labelled address. That block
 * goes on the root view. The block is assembled in a fresh SpannableStringBuilder on each bind.
 * Each section records its start offset, appends its text, and sets its span from that offset to
 * the new end, so a style never covers an earlier section.
 */
package garvivia;

import runtime.Intrinsics;

import app.activity3.ActivityDetailUi;
import app.activity3.ActivityUi;
import app.analytics.ViewUtils;
import app.binding.MultiLayoutBinding;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;


import text.StringUtils;

public final class InfoViewHolder extends BaseViewHolder {

    public static final int STABILITY = 0;
    public final MultiLayoutBinding binding;

    public InfoViewHolder(MultiLayoutBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public final void bind(ActivityUi data) {
        ActivityDetailUi activityDetailUi = (ActivityDetailUi) data;
        MultiLayoutBinding multiLayoutBinding = this.binding;
        ((TextView) multiLayoutBinding.secondChild).setText(activityDetailUi.name);
        ((TextView) multiLayoutBinding.firstChild).setText(activityDetailUi.assignedDate);
        ((TextView) multiLayoutBinding.thirdChild).setText(String.valueOf(activityDetailUi.order));
        Context context = multiLayoutBinding.getFrameLayout().getContext();
        // A null result from d_2.m becomes an empty string, so the label is then just ":". The
        // second label below is handled the same way.
        String string = com.bumptech.glide.d_2.m(this.itemView, 2131886505);
        if (string == null) {
            string = "";
        }
        String strConcat = string.concat(":");
        String string2 = com.bumptech.glide.d_2.m(this.itemView, 2131886113);
        if (string2 == null) {
            string2 = "";
        }
        String strConcat2 = string2.concat(":");
        Intrinsics.f(context);
        // The observation and address text share the theme's textColorSecondary, resolved once
        // from the row's context.
        int secondaryColor = ViewUtils.getThemeColor(context, android.R.attr.textColorSecondary);
        // A new holder on each call gives an empty builder, so repeated binds never append to text
        // left from an earlier item.
        SpannableStringBuilder spannableStringBuilder = new StyleSpanBuilderHolder().builder;
        StyleSpan titleSpan = new StyleSpan(1);
        int titleStart = spannableStringBuilder.length();
        spannableStringBuilder.append(strConcat);
        spannableStringBuilder.setSpan(titleSpan, titleStart, spannableStringBuilder.length(), 17);
        SpannableStringBuilder spannableStringBuilderAppend = spannableStringBuilder.append("\n");
        Intrinsics.h(spannableStringBuilderAppend, "append(...)");
        ForegroundColorSpan observationSpan = new ForegroundColorSpan(secondaryColor);
        int observationStart = spannableStringBuilderAppend.length();
        String str = activityDetailUi.observation;
        // Only observations over 130 characters get an ellipsis, and the cut keeps at most 151
        // characters. A 140-character text stays whole with "..." added, while a 200-character
        // text keeps its first 151 characters plus "...".
        if (str.length() > 130) {
            // Long observations are cut after the 151st character
            String strSubstring = str.substring(0, Math.min(str.length(), kotlin.ranges.IntProgression.Companion.fromClosedRange(0, 150, 1).getLast() + 1));
            Intrinsics.h(strSubstring, "substring(...)");
            str = strSubstring.concat("...");
        }
        spannableStringBuilderAppend.append(StringUtils.isBlank(str) ? "No available" : str);
        spannableStringBuilderAppend.setSpan(observationSpan, observationStart, spannableStringBuilderAppend.length(), 17);
        SpannableStringBuilder spannableStringBuilderAppend2 = spannableStringBuilderAppend.append("\n");
        Intrinsics.h(spannableStringBuilderAppend2, "append(...)");
        StyleSpan addressTitleSpan = new StyleSpan(1);
        int addressTitleStart = spannableStringBuilderAppend2.length();
        spannableStringBuilderAppend2.append(strConcat2);
        spannableStringBuilderAppend2.setSpan(addressTitleSpan, addressTitleStart, spannableStringBuilderAppend2.length(), 17);
        SpannableStringBuilder spannableStringBuilderAppend3 = spannableStringBuilderAppend2.append("\n");
        Intrinsics.h(spannableStringBuilderAppend3, "append(...)");
        ForegroundColorSpan addressSpan = new ForegroundColorSpan(secondaryColor);
        int addressStart = spannableStringBuilderAppend3.length();
        String str2 = activityDetailUi.address;
        // A blank address becomes "N/D", as in the map row, while a blank observation above
        // becomes "No available".
        if (StringUtils.isBlank(str2)) {
            spannableStringBuilderAppend3.append("N/D");
        } else {
            spannableStringBuilderAppend3.append(str2);
        }
        // The span ends at the builder's final length, so it covers only the address text. The
        // finished builder is then set on the root view as spannable text.
        spannableStringBuilderAppend3.setSpan(addressSpan, addressStart, spannableStringBuilderAppend3.length(), 17);
        ((TextView) multiLayoutBinding.rootView).setText(spannableStringBuilderAppend3, TextView.BufferType.SPANNABLE);
    }

    @Override
    public final void unbind() {
    }

    /**
     * Only creates a new SpannableStringBuilder. bind reads the builder once and keeps no
     * reference to the holder.
     */
    private static final class StyleSpanBuilderHolder {
        final SpannableStringBuilder builder = new SpannableStringBuilder();
    }
}
