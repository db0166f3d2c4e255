/*
 * Coroutine body that writes a plain code string and a styled metadata text into the sub-form's
 * two fields. It captures the binding, the string and a SpannableStringBuilder. create clones that
 * capture for a new continuation, invoke runs the clone, and invokeSuspend completes in a single
 * step.
 */
package app.forms.subform;

import app.binding.SubFormCodeMetadataBinding;

import android.text.SpannableStringBuilder;
import android.widget.TextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SetTextSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SubFormCodeMetadataBinding $this_applyStyledText;
    public final String $text;
    public final SpannableStringBuilder $styledText;

    public SetTextSuspendLambda(SubFormCodeMetadataBinding binding, String str, SpannableStringBuilder styledText, Continuation continuation) {
        super(2, continuation);
        this.$this_applyStyledText = binding;
        this.$text = str;
        this.$styledText = styledText;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SetTextSuspendLambda(this.$this_applyStyledText, this.$text, this.$styledText, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SetTextSuspendLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Focus is removed from the code field before its text is replaced, so the new value is
        // written while the field is not focused.
        this.$this_applyStyledText.codeField.clearFocus();
        this.$this_applyStyledText.codeField.setText(this.$text);
        // BufferType.SPANNABLE makes the view store the text as a Spannable, so the builder's
        // spans remain attached and changeable after display.
        this.$this_applyStyledText.metadataField.setText(this.$styledText, TextView.BufferType.SPANNABLE);
        return Unit.INSTANCE;
    }
}
