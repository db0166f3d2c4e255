/*
 * Coroutine body that shows a short "Cannot save" toast for ScanPreviewFragment. invoke builds a
 * fresh instance through create, which carries over only the fragment, and runs invokeSuspend once
 * without suspending.
 */
package app.filter3;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class SaveFailedToast extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ScanPreviewFragment fragment;

    public SaveFailedToast(ScanPreviewFragment scanPreviewFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = scanPreviewFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFailedToast(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveFailedToast save = (SaveFailedToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        save.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // body must run while it is attached. The 0 is Toast.LENGTH_SHORT, and the toast has to be
        // shown from the main thread.
        Toast.makeText(this.fragment.requireContext(), "Cannot save", 0).show();
        return Gb.o_2.a;
    }
}
