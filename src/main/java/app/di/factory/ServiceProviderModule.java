/*
 * Builds either an ActivityDataStore (id 0) or a ConnectionStatusFlow (any other id) from an
 * untyped module and four Lazy providers. The module must be a KeyHolder for id 0 and a
 * NetworkInfoSource otherwise. The four providers also change meaning with the id, so a wrong
 * pairing fails with ClassCastException at the first cast. Each call pulls all four providers,
 * null-checks everything, and returns a new object.
 */
package app.di.factory;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import app.activity.data.ActivityDataStore;
import app.data.CapturedFormDao;
import app.database2.ActivityDao;
import app.inject.Factory;
import app.inject.FactoryProvider;
import app.inject.Lazy;
import app.keys.KeyHolder;
import app.mapper.EntityConverters;
import app.metrics.NetworkInfoSource;
import app.network.status.ConnectionStatusFlow;

import coroutine2.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProviderModule implements Factory {
    // Selects which binding get() provides; the module's type depends on it.
    public final int switchId;
    /**
     * Typed as Object because its class depends on switchId; it is cast and null-checked but never
     * read for state.
     */
    public final Object module;
    /**
     * The provider names fit the default case. For id 0 these four slots yield AppDatabase,
     * ActivityDao, EntityConverters and CapturedFormDao, in that order.
     */
    public final Lazy contextProvider;
    public final Lazy telephonyProvider;
    public final Lazy connectivityProvider;
    public final Lazy wifiProvider;

    public ServiceProviderModule(Object obj, FactoryProvider contextProvider, FactoryProvider telephonyProvider, FactoryProvider connectivityProvider, FactoryProvider wifiProvider, int i) {
        this.switchId = i;
        this.module = obj;
        this.contextProvider = contextProvider;
        this.telephonyProvider = telephonyProvider;
        this.connectivityProvider = connectivityProvider;
        this.wifiProvider = wifiProvider;
    }

    @Override
    public final Object get() {
        int i = this.switchId;
        Lazy wifiProvider = this.wifiProvider;
        Lazy connectivityProvider = this.connectivityProvider;
        Lazy telephonyProvider = this.telephonyProvider;
        Lazy contextProvider = this.contextProvider;
        Object module = this.module;
        switch (i) {
            case 0:
                // The module cast comes first, so a NetworkInfoSource module used with id 0 throws
                // before any provider is called.
                KeyHolder keyHolder = (KeyHolder) module;
                AppDatabase appDatabase = (AppDatabase) contextProvider.get();
                ActivityDao activityDao = (ActivityDao) telephonyProvider.get();
                EntityConverters entityConverters = (EntityConverters) connectivityProvider.get();
                CapturedFormDao capturedFormDao = (CapturedFormDao) wifiProvider.get();
                keyHolder.getClass();
                Intrinsics.checkNotNullParameter(appDatabase, "db");
                Intrinsics.checkNotNullParameter(activityDao, "activityDao");
                Intrinsics.checkNotNullParameter(entityConverters, "activityMapperImpl");
                Intrinsics.checkNotNullParameter(capturedFormDao, "capturedFormDao");
                // Returns a new ActivityDataStore on each call; its argument order matches the
                // order the providers were read.
                return new ActivityDataStore(appDatabase, activityDao, entityConverters, capturedFormDao);
            default:
                // Any id other than 0 takes this path. The Android system services arrive as
                // provided objects; nothing here looks them up from the Context.
                NetworkInfoSource networkInfoSource = (NetworkInfoSource) module;
                Context context = (Context) contextProvider.get();
                TelephonyManager telephonyManager = (TelephonyManager) telephonyProvider.get();
                ConnectivityManager connectivityManager = (ConnectivityManager) connectivityProvider.get();
                WifiManager wifiManager = (WifiManager) wifiProvider.get();
                networkInfoSource.getClass();
                Intrinsics.checkNotNullParameter(context, "context");
                // The labels "tm", "cm" and "wm" are the names shown in the NullPointerException
                // message for the telephony, connectivity and wifi managers.
                Intrinsics.checkNotNullParameter(telephonyManager, "tm");
                Intrinsics.checkNotNullParameter(connectivityManager, "cm");
                Intrinsics.checkNotNullParameter(wifiManager, "wm");
                return new ConnectionStatusFlow(context, telephonyManager, connectivityManager, wifiManager);
        }
    }
}
