/*
 * Logs "Data is null " followed by the repository's string form, tagged with the fragment, as a
 * coroutine body without suspension. create rebuilds the lambda with the same repository and
 * fragment. invoke runs it once and always returns Unit.
 */
package app.capture;

import app.capture.data.CaptureRepository;
import app.consent.Logger2;
import app.vision.telemetry.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportNullDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SubFormCaptureContainerFragment fragment;
        public final CaptureRepository captureRepository;

        /**
         * The constructor takes the repository first, and create keeps that order when it copies
         * the captured values.
         */
        public ReportNullDataCoroutine(CaptureRepository captureRepository, SubFormCaptureContainerFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
            this.captureRepository = captureRepository;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ReportNullDataCoroutine(this.captureRepository, this.fragment, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            StringBuilder sb = new StringBuilder("Data is null ");
            // StringBuilder.append(Object) goes through String.valueOf, so a null repository
            // prints as "null" instead of throwing. A non-null one prints whatever its toString
            // gives.
            sb.append(this.captureRepository);
            Logger2.log(this.fragment, sb.toString());
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            ReportNullDataCoroutine coroutine = (ReportNullDataCoroutine) create((CoroutineScope) scope, (Continuation) completion);
            // The call completes at once because invokeSuspend returns Unit, never
            // COROUTINE_SUSPENDED.
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
