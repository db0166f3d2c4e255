/*
 * Coroutine body that sets the warning label's text and background from a summary payload and the
 * current text of the metadata field. The choice depends on three inputs: the payload's
 * rightInformation flag, whether its observations are blank, and whether the metadata field is
 * blank. Three resource pairs (text plus background) are possible, and a null payload leaves the
 * label untouched.
 */
package app.forms.subform;

import app.binding.SubFormCodeMetadataBinding;

import android.widget.TextView;

import forms.ui.FormSummaryUi;
import app.catalog.code.CodeMetadataPayload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class UpdateWarningLabelLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final FormSummaryUi $info;
    public final SubFormCodeMetadataBinding $this_updateWarningLabel;

    public UpdateWarningLabelLambda(FormSummaryUi info, SubFormCodeMetadataBinding binding, Continuation continuation) {
        super(2, continuation);
        this.$info = info;
        this.$this_updateWarningLabel = binding;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new UpdateWarningLabelLambda(this.$info, this.$this_updateWarningLabel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateWarningLabelLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The cast throws for FormSummaryUi types other than CodeMetadataPayload, while null
        // passes through and is handled by the check below.
        CodeMetadataPayload aVar = (CodeMetadataPayload) this.$info;
        if (aVar != null) {
            String str = aVar.observations;
            SubFormCodeMetadataBinding binding = this.$this_updateWarningLabel;
            // With rightInformation false, the label gets the first pair only when both
            // observations and metadata hold non-blank text, and the second pair otherwise; for
            // example, observations "x" with an empty metadata field gives the second pair.
            if (!aVar.rightInformation) {
                if (!StringsKt.isBlank(str)) {
                    CharSequence text = binding.metadataField.getText();
                    // Metadata text counts as present only when it is non-null and not
                    // whitespace-only, so "  " is treated like an empty field.
                    if (text != null && !StringsKt.isBlank(text)) {
                        TextView textView = binding.warningLabel;
                        textView.setText(2131886198);
                        textView.setBackgroundResource(2131230879);
                    } else {
                        binding.warningLabel.setText(2131886495);
                        binding.warningLabel.setBackgroundResource(2131230878);
                    }
                } else {
                    binding.warningLabel.setText(2131886495);
                    binding.warningLabel.setBackgroundResource(2131230878);
                }
            } else if (!StringsKt.isBlank(str)) {
                CharSequence text2 = binding.metadataField.getText();
                if (text2 != null && !StringsKt.isBlank(text2)) {
                    if (!StringsKt.isBlank(str)) {
                        CharSequence text3 = binding.metadataField.getText();
                        if (text3 != null && !StringsKt.isBlank(text3)) {
                            TextView textView2 = binding.warningLabel;
                            textView2.setText(2131886198);
                            textView2.setBackgroundResource(2131230879);
                        }
                    }
                } else {
                    // Observations are non-blank here but the metadata field is null or blank, so
                    // the third pair is shown.
                    binding.warningLabel.setText(2131886276);
                    binding.warningLabel.setBackgroundResource(2131230877);
                }
            } else {
                // Blank observations with rightInformation true always give the third pair,
                // whatever the metadata field holds.
                binding.warningLabel.setText(2131886276);
                binding.warningLabel.setBackgroundResource(2131230877);
            }
        }
        return Unit.INSTANCE;
    }
}
