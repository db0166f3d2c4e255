/*
 * Hands out one database object per instance, chosen by the switchId fixed at construction. On
 * each call, get() pulls an object from the single Lazy provider and null-checks it. It then
 * returns a DAO read from that AppDataBase, a coroutine2.AppDatabase wrapping it, or, for id 11,
 * the AppDataBase instance built from a Context. The provider's product type therefore depends on
 * the id: id 11 needs a Context and every other id needs an AppDataBase, and a mismatch throws
 * ClassCastException at the cast. The ScannerHelper module is never read for data; get() only
 * dereferences it so that a null module fails fast.
 */
package app.di.factory;

import android.content.Context;

import app.catalog.dao.CatalogDao;
import app.chat.database.ChatDao;
import command.CommandDao;
import app.data.BasicDao;
import app.data.CapturedFormDao;
import app.data.CapturedSubFormDao;
import app.data.CodesDao;
import app.data.MetadataDao;
import app.data.MultiPhotoDao;
import app.data.PhotoDao;
import app.data.PoiDao;
import app.data.RejectedSubFormDao;
import app.data.SignatureDao;
import app.database.insert.AccountDao;
import app.database2.ActivityDao;
import app.db.DatabaseHolder;
import app.db.DeviceDao;
import folio.FolioDao;
import app.forms.storage.FormControlDao;
import app.forms.storage.FormDao;
import app.forms.storage.SubFormDao;
import app.inject.Factory;
import app.inject.Lazy;
import app.scan4.ScannerHelper;
import settings.SettingsDao;
import app.vision.telemetry.ByteWriterUtils;

import com.solbeno.data.source.local.db.AppDataBase;

import coroutine2.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

import photodb.CalneVexDao;

public final class DaoProviderModule implements Factory {
    // Selects which DAO get() provides.
    public final int switchId;
    /**
     * Held only for the getClass() call in get(), which throws NullPointerException when it is
     * null; no case reads its state.
     */
    public final ScannerHelper module;
    /**
     * Source of the object each case works on. get() calls it once per invocation, so whether
     * repeated calls see the same database depends on this Lazy, not on this class.
     */
    public final Lazy appDataBaseProvider;

    /**
     * Stores the arguments without checks; a null module or provider only shows up when get()
     * runs.
     */
    public DaoProviderModule(ScannerHelper scannerHelper, Lazy lazy, int i) {
        this.switchId = i;
        this.module = scannerHelper;
        this.appDataBaseProvider = lazy;
    }

    /**
     * Runs the selected case on every call and fetches from the provider each time; the class
     * keeps no result of its own.
     */
    @Override
    public final Object get() {
        int i = this.switchId;
        Lazy appDataBaseProvider = this.appDataBaseProvider;
        ScannerHelper scannerHelper = this.module;
        switch (i) {
            case 0: {
                // Every DAO case follows the same pattern: cast the provider result to
                // AppDataBase, null-check the module and the database, read one accessor, pass the
                // value through ByteWriterUtils.checkNotNull, then return it.
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                // getClass() acts as a null check on the module: a null ScannerHelper throws
                // NullPointerException before the database is touched.
                scannerHelper.getClass();
                // Kotlin's parameter check throws NullPointerException naming "db" if the provider
                // produced null.
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // Accessor names do not follow the DAO types: getOrderDao() supplies the
                // AccountDao. When adding a case, match by return type, not by name. AccountDao is
                // also the type RepositoryModule casts one of its providers to.
                AccountDao accountDao = appDataBase.getOrderDao();
                ByteWriterUtils.checkNotNull(accountDao);
                return accountDao;
            }
            case 1: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // getLocationDao() supplies the ActivityDao, the type ServiceProviderModule id 0
                // reads from its second provider.
                ActivityDao activityDao = appDataBase.getLocationDao();
                ByteWriterUtils.checkNotNull(activityDao);
                return activityDao;
            }
            case 2: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // getFormControlDao() yields the FormControlDao that FormRepositoryModule casts
                // its basicControlDao provider output to.
                FormControlDao formControlDao = appDataBase.getFormControlDao();
                ByteWriterUtils.checkNotNull(formControlDao);
                return formControlDao;
            }
            case 3: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                BasicDao basicDao = appDataBase.getCacheDao();
                ByteWriterUtils.checkNotNull(basicDao);
                return basicDao;
            }
            case 4: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // getFormDefinitionDao() returns the CapturedFormDao, a type consumed by both
                // RepositoryModule's default case and ServiceProviderModule id 0.
                CapturedFormDao capturedFormDao = appDataBase.getFormDefinitionDao();
                ByteWriterUtils.checkNotNull(capturedFormDao);
                return capturedFormDao;
            }
            case 5: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                CapturedSubFormDao capturedSubFormDao = appDataBase.getFormValueDao();
                ByteWriterUtils.checkNotNull(capturedSubFormDao);
                return capturedSubFormDao;
            }
            case 6: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // getFileDao() supplies the CatalogDao, the type FormRepositoryModule expects from
                // its catalogDao provider.
                CatalogDao catalogDao = appDataBase.getFileDao();
                ByteWriterUtils.checkNotNull(catalogDao);
                return catalogDao;
            }
            case 7: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                ChatDao chatDao = appDataBase.getChatDao();
                ByteWriterUtils.checkNotNull(chatDao);
                return chatDao;
            }
            case 8: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                CodesDao codesDao = appDataBase.getCheckDao();
                ByteWriterUtils.checkNotNull(codesDao);
                return codesDao;
            }
            case 9: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                CommandDao commandDao = appDataBase.getSettingDao();
                ByteWriterUtils.checkNotNull(commandDao);
                return commandDao;
            }
            case 10: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                // This case labels its null check "appDataBase" instead of "db". Rather than
                // reading a DAO, it wraps the database in a new coroutine2.AppDatabase on each
                // get().
                Intrinsics.checkNotNullParameter(appDataBase, "appDataBase");
                // coroutine2.AppDatabase is the type RepositoryModule and ServiceProviderModule
                // cast their database provider output to.
                return new AppDatabase(appDataBase);
            }
            case 11: {
                // Unlike every other case, the provider must yield a Context here. Using id 11
                // with a provider that produces an AppDataBase throws ClassCastException.
                Context context = (Context) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // Returns whatever AppDataBase.Companion.getInstance produces for this context,
                // which is the type the other cases cast their provider output to.
                return AppDataBase.Companion.getInstance(context);
            }
            case 12: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // getStatusDao() supplies the DeviceDao that DeviceDaoModule id 1 casts its
                // provider result to.
                DeviceDao deviceDao = appDataBase.getStatusDao();
                ByteWriterUtils.checkNotNull(deviceDao);
                return deviceDao;
            }
            case 13: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                FolioDao folioDao = appDataBase.getFolioDao();
                ByteWriterUtils.checkNotNull(folioDao);
                return folioDao;
            }
            case 14: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                FormDao formDao = appDataBase.getFormDao();
                ByteWriterUtils.checkNotNull(formDao);
                return formDao;
            }
            case 15: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                MetadataDao metadataDao = appDataBase.getProfileDao();
                ByteWriterUtils.checkNotNull(metadataDao);
                return metadataDao;
            }
            case 16: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                MultiPhotoDao multiPhotoDao = appDataBase.getSyncDao();
                ByteWriterUtils.checkNotNull(multiPhotoDao);
                return multiPhotoDao;
            }
            case 17: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                PhotoDao photoDao = appDataBase.getReferenceDao();
                ByteWriterUtils.checkNotNull(photoDao);
                return photoDao;
            }
            case 18: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // getConfigDao() yields the CalneVexDao, the type DeviceDaoModule id 2 expects.
                CalneVexDao calneVexDao = appDataBase.getConfigDao();
                ByteWriterUtils.checkNotNull(calneVexDao);
                return calneVexDao;
            }
            case 19: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                PoiDao poiDao = appDataBase.getUserDao();
                ByteWriterUtils.checkNotNull(poiDao);
                return poiDao;
            }
            case 20: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // Id 20 returns the DatabaseHolder, the type DeviceDaoModule id 3 casts its
                // provider output to.
                DatabaseHolder databaseHolder = appDataBase.getDatabaseHolder();
                ByteWriterUtils.checkNotNull(databaseHolder);
                return databaseHolder;
            }
            case 21: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                RejectedSubFormDao rejectedSubFormDao = appDataBase.getMediaDao();
                ByteWriterUtils.checkNotNull(rejectedSubFormDao);
                return rejectedSubFormDao;
            }
            case 22: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // getAddressDao() supplies the SettingsDao, the type read by DeviceDaoModule's
                // default case.
                SettingsDao settingsDao = appDataBase.getAddressDao();
                ByteWriterUtils.checkNotNull(settingsDao);
                return settingsDao;
            }
            case 23: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                SignatureDao signatureDao = appDataBase.getTagDao();
                ByteWriterUtils.checkNotNull(signatureDao);
                return signatureDao;
            }
            // Reached by 24 and by any id outside 0 to 23, negative ones included, so an
            // unexpected id quietly yields a SubFormDao instead of failing.
            default: {
                AppDataBase appDataBase = (AppDataBase) appDataBaseProvider.get();
                scannerHelper.getClass();
                Intrinsics.checkNotNullParameter(appDataBase, "db");
                // SubFormDao is the type FormRepositoryModule expects from its subFormDao
                // provider.
                SubFormDao subFormDao = appDataBase.getSubFormDao();
                ByteWriterUtils.checkNotNull(subFormDao);
                return subFormDao;
            }
        }
    }
}
