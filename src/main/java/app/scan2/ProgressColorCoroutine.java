/*
 * Coroutine body that updates the camera screen's progress indicator. For a progress of 80 or
 * less, it animates the indicator to indicatorProgress and sets its colour by blending from red to
 * green in proportion to progress as a percentage. Above 80 it changes nothing. The body never
 * suspends.
 */
package app.scan2;

import android.graphics.Color;

import app.ui.binding.CameraBinding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ProgressColorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * This percentage drives both the colour and the 80 cut-off. It is separate from
     * indicatorProgress, which is the value the indicator shows.
     */
    public final int $progress;
    public final CameraBinding this_replacement;
    public final int $indicatorProgress;

    public ProgressColorCoroutine(int i, CameraBinding cameraBinding, int i2, Continuation continuation) {
        super(2, continuation);
        this.$progress = i;
        this.this_replacement = cameraBinding;
        this.$indicatorProgress = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ProgressColorCoroutine(this.$progress, this.this_replacement, this.$indicatorProgress, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance bound to the continuation runs its body at once, and Unit is returned.
        ProgressColorCoroutine progressColorCoroutine = (ProgressColorCoroutine)create((CoroutineScope)obj, (Continuation)obj2);
        Unit unit = Unit.INSTANCE;
        progressColorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = this.$progress;
        // A progress above 80 leaves both the value shown and the colour as they were.
        if (i <= 80) {
            CameraBinding cameraBinding = this.this_replacement;
            // Colour example: progress 0 gives pure red (255,0,0). Progress 50 gives red
            // 255+(0-255)*0.5=127.5 and green 0+255*0.5=127.5, each truncated to 127, with blue 0,
            // so rgb(127,127,0).
            cameraBinding.progressIndicator.setProgress(this.$indicatorProgress, true);
            // Blend the indicator colour from red towards green by the percentage
            cameraBinding.progressIndicator.setIndicatorColor(new int[]{Color.rgb((int)((float)Color.red(-65536) + (float)(Color.red(-16711936) - Color.red(-65536))*((float)i/100f)), (int)((float)Color.green(-65536) + (float)(Color.green(-16711936) - Color.green(-65536))*((float)i/100f)), (int)((float)Color.blue(-65536) + (float)(Color.blue(-16711936) - Color.blue(-65536))*((float)i/100f)))});
        }
        return Unit.INSTANCE;
    }
}
