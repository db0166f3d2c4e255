/*
 * Hands a captured list to the fragment's captureController repository through submitList, in a
 * coroutine body that never suspends. The result is Unit when a repository was present and null
 * when it was not, and invoke returns that value unchanged, so callers can tell whether the list
 * was submitted.
 */
package app.capture;

import java.util.List;

import app.capture.data.CaptureRepository;
import app.vision.telemetry.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SubmitListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final List items;
        public final SubFormCaptureContainerFragment fragment;

        /**
         * The list is captured once and shared by every copy that create makes. No defensive copy
         * is taken.
         */
        public SubmitListCoroutine(SubFormCaptureContainerFragment fragment, List items, Continuation completion) {
            super(2, completion);
            this.items = items;
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new SubmitListCoroutine(this.fragment, this.items, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            // The controller is read when the body runs, so a list submitted while the field is
            // null is dropped.
            CaptureRepository captureRepository = this.fragment.captureController;
            // A null unit marks that no repository was present, and it is returned as is.
            Unit unit = null;
            if(captureRepository != null) {
                captureRepository.submitList(this.items);
                unit = Unit.INSTANCE;
            }
            return unit;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((SubmitListCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }
