/*
 * Coroutine body that puts a captured string into binding.titleText as spannable text. create
 * copies binding and text onto a new completion, invoke builds that copy and runs it straight
 * away, and invokeSuspend does its work without suspending and returns Unit.
 */
package app.ui.forms;

import app.binding.FrameTextBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import android.widget.TextView;

public final class SpannableTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final FrameTextBinding binding;
    public final String text;

    public SpannableTextUpdater(FrameTextBinding binding, String text, Continuation completion) {
        super(2, completion);
        this.binding = binding;
        this.text = text;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SpannableTextUpdater(this.binding, this.text, completion);
    }

    @Override
    public final Object invoke(Object arg1, Object completion) {
        return ((SpannableTextUpdater) create((CoroutineScope) arg1, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before the view is changed.
        ResultKt.throwOnFailure(result);
        // BufferType.SPANNABLE makes the TextView keep the text as a Spannable, so spans can be
        // set on it later.
        this.binding.titleText.setText(this.text, TextView.BufferType.SPANNABLE);
        return Unit.INSTANCE;
    }
}
