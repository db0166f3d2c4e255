/*
 * Keeps one provider per TelvoNexManager dependency and reads them only inside get(), never in the
 * constructor. get() asks fifteen of the providers for their values in argument order and casts
 * each value to its parameter type. The sixteenth, the activity status provider, is wrapped rather
 * than read, so nothing built here is cached between calls.
 */
package app.forms.di;

import app.data.CapturedFormDao;
import app.data.CapturedSubFormDao;
import app.database.insert.AccountDao;
import app.telvonex.TelvoNexManager;
import app.network.ApiProvider;
import app.scan4.ScannerHelper;
import app.sync3.DataProvider;
import app.upload.PhotoStorage;
import app.mapping.DataAdapter;
import app.event.EventRepository;
import app.connectivity.ConnectionHolder;
import kotlinx.coroutines.CoroutineScope;
import location.tracker.LocationService;
import ua.Factory;
import settings.SettingsDao;

/**
 * Builds a new TelvoNexManager from its providers each time get() is called. The arguments are
 * passed by position, so they must stay in the TelvoNexManager constructor's order.
 */
public final class FormRepositoryProvider implements Factory {
    public final ScannerHelper appDatabase;
    /**
     * The provider fields are declared as Fb.a, while the constructor receives ua.d_2 values, so
     * each ua.d_2 argument must be assignable to Fb.a for the assignments below to compile.
     */
    public final Fb.a accountDaoProvider;
    public final Fb.a capturedFormDaoProvider;
    public final Fb.a capturedSubFormDaoProvider;
    public final Fb.a dataProviderProvider;
    public final Fb.a apiServiceProvider;
    public final Fb.a scopeProvider;
    public final Fb.a settingsDaoProvider;
    public final Fb.a connectionManagerProvider;
    /**
     * All four PhotoStorage providers (single photo, multi photo, code, signature) share one type,
     * so the casts in get() cannot detect a swap. Keep their order in get() matched to the
     * constructor parameters they are meant for.
     */
    public final Fb.a singlePhotoS3Provider;
    public final Fb.a multiPhotoS3Provider;
    public final Fb.a codeS3Provider;
    public final Fb.a signatureS3Provider;
    public final Fb.a eventRepositoryProvider;
    public final Fb.a locationServiceProvider;
    public final Fb.a dataAdapterProvider;
    public final Fb.a activityStatusServiceProvider;

    /**
     * The constructor only stores references and does no null checks. A null among the fifteen
     * providers that are read directly fails with NullPointerException only when get() runs.
     */
    public FormRepositoryProvider(
            ScannerHelper appDatabase,
            ua.d_2 accountDaoProvider,
            ua.d_2 capturedFormDaoProvider,
            ua.d_2 capturedSubFormDaoProvider,
            ua.d_2 dataProviderProvider,
            ua.d_2 apiServiceProvider,
            ua.d_2 scopeProvider,
            ua.d_2 settingsDaoProvider,
            ua.d_2 connectionManagerProvider,
            ua.d_2 singlePhotoS3Provider,
            ua.d_2 multiPhotoS3Provider,
            ua.d_2 codeS3Provider,
            ua.d_2 signatureS3Provider,
            ua.d_2 eventRepositoryProvider,
            ua.d_2 locationServiceProvider,
            ua.d_2 dataAdapterProvider,
            ua.d_2 activityStatusServiceProvider) {
        this.appDatabase = appDatabase;
        this.accountDaoProvider = accountDaoProvider;
        this.capturedFormDaoProvider = capturedFormDaoProvider;
        this.capturedSubFormDaoProvider = capturedSubFormDaoProvider;
        this.dataProviderProvider = dataProviderProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.scopeProvider = scopeProvider;
        this.settingsDaoProvider = settingsDaoProvider;
        this.connectionManagerProvider = connectionManagerProvider;
        this.singlePhotoS3Provider = singlePhotoS3Provider;
        this.multiPhotoS3Provider = multiPhotoS3Provider;
        this.codeS3Provider = codeS3Provider;
        this.signatureS3Provider = signatureS3Provider;
        this.eventRepositoryProvider = eventRepositoryProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.dataAdapterProvider = dataAdapterProvider;
        this.activityStatusServiceProvider = activityStatusServiceProvider;
    }

    @Override
    public final Object get() {
        // Java evaluates the arguments left to right, so the providers are queried in the order
        // listed here. A provider that returns the wrong type fails with ClassCastException at its
        // cast, before any TelvoNexManager is constructed.
        return new TelvoNexManager(
                (AccountDao) accountDaoProvider.get(),
                (CapturedFormDao) capturedFormDaoProvider.get(),
                (CapturedSubFormDao) capturedSubFormDaoProvider.get(),
                (DataProvider) dataProviderProvider.get(),
                (ApiProvider) apiServiceProvider.get(),
                (CoroutineScope) scopeProvider.get(),
                (SettingsDao) settingsDaoProvider.get(),
                (ConnectionHolder) connectionManagerProvider.get(),
                (PhotoStorage) singlePhotoS3Provider.get(),
                (PhotoStorage) multiPhotoS3Provider.get(),
                (PhotoStorage) codeS3Provider.get(),
                (PhotoStorage) signatureS3Provider.get(),
                (EventRepository) eventRepositoryProvider.get(),
                (LocationService) locationServiceProvider.get(),
                (DataAdapter) dataAdapterProvider.get(),
                // The activity status service is handed over lazily.
                ua.a.a(new ua.e_2(activityStatusServiceProvider))
        );
    }
}
