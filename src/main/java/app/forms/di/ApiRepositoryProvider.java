/*
 * Builds one of two services from the same four injected providers, with the integer id fixed at
 * construction choosing which. get() reads all four providers, dereferences the held
 * ScannerHelper, passes each fetched object with its label to Lb.h_2.i, and only then constructs
 * the result. With id 0 the slots hold an AccountDao, a CoroutineScope, a RejectedSubFormDao and
 * an ApiProvider, and a RejectedFormUploader is returned. Any other id reads an AppDatabase, an
 * ActivityRepository, AppPreferences and an ApiProvider, and returns an ActivityStatusService.
 */
package app.forms.di;

import activity.sync.ActivityStatusService;

import app.activity.ActivityRepository;
import app.data.RejectedSubFormDao;
import app.database.insert.AccountDao;
import app.media.AppPreferences;
import app.network.ApiProvider;
import app.valnozo.RejectedFormUploader;
import app.scan4.ScannerHelper;

import coroutine2.AppDatabase;

import kotlinx.coroutines.CoroutineScope;

public final class ApiRepositoryProvider implements ua.b_2 {
    public final int providerId;
    public final ScannerHelper module;
    public final Fb.a daoProvider;
    public final Fb.a scopeProvider;
    public final Fb.a secondDependencyProvider;
    public final Fb.a apiServiceProvider;

    public ApiRepositoryProvider(ScannerHelper scannerHelper, ua.d_2 factoryProvider, ua.d_2 factoryProvider2, ua.d_2 factoryProvider3, ua.d_2 factoryProvider4, int i) {
        this.providerId = i;
        this.module = scannerHelper;
        this.daoProvider = factoryProvider;
        this.scopeProvider = factoryProvider2;
        this.secondDependencyProvider = factoryProvider3;
        this.apiServiceProvider = factoryProvider4;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        ScannerHelper scannerHelper = this.module;
        Fb.a lazy = this.apiServiceProvider;
        Fb.a lazy2 = this.secondDependencyProvider;
        Fb.a lazy3 = this.scopeProvider;
        Fb.a lazy4 = this.daoProvider;
        // The casts below fix what each slot must supply for a given id; wiring a slot with
        // another type throws ClassCastException when get() runs, not at construction.
        switch (i) {
            case 0:
                AccountDao accountDao = (AccountDao) lazy4.get();
                CoroutineScope coroutineScope = (CoroutineScope) lazy3.get();
                RejectedSubFormDao rejectedSubFormDao = (RejectedSubFormDao) lazy2.get();
                ApiProvider apiProvider = (ApiProvider) lazy.get();
                // getClass() is called only for its dereference, so a null module throws
                // NullPointerException before anything is built.
                scannerHelper.getClass();
                Lb.h_2.i(accountDao, "accountDao");
                Lb.h_2.i(coroutineScope, "scope");
                Lb.h_2.i(rejectedSubFormDao, "rejectedDao");
                Lb.h_2.i(apiProvider, "apiService");
                return new RejectedFormUploader(accountDao, coroutineScope, rejectedSubFormDao, apiProvider);
            default:
                AppDatabase appDatabase = (AppDatabase) lazy4.get();
                ActivityRepository activityRepository = (ActivityRepository) lazy3.get();
                AppPreferences appPreferences = (AppPreferences) lazy2.get();
                ApiProvider apiProvider2 = (ApiProvider) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(appDatabase, "db");
                Lb.h_2.i(activityRepository, "repository");
                Lb.h_2.i(appPreferences, "appPreferences");
                Lb.h_2.i(apiProvider2, "apiService");
                return new ActivityStatusService(appDatabase, activityRepository, appPreferences, apiProvider2);
        }
    }
}
