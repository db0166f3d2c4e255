package app.connectivity;

import Gb.o_2;

import android.content.Context;

import app.R;

import app.consent.Logger2;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.L0_2;

/**
 * Coroutine body that shows a toast chosen by the step value.
 */
public final class ToastMessageTask extends Mb.i_2 implements Sb.c_2 {
    public final ConnectivityController owner;
    public final int step;

    public ToastMessageTask(ConnectivityController connectivityController, int step, Kb.e_2 continuation) {
        super(2, continuation);
        this.owner = connectivityController;
        this.step = step;
    }

    @Override
    public final Kb.e_2 create(Object obj, Kb.e_2 continuation) {
        return new ToastMessageTask(this.owner, this.step, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ToastMessageTask toastMessageTask = (ToastMessageTask) create((CoroutineScope) obj, (Kb.e_2) obj2);
        o_2 unit = o_2.a;
        toastMessageTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lb.a coroutineSingletons = Lb.a.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        Context context = this.owner.context;
        int step = this.step;
        // Step 0 shows the clearing-queue text, 1 the resolving-burst text, 2 the all-clear text;
        // any other step shows nothing.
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
