/*
 * Logs "Arguments not found " against the fragment from a coroutine body that never suspends. It
 * follows the same steps as the other missing-arguments reporter: create binds a new instance to
 * the fragment, and invoke runs it once with Unit.
 */
package app.capture;

import app.consent.Logger2;
import app.vision.telemetry.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ReportMissingArgsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SubFormCaptureContainerFragment fragment;

        /**
         * Arity 2 fits the Function2 signature of (scope, continuation). Only the fragment is
         * captured.
         */
        public ReportMissingArgsCoroutine(SubFormCaptureContainerFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ReportMissingArgsCoroutine(this.fragment, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // The failure check comes before the log call, so an exceptional resume skips the log.
            ResultChecks.throwOnFailure(result);
            Logger2.log(this.fragment, "Arguments not found ");
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            ReportMissingArgsCoroutine coroutine = (ReportMissingArgsCoroutine) create((CoroutineScope) scope, (Continuation) completion);
            // Unit is returned whatever the body produces, and here the body also returns Unit.
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
