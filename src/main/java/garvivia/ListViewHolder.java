/*
 * Row holder for a main activity item. It fills in the name, date and address, shows the order
 * number only for ungrouped items, and picks a grouped or single icon. It also lays out up to
 * three tag chips from the item's tag list. The first two chips show the first two tags. The third
 * chip shows the third tag when there are exactly three, or an overflow count when there are more.
 */
package garvivia;

import app.activity3.ActivityUi;
import app.activity3.MainActivityUi;
import app.analytics.ViewUtils;
import app.view.CameraScreenBinding;
import app.vision.telemetry.ScreenUtils;

import android.widget.TextView;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2;

import java.util.List;

public final class ListViewHolder extends BaseViewHolder {

    public static final int STABILITY = 0;
    public final CameraScreenBinding binding;

    public ListViewHolder(CameraScreenBinding binding) {
        super(binding.getRootFrame());
        this.binding = binding;
    }

    @Override
    public final void bind(ActivityUi data) {
        ActivityUi activityUi = data;
        CameraScreenBinding cameraScreenBinding = this.binding;
        MainActivityUi mainActivityUi = (MainActivityUi) activityUi;
        ((TextView) cameraScreenBinding.nameView).setText(mainActivityUi.name);
        ((TextView) cameraScreenBinding.dateView).setText(mainActivityUi.assignedDate);
        ((TextView) cameraScreenBinding.addressView).setText(mainActivityUi.address);
        TextView textView = (TextView) cameraScreenBinding.statusView;
        textView.setText(String.valueOf(mainActivityUi.order));
        // Grouped items hide the order number, and the icon on the next line switches on the same
        // flag.
        ViewUtils.showOrHide(textView, !mainActivityUi.isGrouped);
        cameraScreenBinding.iconView.setImageResource(mainActivityUi.isGrouped ? 2131231068 : 2131231050);
        List list = mainActivityUi.tags;
        TextView textView2 = (TextView) cameraScreenBinding.closeButton;
        TextView textView3 = (TextView) cameraScreenBinding.zoomLabel;
        TextView textView4 = cameraScreenBinding.flashLabel;
        // With no tags, the loop in the else branch hides all three chips.
        if (!list.isEmpty()) {
            int size = list.size();
            String str2 = (String) kotlin.collections.CollectionsKt.getOrNull(list, 0);
            // If the first element is null, the first chip is neither shown nor hidden, so it
            // keeps its earlier visibility.
            if (str2 != null) {
                ViewUtils.show(textView4);
                textView4.setText(str2);
            }
            String str4 = (String) kotlin.collections.CollectionsKt.getOrNull(list, 1);
            if (str4 != null) {
                ViewUtils.show(textView3);
                textView3.setText(str4);
            } else {
                ViewUtils.hide(textView3);
            }
            // With fewer than three tags the third chip is hidden. For example, two tags show only
            // the first two chips.
            if (size >= 3) {
                String str6;
                if (size == 3) {
                    str6 = (String) kotlin.collections.CollectionsKt.getOrNull(list, 2);
                } else {
                    // More than three tags: the third chip shows how many are left
                    textView2.setPadding(ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(10), ScreenUtils.dpToPx(5));
                    // Extra padding is applied only on this branch. For five tags the value passed
                    // with "+" is 3, the number of tags beyond the first two chips.
                    str6 = J0_2.g("+", size - 2);
                }
                ViewUtils.show(textView2);
                textView2.setText(str6);
            } else {
                ViewUtils.hide(textView2);
            }
        } else {
            TextView[] textViewArr = {textView4, textView3, textView2};
            for (int i = 0; i < 3; i++) {
                ViewUtils.hide(textViewArr[i]);
            }
        }
    }

    @Override
    public final void unbind() {
    }
}
