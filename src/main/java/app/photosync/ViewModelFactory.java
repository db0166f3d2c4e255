package app.photosync;

import app.di.Factory;
import app.inject.Provider;
import app.coroutines.CoroutineDispatchers;
import coroutine.EvidenceRepository;
import app.coroutine.resume.FolioRepository;
import app.device.DeviceRepository;
import app.account.AccountRepository;
import app.activity.ActivityRepository;
import app.activity2.ActivityViewModel;
import app.activity2.ActivityViewModel2;
import app.activity2.ReferenceViewModel;
import app.activity2.RouteRepositoryViewModel;
import app.activity2.RouteViewModel;
import app.activity2.FormViewModel;
import app.flow.continuation.CapturedFormRepository;
import app.media.AppPreferences;
import app.evidence.EvidenceViewModel;
import app.forms.FormsViewModel;

/**
 * One factory serves twelve view model types chosen by index; what the two providers must supply
 * depends on that index.
 */
public final class ViewModelFactory implements Factory {

    public final int index;
    public final Provider factory;
    public final Provider factory2;

    public ViewModelFactory(Provider lazy, Provider lazy2, int index) {
        this.index = index;
        this.factory = lazy;
        this.factory2 = lazy2;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider lazy2 = this.factory2;
        Provider lazy = this.factory;
        // Indices 0 to 10 map to explicit cases and every other value builds FormsViewModel, so an
        // out-of-range index never fails here.
        switch (index) {
            case 0: {
                // Each get call reads the providers again and returns a new view model instance.
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                DeviceRepository deviceRepository = (DeviceRepository) lazy2.get();
                return new DeviceViewModel(dispatchers, deviceRepository);
            }
            case 1: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                AccountRepository accountRepository = (AccountRepository) lazy2.get();
                return new LoginViewModel(dispatchers, accountRepository);
            }
            case 2: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                FolioRepository foliosRepository = (FolioRepository) lazy2.get();
                return new FoliosViewModel(dispatchers, foliosRepository);
            }
            case 3: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                AppPreferences appPreferences = (AppPreferences) lazy2.get();
                return new SessionViewModel(dispatchers, appPreferences);
            }
            case 4: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                ActivityRepository activityRepository = (ActivityRepository) lazy2.get();
                // RouteViewModel takes the repository first and dispatchers second, the reverse of
                // the order they are read here.
                return new RouteViewModel(activityRepository, dispatchers);
            }
            case 5: {
                // Unlike the other cases, index 5 expects the repository in the first provider and
                // dispatchers in the second; swapping them fails at the casts.
                ActivityRepository activityRepository = (ActivityRepository) lazy.get();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy2.get();
                return new ActivityViewModel(activityRepository, dispatchers);
            }
            case 6: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                CapturedFormRepository capturedFormRepository = (CapturedFormRepository) lazy2.get();
                // Indices 6 and the default both take dispatchers plus a captured form repository
                // but build different view models, so the index alone decides which.
                return new FormViewModel(dispatchers, capturedFormRepository);
            }
            case 7: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                ActivityRepository activityRepository = (ActivityRepository) lazy2.get();
                // Indices 7, 8 and 9 share the same provider types and differ only in the view
                // model class created.
                return new ReferenceViewModel(activityRepository, dispatchers);
            }
            case 8: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                ActivityRepository activityRepository = (ActivityRepository) lazy2.get();
                return new ActivityViewModel2(activityRepository, dispatchers);
            }
            case 9: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                ActivityRepository activityRepository = (ActivityRepository) lazy2.get();
                return new RouteRepositoryViewModel(activityRepository, dispatchers);
            }
            case 10: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                EvidenceRepository evidenceRepository = (EvidenceRepository) lazy2.get();
                return new EvidenceViewModel(dispatchers, evidenceRepository);
            }
            default: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) lazy.get();
                CapturedFormRepository capturedFormRepository = (CapturedFormRepository) lazy2.get();
                return new FormsViewModel(dispatchers, capturedFormRepository);
            }
        }
    }
}
