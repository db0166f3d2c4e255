/*
 * Builds one of two objects each time get is called, chosen by kind, which the constructor fixes:
 * the module-taking constructor builds a CommandHandler, the all-provider constructor a
 * CatalogRepository. Both paths pull nine dependencies from the Lazy slots in order, first to
 * ninth, and pass them positionally to the constructor. The CatalogRepository path also pulls a
 * tenth, its MetadataDao, from moduleOrProvider. Nothing is cached, so every get call queries each
 * provider again and returns a new instance.
 */
package di.providers;

import activity.ActivityRepository;
import app.forms.capture.SubFormRepository;
import app.catalog.dao.CatalogDao;
import app.chat.database.ChatDao;
import app.command3.CommandHandler;
import app.data.BasicDao;
import app.data.CodesDao;
import app.data.MetadataDao;
import app.data.MultiPhotoDao;
import app.data.PhotoDao;
import app.data.PoiDao;
import app.data.SignatureDao;
import coroutine2.AppDatabase;
import device.DeviceRepository;
import factory.Factory;
import factory.FactoryProvider;
import app.flow.continuation.CapturedFormRepository;
import inject.Lazy;
import app.forms.loader.CatalogRepository;
import module.SubFormStatusConverter;
import app.media.AppPreferences;
import profile.ProfileRepository;
import runtime.Intrinsics;
import settings.SettingsDao;
import app.forms.storage.FormControlDao;

public final class DataSourceProvider implements Factory {
    // 0 builds the CommandHandler from the module, any other value the CatalogRepository
    public final int kind;
    // the module for kind 0, otherwise the metadata dao provider
    public final Object moduleOrProvider;
    /**
     * The nine slots hold different types per kind, as the casts in get show: for kind 0 a
     * ProfileRepository through a SettingsDao, for kind 1 an AppDatabase through a MultiPhotoDao.
     * The slots must be wired in that order; a mismatch only shows up as a ClassCastException when
     * get runs, not at construction.
     */
    public final Lazy firstProvider;
    public final Lazy secondProvider;
    public final Lazy thirdProvider;
    public final Lazy fourthProvider;
    public final Lazy fifthProvider;
    public final Lazy sixthProvider;
    public final Lazy seventhProvider;
    public final Lazy eighthProvider;
    public final Lazy ninthProvider;

    /**
     * Sets kind 1. The first nine providers fill the slots in order, and the tenth, the
     * MetadataDao source, goes into moduleOrProvider, which get later casts back to Lazy.
     */
    public DataSourceProvider(FactoryProvider factoryProvider, FactoryProvider factoryProvider2, FactoryProvider factoryProvider3, FactoryProvider factoryProvider4, FactoryProvider factoryProvider5, FactoryProvider factoryProvider6, FactoryProvider factoryProvider7, FactoryProvider factoryProvider8, FactoryProvider factoryProvider9, FactoryProvider factoryProvider10) {
        this.kind = 1;
        this.firstProvider = factoryProvider;
        this.secondProvider = factoryProvider2;
        this.thirdProvider = factoryProvider3;
        this.fourthProvider = factoryProvider4;
        this.fifthProvider = factoryProvider5;
        this.sixthProvider = factoryProvider6;
        this.seventhProvider = factoryProvider7;
        this.eighthProvider = factoryProvider8;
        this.ninthProvider = factoryProvider9;
        this.moduleOrProvider = factoryProvider10;
    }

    @Override // inject.Lazy
    public final Object get() {
        int kind = this.kind;
        Object moduleOrProvider = this.moduleOrProvider;
        Lazy ninthProvider = this.ninthProvider;
        Lazy eighthProvider = this.eighthProvider;
        Lazy seventhProvider = this.seventhProvider;
        Lazy sixthProvider = this.sixthProvider;
        Lazy fifthProvider = this.fifthProvider;
        Lazy fourthProvider = this.fourthProvider;
        Lazy thirdProvider = this.thirdProvider;
        Lazy secondProvider = this.secondProvider;
        Lazy firstProvider = this.firstProvider;
        // Any kind other than 0 falls to the default branch, so the kind 1 set by the ten-provider
        // constructor lands there.
        switch (kind) {
            case 0:
                // moduleOrProvider holds the module only when kind is 0, so this cast holds for
                // instances made by the module-taking constructor.
                SubFormStatusConverter subFormStatusConverter = (SubFormStatusConverter) moduleOrProvider;
                ProfileRepository profileRepository = (ProfileRepository) firstProvider.get();
                DeviceRepository deviceRepository = (DeviceRepository) secondProvider.get();
                AppPreferences appPreferences = (AppPreferences) thirdProvider.get();
                ChatDao chatDao = (ChatDao) fourthProvider.get();
                CapturedFormRepository capturedFormRepository = (CapturedFormRepository) fifthProvider.get();
                ActivityRepository activityRepository = (ActivityRepository) sixthProvider.get();
                SubFormRepository subFormRepository = (SubFormRepository) seventhProvider.get();
                FormControlDao formControlDao = (FormControlDao) eighthProvider.get();
                SettingsDao settingsDao = (SettingsDao) ninthProvider.get();
                // getClass is called only for its effect: a null module throws
                // NullPointerException here, after the nine providers have already been queried
                // but before any dependency is checked or the handler is built.
                subFormStatusConverter.getClass();
                // Each dependency is checked with a label, and some labels differ from the local
                // names, for example capturedFormRepository is checked as formRepository and
                // subFormRepository as capturedRepository.
                Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
                Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
                Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
                Intrinsics.checkNotNullParameter(chatDao, "chatDao");
                Intrinsics.checkNotNullParameter(capturedFormRepository, "formRepository");
                Intrinsics.checkNotNullParameter(activityRepository, "activityRepository");
                Intrinsics.checkNotNullParameter(subFormRepository, "capturedRepository");
                Intrinsics.checkNotNullParameter(formControlDao, "basicControlDao");
                Intrinsics.checkNotNullParameter(settingsDao, "settingsDao");
                // The argument order mirrors the slot order first to ninth, so reordering the
                // providers means reordering this call too.
                return new CommandHandler(profileRepository, deviceRepository, appPreferences, chatDao, capturedFormRepository, activityRepository, subFormRepository, formControlDao, settingsDao);
            default:
                // No null checks run in this branch; each value goes straight from its provider
                // into the constructor.
                AppDatabase appDatabase = (AppDatabase) firstProvider.get();
                CatalogDao catalogDao = (CatalogDao) secondProvider.get();
                FormControlDao formControlDao2 = (FormControlDao) thirdProvider.get();
                BasicDao basicDao = (BasicDao) fourthProvider.get();
                PhotoDao photoDao = (PhotoDao) fifthProvider.get();
                SignatureDao signatureDao = (SignatureDao) sixthProvider.get();
                CodesDao codesDao = (CodesDao) seventhProvider.get();
                PoiDao poiDao = (PoiDao) eighthProvider.get();
                MultiPhotoDao multiPhotoDao = (MultiPhotoDao) ninthProvider.get();
                // The MetadataDao is fetched last, after the nine slots, by casting
                // moduleOrProvider back to the Lazy stored by the ten-provider constructor.
                return new CatalogRepository(appDatabase, catalogDao, formControlDao2, basicDao, photoDao, signatureDao, codesDao, poiDao, multiPhotoDao, (MetadataDao) ((Lazy) moduleOrProvider).get());
        }
    }

    /**
     * Sets kind 0 and keeps the module in moduleOrProvider; get uses the module only for the null
     * check on it.
     */
    public DataSourceProvider(SubFormStatusConverter subFormStatusConverter, FactoryProvider factoryProvider, FactoryProvider factoryProvider2, FactoryProvider factoryProvider3, FactoryProvider factoryProvider4, FactoryProvider factoryProvider5, FactoryProvider factoryProvider6, FactoryProvider factoryProvider7, FactoryProvider factoryProvider8, FactoryProvider factoryProvider9) {
        this.kind = 0;
        this.moduleOrProvider = subFormStatusConverter;
        this.firstProvider = factoryProvider;
        this.secondProvider = factoryProvider2;
        this.thirdProvider = factoryProvider3;
        this.fourthProvider = factoryProvider4;
        this.fifthProvider = factoryProvider5;
        this.sixthProvider = factoryProvider6;
        this.seventhProvider = factoryProvider7;
        this.eighthProvider = factoryProvider8;
        this.ninthProvider = factoryProvider9;
    }
}
