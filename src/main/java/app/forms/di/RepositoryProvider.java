/*
 * Builds one of three objects from two injected providers, with the id given at construction
 * choosing which and also deciding the class of the held module. Ids 0 and 1 cast the module to
 * ScannerHelper and pair a Context with either a FusedLocationProviderClient, giving a
 * LocationTracker, or a DeviceDao, giving a PermissionStatusChecker. Any other id casts the module
 * to SubFormStatusConverter and builds a ChatRepository from a ChatDao and a ChatMapper read
 * through the same two slots.
 */
package app.forms.di;

import android.content.Context;

import app.chat.ChatRepository;
import app.chat.database.ChatDao;
import app.chat.mapping.ChatMapper;
import app.continuations.PermissionStatusChecker;
import app.converters.SubFormStatusConverter;
import app.db.DeviceDao;
import location.tracker.LocationTracker;
import com.google.android.gms.location.FusedLocationProviderClient;
import app.scan4.ScannerHelper;

public final class RepositoryProvider implements ua.b_2 {
    public final int providerId;
    /**
     * Typed as Object because its class depends on providerId; a module of the wrong class for the
     * id throws ClassCastException in get().
     */
    public final Object module;
    public final Fb.a contextProvider;
    public final Fb.a dependencyProvider;

    public RepositoryProvider(Object obj, ua.d_2 factoryProvider, ua.d_2 factoryProvider2, int i) {
        this.providerId = i;
        this.module = obj;
        this.contextProvider = factoryProvider;
        this.dependencyProvider = factoryProvider2;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        Fb.a lazy = this.dependencyProvider;
        Fb.a lazy2 = this.contextProvider;
        Object obj = this.module;
        switch (i) {
            case 0:
                ScannerHelper scannerHelper = (ScannerHelper) obj;
                Context context = (Context) lazy2.get();
                FusedLocationProviderClient fusedLocationClient = (FusedLocationProviderClient) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(context, "context");
                Lb.h_2.i(fusedLocationClient, "fusedLocation");
                return new LocationTracker(context, fusedLocationClient);
            case 1:
                ScannerHelper scannerHelper2 = (ScannerHelper) obj;
                Context context2 = (Context) lazy2.get();
                DeviceDao deviceDao = (DeviceDao) lazy.get();
                scannerHelper2.getClass();
                Lb.h_2.i(context2, "context");
                Lb.h_2.i(deviceDao, "deviceDao");
                return new PermissionStatusChecker(context2, deviceDao);
            default:
                SubFormStatusConverter subFormStatusConverter = (SubFormStatusConverter) obj;
                // In this branch the slot named contextProvider holds the ChatDao.
                ChatDao chatDao = (ChatDao) lazy2.get();
                ChatMapper chatMapper = (ChatMapper) lazy.get();
                subFormStatusConverter.getClass();
                Lb.h_2.i(chatDao, "chatDao");
                Lb.h_2.i(chatMapper, "mapper");
                return new ChatRepository(chatDao, chatMapper);
        }
    }
}
