package app.auth;

import kotlin.Unit;

import com.solbeno.presentation.ui.auth.AuthActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.L0_2;

/**
 * One-shot coroutine body that shows the warning confirmation dialog on the host activity.
 */
public final class ShowWarningDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ PermissionRequester $viewModel;

    public ShowWarningDialogJob(PermissionRequester permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = permissionRequester;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ShowWarningDialogJob showWarningDialogJob = new ShowWarningDialogJob(this.$viewModel, continuation);
        return showWarningDialogJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously and always returns Unit.
        ShowWarningDialogJob showWarningDialogJob = (ShowWarningDialogJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showWarningDialogJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result.
        L0_2.g(obj);
        PermissionHost permissionHost = this.$viewModel.host;
        // With no attached host, nothing is shown.
        if (permissionHost != null) {
            AuthActivity authActivity = (AuthActivity) permissionHost;
            String string = authActivity.getString(R.string.vd_warning_title);
            String string2 = authActivity.getString(R.string.vd_warning_message);
            // Dialog type 1 marks the warning dialog, as opposed to type 2, the error dialog. The
            // activity tells them apart by this code.
            authActivity.showConfirmDialog(1, string, string2);
        }
        return Unit.INSTANCE;
    }
}
