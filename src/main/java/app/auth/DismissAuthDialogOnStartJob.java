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
 * Same body as DismissAuthDialogJob: the overlay permission check runs through the host activity.
 */
public final class DismissAuthDialogOnStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ PermissionRequester $viewModel;

    public DismissAuthDialogOnStartJob(PermissionRequester permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = permissionRequester;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        DismissAuthDialogOnStartJob dismissAuthDialogOnStartJob = new DismissAuthDialogOnStartJob(this.$viewModel, continuation);
        return dismissAuthDialogOnStartJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body synchronously and always returns Unit.
        DismissAuthDialogOnStartJob dismissAuthDialogOnStartJob = (DismissAuthDialogOnStartJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        dismissAuthDialogOnStartJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value is a failure result.
        L0_2.g(obj);
        PermissionHost permissionHost = this.$viewModel.host;
        // The check is skipped when no host is attached.
        if (permissionHost != null) {
            ((AuthActivity) permissionHost).checkOverlayPermission();
        }
        return Unit.INSTANCE;
    }
}
