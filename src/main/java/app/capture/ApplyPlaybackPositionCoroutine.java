/*
 * Writes the fragment's current latitude and longitude into a capture repository, as a coroutine
 * body that never suspends. create copies the lambda with the same repository and fragment for
 * each new continuation. invoke builds that copy and runs invokeSuspend once with Unit.
 * invokeSuspend rethrows a failed result before it makes the two setter calls.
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

public final class ApplyPlaybackPositionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SubFormCaptureContainerFragment fragment;
        public final CaptureRepository captureRepository;

        /**
         * Arity 2 matches the (scope, continuation) shape of Function2, and create copies the
         * repository and fragment held here.
         */
        public ApplyPlaybackPositionCoroutine(CaptureRepository captureRepository, SubFormCaptureContainerFragment fragment, Continuation completion) {
            super(2, completion);
            this.captureRepository = captureRepository;
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ApplyPlaybackPositionCoroutine(this.captureRepository, this.fragment, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            int initialState = SubFormCaptureContainerFragment.INITIAL_STATE;
            // The fragment is read when the body runs, not when the lambda is built, so the stored
            // pair is the position at that moment. Latitude is set before longitude.
            this.captureRepository.setLatitude(this.fragment.getCurrentLatitude());
            this.captureRepository.setLongitude(this.fragment.getCurrentLongitude());
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            ApplyPlaybackPositionCoroutine coroutine = (ApplyPlaybackPositionCoroutine) create((CoroutineScope) scope, (Continuation) completion);
            // The body's return value is dropped and Unit returned, so callers of invoke always
            // get Unit.
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
