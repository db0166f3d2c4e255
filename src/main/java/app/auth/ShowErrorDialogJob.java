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
 * One-shot coroutine body that shows the error confirmation dialog on the host activity.
 */
public final class ShowErrorDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ PermissionRequester $viewModel;

    public ShowErrorDialogJob(PermissionRequester permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = permissionRequester;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        ShowErrorDialogJob showErrorDialogJob = new ShowErrorDialogJob(this.$viewModel, continuation);
        return showErrorDialogJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously and always returns Unit, whatever invokeSuspend returns.
        ShowErrorDialogJob showErrorDialogJob = (ShowErrorDialogJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        showErrorDialogJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result.
        L0_2.g(obj);
        PermissionHost permissionHost = this.$viewModel.host;
        // The host can be null when no activity is attached; then no dialog is shown and the job
        // still completes.
        if (permissionHost != null) {
            AuthActivity authActivity = (AuthActivity) permissionHost;
            String string = authActivity.getString(R.string.vd_error_title_2);
            String string2 = authActivity.getString(R.string.vd_error_message_2);
            // Dialog type 2 tells the activity this is the error dialog rather than the warning
            // dialog (type 1). The activity must treat the two codes differently.
            authActivity.showConfirmDialog(2, string, string2);
        }
        return Unit.INSTANCE;
    }
}
