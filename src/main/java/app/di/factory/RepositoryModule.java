/*
 * Builds one of two repositories from five Lazy providers: id 0 yields an ActivityRepository and
 * any other id a CapturedFormRepository. The provider fields are named for the default case, but
 * under id 0 the same five slots carry different types. The caller must therefore pass providers
 * in the order the chosen id expects. Each call reads all five providers, null-checks the module
 * and the values, then constructs a new repository.
 */
package app.di.factory;

import app.activity.ActivityRepository;
import app.activity.data.ActivityDataStore;
import app.converter.SubFormStatusConverter;
import app.data.CapturedFormDao;
import app.data.continuation.FormRepository;
import app.database.insert.AccountDao;
import app.flow.continuation.CapturedFormRepository;
import app.inject.Factory;
import app.inject.FactoryProvider;
import app.inject.Lazy;
import app.network.ApiProvider;

import coroutine2.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class RepositoryModule implements Factory {
    // Selects which repository get() provides; provider order depends on it.
    public final int switchId;
    /**
     * Only null-checked via getClass(); no case reads it.
     */
    public final SubFormStatusConverter module;
    public final Lazy appDbProvider;
    public final Lazy accountDaoProvider;
    public final Lazy activityStoreProvider;
    public final Lazy capturedFormDaoProvider;
    public final Lazy formStoreProvider;

    /**
     * Provider arguments are stored in the slot order shown; their expected types depend on the
     * id, so a mismatch only surfaces as ClassCastException in get().
     */
    public RepositoryModule(SubFormStatusConverter subFormStatusConverter, FactoryProvider appDbProvider, FactoryProvider accountDaoProvider, FactoryProvider activityStoreProvider, FactoryProvider capturedFormDaoProvider, FactoryProvider formStoreProvider, int i) {
        this.switchId = i;
        this.module = subFormStatusConverter;
        this.appDbProvider = appDbProvider;
        this.accountDaoProvider = accountDaoProvider;
        this.activityStoreProvider = activityStoreProvider;
        this.capturedFormDaoProvider = capturedFormDaoProvider;
        this.formStoreProvider = formStoreProvider;
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        SubFormStatusConverter subFormStatusConverter = this.module;
        Lazy formStoreProvider = this.formStoreProvider;
        Lazy capturedFormDaoProvider = this.capturedFormDaoProvider;
        Lazy activityStoreProvider = this.activityStoreProvider;
        Lazy accountDaoProvider = this.accountDaoProvider;
        Lazy appDbProvider = this.appDbProvider;
        switch (i) {
            case 0: {
                // For id 0 the slots shift: appDbProvider yields the AccountDao,
                // accountDaoProvider the ApiProvider, activityStoreProvider the ActivityDataStore,
                // capturedFormDaoProvider the FormRepository, and formStoreProvider the
                // AppDatabase.
                AccountDao accountDao = (AccountDao) appDbProvider.get();
                ApiProvider apiProvider = (ApiProvider) accountDaoProvider.get();
                ActivityDataStore activityDataStore = (ActivityDataStore) activityStoreProvider.get();
                FormRepository formRepository = (FormRepository) capturedFormDaoProvider.get();
                AppDatabase appDatabase = (AppDatabase) formStoreProvider.get();
                subFormStatusConverter.getClass();
                Intrinsics.checkNotNullParameter(accountDao, "accountDao");
                Intrinsics.checkNotNullParameter(apiProvider, "apiService");
                Intrinsics.checkNotNullParameter(activityDataStore, "activityDataStore");
                Intrinsics.checkNotNullParameter(formRepository, "formDataStore");
                Intrinsics.checkNotNullParameter(appDatabase, "db");
                // The constructor takes the values in a different order from how they were read,
                // with the database second and the ApiProvider last.
                return new ActivityRepository(accountDao, appDatabase, activityDataStore, formRepository, apiProvider);
            }
            // Any id other than 0 takes this path.
            default: {
                // Here each slot holds the type its field name suggests, except
                // activityStoreProvider, which yields the ApiProvider.
                AppDatabase appDatabase = (AppDatabase) appDbProvider.get();
                AccountDao accountDao = (AccountDao) accountDaoProvider.get();
                ApiProvider apiProvider = (ApiProvider) activityStoreProvider.get();
                CapturedFormDao capturedFormDao = (CapturedFormDao) capturedFormDaoProvider.get();
                FormRepository formRepository = (FormRepository) formStoreProvider.get();
                subFormStatusConverter.getClass();
                Intrinsics.checkNotNullParameter(appDatabase, "appDB");
                Intrinsics.checkNotNullParameter(accountDao, "accountDao");
                Intrinsics.checkNotNullParameter(apiProvider, "apiService");
                Intrinsics.checkNotNullParameter(capturedFormDao, "capturedFormDao");
                Intrinsics.checkNotNullParameter(formRepository, "formDataStore");
                // CapturedFormRepository receives the AccountDao first and the AppDatabase third,
                // so argument order differs from read order here too.
                return new CapturedFormRepository(accountDao, capturedFormDao, appDatabase, formRepository, apiProvider);
            }
        }
    }
}
