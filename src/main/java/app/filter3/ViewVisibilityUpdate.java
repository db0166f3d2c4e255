package app.filter3;

import android.view.View;

import app.ui.binding.PhotoCropBinding;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows or hides the preview fragment's progress indicator.
 */
public final class ViewVisibilityUpdate extends Mb.i_2 implements Sb.c_2 {

    public final boolean visible;
    public final ScanPreviewFragment fragment;

    public ViewVisibilityUpdate(ScanPreviewFragment fragment2, Kb.e_2 continuation, boolean z) {
        super(2, continuation);
        this.visible = z;
        this.fragment = fragment2;
    }

    @Override
    public final Kb.e_2 create(Object obj, Kb.e_2 continuation) {
        return new ViewVisibilityUpdate(this.fragment, continuation, this.visible);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs it straight through; the
        // body never suspends.
        ViewVisibilityUpdate update = (ViewVisibilityUpdate) create((CoroutineScope) obj, (Kb.e_2) obj2);
        Gb.o_2 unit = Gb.o_2.a;
        update.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Lb.a coroutineSingletons = Lb.a.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        // View.VISIBLE or View.GONE
        int i = this.visible ? 0 : 8;
        View progressBar = null;
        PhotoCropBinding binding = this.fragment.binding;
        // The binding is null when the fragment has no view, so the update is silently dropped
        // then.
        if (binding != null) {
            progressBar = binding.progressIndicator;
        }
        if (progressBar != null) {
            progressBar.setVisibility(i);
        }
        return Gb.o_2.a;
    }
}
