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
 * One-shot coroutine body that asks the host activity to check the overlay permission.
 */
public final class DismissAuthDialogJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ PermissionRequester $viewModel;

    public DismissAuthDialogJob(PermissionRequester permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = permissionRequester;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        DismissAuthDialogJob dismissAuthDialogJob = new DismissAuthDialogJob(this.$viewModel, continuation);
        return dismissAuthDialogJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body straight away and always returns Unit. A suspended result from
        // invokeSuspend is not passed on.
        DismissAuthDialogJob dismissAuthDialogJob = (DismissAuthDialogJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dismissAuthDialogJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result, before any UI work happens.
        L0_2.g(obj);
        PermissionHost permissionHost = this.$viewModel.host;
        // The host can be null when no activity is attached, so the permission check is skipped.
        if (permissionHost != null) {
            ((AuthActivity) permissionHost).checkOverlayPermission();
        }
        return Unit.INSTANCE;
    }
}
