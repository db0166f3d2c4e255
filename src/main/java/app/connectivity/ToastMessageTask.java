/*
 * Shows one toast message through Logger2 using the controller's context. The string resource is
 * chosen by the integer step given at construction, and the body always completes without
 * suspending.
 */
package app.connectivity;

import Gb.o_2;

import android.content.Context;

import app.R;

import app.consent.Logger2;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.L0_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ToastMessageTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConnectivityController owner;
    public final int step;

    public ToastMessageTask(ConnectivityController connectivityController, int step, Continuation continuation) {
        super(2, continuation);
        this.owner = connectivityController;
        this.step = step;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ToastMessageTask(this.owner, this.step, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastMessageTask toastMessageTask = (ToastMessageTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invoke ignores what invokeSuspend returns and always hands back Unit.INSTANCE, so a
        // caller never receives a suspension marker from this task.
        toastMessageTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        Context context = this.owner.context;
        int step = this.step;
        // Worked cases: step 0 shows toast_clearing_queue, step 1 shows toast_resolving_burst, and
        // step 2 shows toast_all_clear. Any other value, such as 3 or -1, shows nothing but still
        // completes normally.
        if (step != 0) {
            if (step != 1) {
                if (step == 2) {
                    Logger2.showMessage(context, R.string.toast_all_clear);
                }
            } else {
                Logger2.showMessage(context, R.string.toast_resolving_burst);
            }
        } else {
            Logger2.showMessage(context, R.string.toast_clearing_queue);
        }
        return o_2.a;
    }
}
