/*
 * Coroutine body that sets a sub-form's status chip on a list binding from the captured
 * SubFormStatus. It switches on the raw ordinal rather than going through SubFormStatusMap, so
 * reordering the enum constants changes which text and background each status gets. As with the
 * other lambdas here, invoke builds a copy via create and runs it once with Unit.
 */
package app.catalog;

import android.view.View;

import app.binding.ListTextBinding;

import com.solbeno.domain.models.forms.subforms.SubFormStatus;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.L0_2;

public final class SubFormStatusLabelLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ListTextBinding binding;
    /**
     * Status whose ordinal selects the chip; a null status throws NullPointerException at the
     * ordinal call.
     */
    public final SubFormStatus status;

    public SubFormStatusLabelLambda(SubFormStatus t, ListTextBinding binding, Continuation continuation) {
        super(2, continuation);
        this.status = t;
        this.binding = binding;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation<?> continuation) {
        SubFormStatusLabelLambda compat = new SubFormStatusLabelLambda(this.status, this.binding, continuation);
        return compat;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((SubFormStatusLabelLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        Object COROUTINE_SUSPENDED;
        COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(result);
        // The status ordinal picks the chip text and background; other statuses hide the chip.
        int ordinal = this.status.ordinal();
        switch (ordinal) {
            case 2:
                this.binding.label.setText(2131886495);
                this.binding.label.setBackgroundResource(2131230878);
                break;
            case 5:
                this.binding.label.setText(2131886276);
                this.binding.label.setBackgroundResource(2131230877);
                break;
            // Ordinals 4 and 3 share one background resource and differ only in the text.
            case 4:
                this.binding.label.setText(2131886198);
                this.binding.label.setBackgroundResource(2131230879);
                break;
            case 3:
                this.binding.label.setText(2131886604);
                this.binding.label.setBackgroundResource(2131230879);
                break;
            // Example: ordinal 0 or 1 matches no case, so the label is set to GONE and its text
            // and background are left as they were.
            default:
                this.binding.label.setVisibility(View.GONE);
                break;
        }
        return Unit.INSTANCE;
    }
}
