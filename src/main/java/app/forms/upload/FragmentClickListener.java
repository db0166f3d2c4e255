/*
 * Handles two kinds of click for an UploadFragment, chosen by the clickAction given at
 * construction. Action 0 either starts image picking or opens a camera fragment. Any other value
 * shows the fragment's rejected sub-form details in a message. Both branches read fragment state
 * at click time, so later changes to the picker or to the rejected sub-form are picked up.
 */
package app.forms.upload;

import Lb.Intrinsics;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.view.View;
import app.camera.PhotoFragment;
import app.form.ui.RejectedSubFormUi;
import app.scan4.ScannerHelper;
import com.solbeno.camera.model.CameraInfo;
import app.common.CameraInfoHelper;

public final class FragmentClickListener implements View.OnClickListener {

    public final UploadFragment fragment;
    /**
     * Only 0 is handled specially; every other value goes to the default branch.
     */
    public final int clickAction;

    public FragmentClickListener(final UploadFragment fragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = fragment;
    }

        @Override
        public final void onClick(View v) {
            // Stays null unless a rejected sub-form exists, and a null message means nothing is
            // shown.
            SpannableStringBuilder message = null;
            UploadFragment fragment = this.fragment;
            switch (clickAction) {
        case 0:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // A view tagged with the Integer 9 opens the picker for any image MIME type. Every
            // other view takes the camera path.
            if (Intrinsics.areEqual(v.getTag(), 9)) {
                androidx.activity.result.ActivityResultLauncher<String> imagePickerLauncher = fragment.getImagePicker();
                // If no picker is available, the click does nothing.
                if (imagePickerLauncher != null) {
                    imagePickerLauncher.launch("image/*");
                }
            } else {
                Context context = fragment.getContext();
                // getContext() returns null while the fragment is not attached, and in that case
                // no camera is opened.
                if (context != null) {
                    CameraInfo cameraInfo = CameraInfoHelper.cameraInfo(context, 2);
                    PhotoFragment photoFragment = ScannerHelper.newCameraFragment(cameraInfo);
                    I0.a transaction = new I0.a(fragment.getChildFragmentManager());
                    // The camera fragment goes into R.id.fragment_container_main of the child
                    // fragment manager, tagged with PhotoFragment's class name.
                    transaction.i(R.id.fragment_container_main, photoFragment, PhotoFragment.class.getName());
                    transaction.c(null);
                    transaction.e(false);
                }
            }
            break;

        default:
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            RejectedSubFormUi rejectedSubFormUi = fragment.getRejectedSubForm();
            if (rejectedSubFormUi != null) {
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                // StyleSpan(1) is bold (Typeface.BOLD). Flag 17 is
                // Spanned.SPAN_INCLUSIVE_EXCLUSIVE, so text appended after each label stays
                // unbolded.
                StyleSpan styleSpan = new StyleSpan(1);
                int start = stringBuilder.length();
                // The message is built as four bold labels, each followed by a newline and a data
                // line: the reason for rejection, the form name, the sub-form name after "Sub:",
                // and the folio after "Folio:". Only the first label gets its colon appended
                // inside the span.
                stringBuilder.append(fragment.getString(2131886578));
                stringBuilder.append(":");
                stringBuilder.setSpan(styleSpan, start, stringBuilder.length(), 17);
                stringBuilder.append("\n");
                stringBuilder.append(rejectedSubFormUi.reasonForRejection).append("\n");
                SpannableStringBuilder spannableStringBuilder = stringBuilder;
                StyleSpan styleSpan2 = new StyleSpan(1);
                int start2 = spannableStringBuilder.length();
                spannableStringBuilder.append(fragment.getString(2131886248));
                spannableStringBuilder.setSpan(styleSpan2, start2, spannableStringBuilder.length(), 17);
                spannableStringBuilder.append("\n");
                spannableStringBuilder.append(rejectedSubFormUi.formName).append("\n");
                SpannableStringBuilder spannableStringBuilder2 = spannableStringBuilder;
                StyleSpan styleSpan3 = new StyleSpan(1);
                int start3 = spannableStringBuilder2.length();
                spannableStringBuilder2.append("Sub:");
                spannableStringBuilder2.setSpan(styleSpan3, start3, spannableStringBuilder2.length(), 17);
                spannableStringBuilder2.append("\n");
                spannableStringBuilder2.append(rejectedSubFormUi.subFormName).append("\n");
                SpannableStringBuilder spannableStringBuilder3 = spannableStringBuilder2;
                StyleSpan styleSpan4 = new StyleSpan(1);
                int start4 = spannableStringBuilder3.length();
                spannableStringBuilder3.append("Folio:");
                spannableStringBuilder3.setSpan(styleSpan4, start4, spannableStringBuilder3.length(), 17);
                spannableStringBuilder3.append("\n");
                // The folio ends the message with no trailing newline, and the finished builder
                // becomes the message.
                message = spannableStringBuilder3.append(rejectedSubFormUi.folio);
            }
            if (message != null) {
                UploadFragment.showMessage(fragment, 2, 2131886674, message);
            }
            break;
    }
}
}
