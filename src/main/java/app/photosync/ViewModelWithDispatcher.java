package app.photosync;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import app.coroutines.CoroutineDispatchers;
import app.device.DeviceRepository;
import app.database.insert.AccountDao;
import app.media.AppPreferences;

/**
 * View model holding its dependencies and one LiveData; all five constructor arguments are
 * required and checked for null.
 */
public final class ViewModelWithDispatcher extends ViewModel {

    public final CoroutineDispatchers dispatcher;
    public final DeviceRepository deviceRepository;
    public final AccountDao accountDao;
    public final AppPreferences appPreferences;
    public final CoroutineScope scope;
    public final MutableLiveData exposedLiveData;
    public final MutableLiveData liveData;

    public ViewModelWithDispatcher(CoroutineDispatchers dispatcher, DeviceRepository deviceRepository,
                                   AccountDao accountDao, AppPreferences appPreferences,
                                   CoroutineScope scope) {
        super();
        // Each null check throws immediately with the parameter name, so a miswired dependency
        // fails at construction rather than at first use.
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
        Intrinsics.checkNotNullParameter(accountDao, "accountDao");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.dispatcher = dispatcher;
        this.deviceRepository = deviceRepository;
        this.accountDao = accountDao;
        this.appPreferences = appPreferences;
        this.scope = scope;
        // Both fields reference the same LiveData instance: liveData is the writable side,
        // exposedLiveData the one observers read, so values set on one are seen through the other.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.liveData = mutableLiveData;
        this.exposedLiveData = mutableLiveData;
    }

    /**
     * Starts the initial sync (account ids, device, update checks); its session is posted to
     * liveData when done.
     */
    public final void allMessages() {
        AllMessagesKt.startInitialSync(this);
    }
}
