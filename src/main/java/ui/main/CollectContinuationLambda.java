/*
 * Suspend lambda bound to an AuthViewModel. create copies it onto a new continuation, invoke
 * creates a copy and runs it with Unit, and invokeSuspend finishes in one step by calling
 * updateDialogData and returning Unit.
 */
package ui.main;

import app.ui.forms.AuthViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.vision.telemetry.L0_2;

public final class CollectContinuationLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AuthViewModel $binding;

    public CollectContinuationLambda(AuthViewModel authViewModel, Continuation continuation) {
        super(2, continuation);
        this.$binding = authViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over; the scope argument obj is not kept.
        return new CollectContinuationLambda(this.$binding, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call runs a fresh instance made by create, so no state carries over between
        // invocations.
        return ((CollectContinuationLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        // The same fixed arguments go to updateDialogData every time: 0, two resource ids, and
        // Hb.u_2.e.
        this.$binding.updateDialogData(0, 2131886213, 2131886208, Hb.u_2.e);
        return Unit.INSTANCE;
    }
}
