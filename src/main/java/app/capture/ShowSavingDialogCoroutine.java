/*
 * Creates a LoadingFragment, makes its dialog non-cancelable when one exists, and shows it with
 * the tag "SavingBottomDialog". The coroutine body has no suspension point, and unlike the
 * Unit-returning lambdas it returns the loading fragment so the caller keeps a handle to it.
 */
package app.capture;

import I0.o_2;
import android.app.Dialog;
import app.ui.forms.LoadingFragment;
import app.vision.telemetry.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowSavingDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SubFormCaptureContainerFragment fragment;

        public ShowSavingDialogCoroutine(SubFormCaptureContainerFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ShowSavingDialogCoroutine(this.fragment, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            o_2 loadingFragment = new LoadingFragment();
            // The X0 field is set before the dialog check and before the fragment is shown.
            loadingFragment.X0 = false;
            Dialog dialog = loadingFragment.c1;
            // The null check skips setCancelable when no Dialog object is present yet.
            if(dialog != null) {
                dialog.setCancelable(false);
            }
            // The tag "SavingBottomDialog" is passed along with the fragment's D0 value.
            loadingFragment.w1(this.fragment.D0(), "SavingBottomDialog");
            return loadingFragment;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            // The LoadingFragment returned by invokeSuspend is passed straight through instead of
            // being replaced by Unit.
            return ((ShowSavingDialogCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
