/*
 * Coroutine body that shows or hides CropFragment's circular progress indicator. invoke makes a
 * fresh instance through create, which carries over the fragment and the visible flag, then runs
 * invokeSuspend once without suspending. The binding is read from the fragment when the body runs,
 * and if it is null the call does nothing.
 */
package app.filter3;

import android.view.View;

import app.ui.binding.MultiLayoutBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class ProgressVisibilityUpdate extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean visible;
    public final CropFragment viewModel;

    /**
     * The flag comes after the continuation in this constructor's parameters, so callers must pass
     * it last.
     */
    public ProgressVisibilityUpdate(CropFragment cropFragment, Continuation continuation, boolean z) {
        super(2, continuation);
        this.visible = z;
        this.viewModel = cropFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressVisibilityUpdate(this.viewModel, continuation, this.visible);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProgressVisibilityUpdate adjust2 = (ProgressVisibilityUpdate) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        adjust2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        app.vision.telemetry.L0_2.g(obj);
        // View.VISIBLE or View.GONE
        int i = this.visible ? 0 : 8;
        // The binding is read at run time rather than at construction, so a binding that was
        // cleared between launch and execution is caught by the null check below.
        MultiLayoutBinding binding = this.viewModel.binding;
        View progressBar = null;
        if (binding != null) {
            // viewH is cast to CircularProgressIndicator, so a binding whose viewH is another view
            // type fails here with ClassCastException.
            progressBar = (CircularProgressIndicator) binding.viewH;
        }
        // progressBar stays null exactly when the binding was null, so this check repeats the test
        // above.
        if (progressBar != null) {
            progressBar.setVisibility(i);
        }
        return Gb.o_2.a;
    }
}
