package app.photosync;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;

import app.consent.Logger2;
import app.analytics.FirebaseAnalyticsProvider;
import app.coroutines.CoroutineDispatchers;
import app.account.AccountRepository;

/**
 * View model for the login screen; the writable and read-only LiveData fields are one shared
 * instance.
 */
public final class LoginViewModel extends ViewModel {

    public final CoroutineDispatchers dispatcher;
    public final AccountRepository repository;
    public final MutableLiveData mutableLogLoginEvent;
    public final MutableLiveData logLoginEvent;

    public LoginViewModel(CoroutineDispatchers dispatcher, AccountRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.dispatcher = dispatcher;
        this.repository = repository;
        // Assigned to both fields so updates through mutableLogLoginEvent reach observers of
        // logLoginEvent.
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableLogLoginEvent = mutableLiveData;
        this.logLoginEvent = mutableLiveData;
    }

    /**
     * Sends a Firebase Analytics login event with the sign-in method; the view model argument is
     * not used.
     */
    public static final void logLoginEvent(LoginViewModel loginViewModel, String str) {
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalyticsProvider.get();
        Bundle bundle = new Bundle();
        // The given method string is logged as is, including when it is null.
        bundle.putString("method", str);
        firebaseAnalytics.logEvent("login", bundle);
    }

    @Override
    public final void onCleared() {
        // Logs when the view model is being destroyed; no resources are released here.
        Logger2.log("onCleared");
    }
}
