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
import app.result.Result;

/**
 * View model for the login screen; the writable and read-only LiveData fields are one shared
 * instance.
 */
public final class LoginViewModel extends ViewModel {

    public final CoroutineDispatchers dispatcher;
    public final AccountRepository repository;
    public final MutableLiveData<Result> mutableLogLoginEvent;
    public final MutableLiveData<Result> logLoginEvent;
    /** The login state the PIN and QR logins post to; the same LiveData as logLoginEvent. */
    public final MutableLiveData<Result> loginState;
    public final AccountRepository authRepository;

    public LoginViewModel(CoroutineDispatchers dispatcher, AccountRepository repository) {
        super();
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.dispatcher = dispatcher;
        this.repository = repository;
        this.authRepository = repository;
        // Assigned to both fields so updates through mutableLogLoginEvent reach observers of
        // logLoginEvent.
        MutableLiveData<Result> mutableLiveData = new MutableLiveData<>();
        this.mutableLogLoginEvent = mutableLiveData;
        this.logLoginEvent = mutableLiveData;
        this.loginState = mutableLiveData;
    }

    /**
     * Logs the login event of a successful sign-in; analytics failures are only logged, so they
     * never hold back the login result.
     */
    public final void logLoginEvent(String method) {
        try {
            logLoginEvent(this, method);
        } catch (Exception e) {
            Logger2.logException(e);
        }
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
