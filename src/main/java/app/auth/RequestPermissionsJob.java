package app.auth;

import kotlin.Unit;

import android.os.Build;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.vision.telemetry.L0_2;

/**
 * Fills the requester's permission list, depending on the device API level, before the permissions
 * are requested.
 */
public final class RequestPermissionsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ PermissionRequester $viewModel;

    public RequestPermissionsJob(PermissionRequester permissionRequester, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = permissionRequester;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        RequestPermissionsJob requestPermissionsJob = new RequestPermissionsJob(this.$viewModel, continuation);
        return requestPermissionsJob;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        RequestPermissionsJob requestPermissionsJob = (RequestPermissionsJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        requestPermissionsJob.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // The body never suspends, so this marker is never returned.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        L0_2.g(obj);
        PermissionRequester permissionRequester = this.$viewModel;
        // Entries are appended, not replaced. If this runs twice without the list being cleared,
        // duplicates appear if mPermissions is a list.
        permissionRequester.mPermissions.add("android.permission.CAMERA");
        permissionRequester.mPermissions.add("android.permission.READ_PHONE_STATE");
        permissionRequester.mPermissions.add("android.permission.READ_CALL_LOG");
        // Below API 33 storage needs the legacy read and write permissions. From API 33 on,
        // READ_MEDIA_IMAGES is added further down instead.
        if (Build.VERSION.SDK_INT < 33) {
            permissionRequester.mPermissions.add("android.permission.WRITE_EXTERNAL_STORAGE");
            permissionRequester.mPermissions.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        permissionRequester.mPermissions.add("android.permission.PROCESS_OUTGOING_CALLS");
        // ACTIVITY_RECOGNITION is a runtime permission only from API 29.
        if (Build.VERSION.SDK_INT >= 29) {
            permissionRequester.mPermissions.add("android.permission.ACTIVITY_RECOGNITION");
        }
        // BLUETOOTH_SCAN exists only from API 31.
        if (Build.VERSION.SDK_INT >= 31) {
            permissionRequester.mPermissions.add("android.permission.BLUETOOTH_SCAN");
        }
        // POST_NOTIFICATIONS and READ_MEDIA_IMAGES exist only from API 33.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionRequester.mPermissions.add("android.permission.POST_NOTIFICATIONS");
            permissionRequester.mPermissions.add("android.permission.READ_MEDIA_IMAGES");
        }
        // Fine and coarse location are both requested, so the user may grant just the approximate
        // one.
        permissionRequester.mPermissions.add("android.permission.ACCESS_FINE_LOCATION");
        permissionRequester.mPermissions.add("android.permission.ACCESS_COARSE_LOCATION");
        return Unit.INSTANCE;
    }
}
