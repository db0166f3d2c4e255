package app.photosync;

import kotlinx.coroutines.CoroutineScope;

import app.coroutines.CoroutineDispatchers;
import app.command.CommandSender;
import app.media.AppPreferences;
import app.settings.SettingsRepository;
import app.flow.continuation.CapturedFormRepository;
import app.forms.capture.SubFormRepository;
import app.forms.loader.CatalogRepository;
import app.device.DeviceRepository;
import app.database.insert.AccountDao;
import app.forms.FormViewModel2;
import app.di.DependencyProvider;
import app.di.Factory;
import app.inject.Provider;

/**
 * One factory class serves three view model types, selected by index; the meaning of each provider
 * slot depends on that index, so slots must be wired in the exact order each case reads them.
 */
public final class ProviderFactory implements Factory {

    public final int index;
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public final Provider fourth;
    public final Provider fifth;

    public ProviderFactory(DependencyProvider first, DependencyProvider second, DependencyProvider third, DependencyProvider fourth, DependencyProvider fifth, int index) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object get() {
        int index = this.index;
        Provider fifth = this.fifth;
        Provider fourth = this.fourth;
        Provider third = this.third;
        Provider second = this.second;
        Provider first = this.first;
        // Index 0 builds MainViewModel, 1 builds ViewModelWithDispatcher, and any other value
        // falls through to FormViewModel2, so an unexpected index silently yields FormViewModel2.
        switch (index) {
            case 0: {
                // Providers are read lazily on every get call, so each call creates a new view
                // model from whatever the providers currently return.
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) first.get();
                CommandSender commandSender = (CommandSender) second.get();
                AppPreferences appPreferences = (AppPreferences) third.get();
                SettingsRepository settingsRepository = (SettingsRepository) fourth.get();
                SubFormRepository subFormRepository = (SubFormRepository) fifth.get();
                return new MainViewModel(dispatchers, commandSender, appPreferences, settingsRepository, subFormRepository);
            }
            case 1: {
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) first.get();
                DeviceRepository deviceRepository = (DeviceRepository) second.get();
                AccountDao accountDao = (AccountDao) third.get();
                AppPreferences appPreferences = (AppPreferences) fourth.get();
                // For this case the fifth slot must hold a CoroutineScope; wiring a different type
                // fails only at this cast, at runtime.
                CoroutineScope scope = (CoroutineScope) fifth.get();
                return new ViewModelWithDispatcher(dispatchers, deviceRepository, accountDao, appPreferences, scope);
            }
            default: {
                // Default branch: slots two to five must be the captured form, catalog, sub-form
                // and device repositories in that order, or the casts throw ClassCastException.
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) first.get();
                CapturedFormRepository capturedFormRepository = (CapturedFormRepository) second.get();
                CatalogRepository catalogRepository = (CatalogRepository) third.get();
                SubFormRepository subFormRepository = (SubFormRepository) fourth.get();
                DeviceRepository deviceRepository = (DeviceRepository) fifth.get();
                return new FormViewModel2(dispatchers, capturedFormRepository, catalogRepository, subFormRepository, deviceRepository);
            }
        }
    }
}
