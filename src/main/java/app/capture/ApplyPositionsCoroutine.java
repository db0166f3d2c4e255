/*
 * Copies the fragment's current latitude and longitude into a capture repository, inside a
 * coroutine body that has no suspension point. Each run goes through create, which builds a fresh
 * instance bound to the same repository and fragment, and then through invokeSuspend. That method
 * rethrows a failed result before it makes the two setter calls.
 */
package app.capture;

import app.capture.data.CaptureRepository;
import app.vision.telemetry.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyPositionsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SubFormCaptureContainerFragment fragment;
        public final CaptureRepository captureRepository;

        /**
         * Arity 2 is the (scope, continuation) pair of Function2, and create copies the repository
         * and fragment kept here.
         */
        public ApplyPositionsCoroutine(CaptureRepository captureRepository, SubFormCaptureContainerFragment fragment, Continuation completion) {
            super(2, completion);
            this.captureRepository = captureRepository;
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ApplyPositionsCoroutine(this.captureRepository, this.fragment, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            // Both coordinates are fetched from the fragment at this point, latitude first and
            // then longitude, so the repository gets the values current when the body runs.
            this.captureRepository.setLatitude(this.fragment.getCurrentLatitude());
            this.captureRepository.setLongitude(this.fragment.getCurrentLongitude());
            int initialState = SubFormCaptureContainerFragment.INITIAL_STATE;
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            ApplyPositionsCoroutine coroutine = (ApplyPositionsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
            // invokeSuspend only ever returns Unit here, so its result is ignored and Unit is
            // returned directly.
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
