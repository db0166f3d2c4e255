/*
 * Turns one provided input into an app service chosen by switchId. It builds an AppVersion from a
 * Context, or a Delegate, EvidenceRepository, ProfileRepository or SettingsRepository wrapped
 * around the DAO or holder the provider yields. The provider's product type must match the id, or
 * the cast throws ClassCastException. The SubFormStatusConverter module is only null-checked, and
 * every call builds a new object.
 */
package app.di.factory;

import android.content.Context;

import app.converter.SubFormStatusConverter;
import app.db.DatabaseHolder;
import app.db.DeviceDao;
import app.device.ProfileRepository;
import app.inject.Factory;
import app.inject.FactoryProvider;
import app.inject.Lazy;
import settings.SettingsDao;
import app.settings.SettingsRepository;
import app.store.Delegate;
import app.version.AppVersion;

import evidence.sync.EvidenceRepository;

import kotlin.jvm.internal.Intrinsics;

import photodb.CalneVexDao;

public final class DeviceDaoModule implements Factory {
    // Selects which binding get() provides.
    public final int switchId;
    /**
     * Not read; getClass() in get() throws NullPointerException when it is null.
     */
    public final SubFormStatusConverter module;
    public final Lazy daoProvider;

    /**
     * Stores the FactoryProvider as a Lazy without checking it; its product type is only tested by
     * the cast in get().
     */
    public DeviceDaoModule(SubFormStatusConverter subFormStatusConverter, FactoryProvider factoryProvider, int i) {
        this.switchId = i;
        this.module = subFormStatusConverter;
        this.daoProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        Lazy daoProvider = this.daoProvider;
        SubFormStatusConverter subFormStatusConverter = this.module;
        switch (i) {
            case 0:
                // Id 0 alone needs a Context from the provider; every other id needs a DAO or a
                // DatabaseHolder.
                Context context = (Context) daoProvider.get();
                subFormStatusConverter.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                return new AppVersion(context);
            case 1:
                DeviceDao deviceDao = (DeviceDao) daoProvider.get();
                subFormStatusConverter.getClass();
                Intrinsics.checkNotNullParameter(deviceDao, "deviceDao");
                return new Delegate(deviceDao);
            case 2:
                CalneVexDao calneVexDao = (CalneVexDao) daoProvider.get();
                subFormStatusConverter.getClass();
                Intrinsics.checkNotNullParameter(calneVexDao, "calneVexDao");
                return new EvidenceRepository(calneVexDao);
            case 3:
                DatabaseHolder databaseHolder = (DatabaseHolder) daoProvider.get();
                subFormStatusConverter.getClass();
                // The NullPointerException message uses the label "profileDao" even though the
                // value is a DatabaseHolder.
                Intrinsics.checkNotNullParameter(databaseHolder, "profileDao");
                return new ProfileRepository(databaseHolder);
            // Id 4 and any unlisted id land here and need a SettingsDao from the provider.
            default:
                SettingsDao settingsDao = (SettingsDao) daoProvider.get();
                subFormStatusConverter.getClass();
                Intrinsics.checkNotNullParameter(settingsDao, "settingsDao");
                return new SettingsRepository(settingsDao);
        }
    }
}
