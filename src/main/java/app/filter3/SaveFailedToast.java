package app.filter3;

import android.widget.Toast;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows a short "Cannot save" toast for the fragment.
 */
public final class SaveFailedToast extends Mb.i_2 implements Sb.c_2 {

    public final ScanPreviewFragment fragment;

    public SaveFailedToast(ScanPreviewFragment scanPreviewFragment, Kb.e_2 continuation) {
        super(2, continuation);
        this.fragment = scanPreviewFragment;
    }

    @Override
    public final Kb.e_2 create(Object obj, Kb.e_2 continuation) {
        return new SaveFailedToast(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveFailedToast save = (SaveFailedToast) create((CoroutineScope) obj, (Kb.e_2) obj2);
        Gb.o_2 unit = Gb.o_2.a;
        save.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lb.a coroutineSingletons = Lb.a.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.fragment.n1(), "Cannot save", 0).show();
        return Gb.o_2.a;
    }
}
