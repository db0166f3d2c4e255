/*
 * Builds either a CommandDispatcher or a PhotoSyncViewModel on every get call, depending on the
 * kind set by the constructor that was used. Both paths read three dependencies from the Lazy
 * slots in order. The PhotoSyncViewModel path adds a DeviceRepository taken from moduleOrProvider,
 * while the CommandDispatcher path treats that field as a module and only null-checks it.
 */
package di.providers;

import account.AccountRepository;
import app.coroutines.CoroutineDispatchers;
import device.DeviceRepository;
import app.command2.CommandDispatcher;
import evidence.sync.EvidenceRepository;
import factory.Factory;
import factory.FactoryProvider;
import inject.Lazy;
import module.SubFormStatusConverter;
import app.photosync.PhotoSyncViewModel;
import runtime.Intrinsics;
import app.upload.PhotoStorage;
import app.version.AppVersion;

public final class RepositoryProvider implements Factory {
    // 0 builds the CommandDispatcher from the module, any other value the PhotoSyncViewModel
    public final int kind;
    // the module for kind 0, otherwise the device repository provider
    public final Object moduleOrProvider;
    public final Lazy firstProvider;
    public final Lazy secondProvider;
    public final Lazy thirdProvider;

    /**
     * Sets kind 1; the fourth provider, the DeviceRepository source, is stored in moduleOrProvider
     * rather than in a slot.
     */
    public RepositoryProvider(FactoryProvider factoryProvider, FactoryProvider factoryProvider2, FactoryProvider factoryProvider3, FactoryProvider factoryProvider4) {
        this.kind = 1;
        this.firstProvider = factoryProvider;
        this.secondProvider = factoryProvider2;
        this.thirdProvider = factoryProvider3;
        this.moduleOrProvider = factoryProvider4;
    }

    @Override // inject.Lazy
    public final Object get() {
        int kind = this.kind;
        Object moduleOrProvider = this.moduleOrProvider;
        Lazy thirdProvider = this.thirdProvider;
        Lazy secondProvider = this.secondProvider;
        Lazy firstProvider = this.firstProvider;
        // Kind 0 comes from the module-taking constructor; any other value runs the default
        // branch.
        switch (kind) {
            case 0:
                SubFormStatusConverter subFormStatusConverter = (SubFormStatusConverter) moduleOrProvider;
                DeviceRepository deviceRepository = (DeviceRepository) firstProvider.get();
                AppVersion appVersion = (AppVersion) secondProvider.get();
                AccountRepository accountRepository = (AccountRepository) thirdProvider.get();
                // Dereferencing the module throws NullPointerException if it is null, after the
                // three providers have already been queried.
                subFormStatusConverter.getClass();
                Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
                Intrinsics.checkNotNullParameter(appVersion, "appInfo");
                Intrinsics.checkNotNullParameter(accountRepository, "authRepository");
                return new CommandDispatcher(deviceRepository, appVersion, accountRepository);
            default:
                // Providers are queried in argument order, the slots first and the
                // DeviceRepository last; the slot types must match these casts or get throws
                // ClassCastException.
                return new PhotoSyncViewModel((CoroutineDispatchers) firstProvider.get(), (EvidenceRepository) secondProvider.get(), (PhotoStorage) thirdProvider.get(), (DeviceRepository) ((Lazy) moduleOrProvider).get());
        }
    }

    /**
     * Sets kind 0; the slots must then yield a DeviceRepository, an AppVersion and an
     * AccountRepository, matching the casts in get.
     */
    public RepositoryProvider(SubFormStatusConverter subFormStatusConverter, FactoryProvider factoryProvider, FactoryProvider factoryProvider2, FactoryProvider factoryProvider3) {
        this.kind = 0;
        this.moduleOrProvider = subFormStatusConverter;
        this.firstProvider = factoryProvider;
        this.secondProvider = factoryProvider2;
        this.thirdProvider = factoryProvider3;
    }
}
