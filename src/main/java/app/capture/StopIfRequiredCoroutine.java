/*
 * Runs a coroutine body that calls P on the fragment's G0 value only when the captured
 * stopRequired flag is true, and otherwise does nothing. create copies the fragment and flag, and
 * invoke runs the copy once and always returns Unit.
 */
package app.capture;

import app.vision.telemetry.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class StopIfRequiredCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SubFormCaptureContainerFragment fragment;
        public final boolean stopRequired;

        /**
         * The flag comes last, after the completion. create keeps this order when it copies the
         * instance.
         */
        public StopIfRequiredCoroutine(SubFormCaptureContainerFragment fragment, Continuation completion, boolean stopRequired) {
            super(2, completion);
            this.stopRequired = stopRequired;
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new StopIfRequiredCoroutine(this.fragment, completion, this.stopRequired);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            // A false flag makes the run a no-op apart from the failure check above.
            if(this.stopRequired) {
                this.fragment.G0().P();
            }
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            StopIfRequiredCoroutine coroutine = (StopIfRequiredCoroutine) create((CoroutineScope) scope, (Continuation) completion);
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
