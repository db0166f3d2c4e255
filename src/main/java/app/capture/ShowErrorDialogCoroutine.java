/*
 * Shows a dialog on the fragment with one button, built from resource ids and passed to
 * PreferencesDefaults.showDialog, inside a coroutine body that never suspends. create rebinds the
 * lambda to the same fragment, and invoke runs it once and returns Unit.
 */
package app.capture;

import java.util.List;

import app.dialog.model.DialogButtonStructUi;
import app.dialog.model.DialogStructUi;
import util.PreferencesDefaults;
import app.vision.telemetry.AppContainer;
import app.vision.telemetry.ResultChecks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
        public final SubFormCaptureContainerFragment fragment;

        public ShowErrorDialogCoroutine(SubFormCaptureContainerFragment fragment, Continuation completion) {
            super(2, completion);
            this.fragment = fragment;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            return new ShowErrorDialogCoroutine(this.fragment, completion);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultChecks.throwOnFailure(result);
            // The message id is boxed as an Integer, while the other ids go in as plain ints.
            Integer message = Integer.valueOf(2131886412);
            int initialState = SubFormCaptureContainerFragment.INITIAL_STATE;
            // AppContainer.listOf gives a one-entry button list, and the fragment itself is handed
            // to that button.
            List buttons = AppContainer.listOf(new DialogButtonStructUi(2131886174, 0, 0, this.fragment, null, 22));
            // The dialog struct bundles a title id, the boxed message, two boolean flags, the
            // button list and a final int, and is shown through the fragment.
            PreferencesDefaults.showDialog(this.fragment, new DialogStructUi(2131886668, message, false, true, buttons, 1));
            return Unit.INSTANCE;
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            ShowErrorDialogCoroutine coroutine = (ShowErrorDialogCoroutine) create((CoroutineScope) scope, (Continuation) completion);
            coroutine.invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
        }
    }
