/*
 * Suspend lambda that reports, as a Boolean, whether the FormViewModel's context has a files
 * directory that Rb.j_2.y accepts. It finishes in one step without suspending. invoke always runs
 * a fresh copy made by create, which keeps only the view model.
 */
package ui.main;

import android.content.Context;

import java.io.File;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.vision.telemetry.L0_2;

public final class FilesDirExistsCheck extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final FormViewModel this$0;

    public FilesDirExistsCheck(FormViewModel formViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = formViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new FilesDirExistsCheck(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
        return ((FilesDirExistsCheck) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        // A null context from E0 gives false without touching the file system.
        Context context = this.this$0.E0();
        boolean result = false;
        if (context != null) {
            File filesDir = context.getFilesDir();
            // The result is true only when the context, its files directory and the y check all
            // pass. A null directory or a failed check both leave it false.
            if (filesDir != null && Rb.j_2.y(filesDir)) {
                result = true;
            }
        }
        return Boolean.valueOf(result);
    }
}
