/*
 * Builds socket-side objects from five injected providers, with the integer id given at
 * construction choosing both the object and what each slot must hold. Id 0 and every id other than
 * 1 and 2 go through createRepository(), which returns an S3TransferListener for id 0 and a
 * PhotoUploader otherwise, each built from an AccountDao, a scope, a DAO that depends on the id, a
 * CommandSender and a LocationStore. Id 1 builds a ConnectivityController and id 2 a
 * SocketServiceImpl, reusing the same five slots for different types. Each branch reads every slot
 * it uses before the module is dereferenced and anything is constructed.
 */
package app.forms.di;

import android.content.Context;

import app.commands.CommandRepository;
import app.connectivity.ConnectivityController;
import app.data.CodeDao;
import app.database.insert.AccountDao;
import app.coroutines.CoroutineDispatchers;
import photodb.CalneVexDao;
import app.command2.PhoneCommand;
import app.sync.state.PhotoUploader;
import app.command3.PlatformCommandProcessor;
import app.repository.DeviceRepository;
import app.repository.EventRepository;
import app.scan4.ScannerHelper;
import app.socket.CommandSender;
import app.notification.LocationStore;
import app.upload.PhotoStorage;
import app.upload.S3TransferListener;

import com.solbeno.presentation.services.socket.SocketServiceImpl;

import kotlinx.coroutines.CoroutineScope;

public final class SocketProvider implements ua.b_2 {
    public final ScannerHelper module;
    public final Fb.a daoProvider;
    public final Fb.a scopeProvider;
    public final Fb.a secondDaoProvider;
    public final Fb.a socketServiceProvider;
    public final Fb.a notifyProvider;
    /**
     * Read by both get() and createRepository(); get() handles only 1 and 2 itself, and every
     * other value falls to createRepository(), where only 0 is told apart.
     */
    public final int providerId;

    public SocketProvider(ScannerHelper scannerHelper, ua.d_2 factoryProvider, ua.d_2 factoryProvider2, ua.d_2 factoryProvider3, ua.d_2 factoryProvider4, ua.d_2 factoryProvider5, int i) {
        this.providerId = i;
        this.module = scannerHelper;
        this.daoProvider = factoryProvider;
        this.scopeProvider = factoryProvider2;
        this.secondDaoProvider = factoryProvider3;
        this.socketServiceProvider = factoryProvider4;
        this.notifyProvider = factoryProvider5;
    }

    /**
     * Reached from get() for every id except 1 and 2, so its default branch serves all of those
     * except 0, for example id 3 or -1, each returning a PhotoUploader.
     */
    public final PhotoStorage createRepository() {
        int i = this.providerId;
        ScannerHelper scannerHelper = this.module;
        Fb.a lazy = this.notifyProvider;
        Fb.a lazy2 = this.socketServiceProvider;
        Fb.a lazy3 = this.secondDaoProvider;
        Fb.a lazy4 = this.scopeProvider;
        Fb.a lazy5 = this.daoProvider;
        switch (i) {
            case 0:
                AccountDao accountDao = (AccountDao) lazy5.get();
                CoroutineScope coroutineScope = (CoroutineScope) lazy4.get();
                CodeDao codeDao = (CodeDao) lazy3.get();
                CommandSender commandSender = (CommandSender) lazy2.get();
                LocationStore locationStore = (LocationStore) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(accountDao, "accountDao");
                Lb.h_2.i(coroutineScope, "scope");
                Lb.h_2.i(codeDao, "codesDao");
                Lb.h_2.i(commandSender, "socketService");
                Lb.h_2.i(locationStore, "notify");
                // The constructor takes the LocationStore before the CommandSender and the scope
                // last, an order that differs from the fetch order above.
                return new S3TransferListener(accountDao, codeDao, locationStore, commandSender, coroutineScope);
            default:
                AccountDao accountDao2 = (AccountDao) lazy5.get();
                CoroutineScope coroutineScope2 = (CoroutineScope) lazy4.get();
                CalneVexDao calneVexDao = (CalneVexDao) lazy3.get();
                CommandSender commandSender2 = (CommandSender) lazy2.get();
                LocationStore locationStore2 = (LocationStore) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(accountDao2, "accountDao");
                Lb.h_2.i(coroutineScope2, "scope");
                Lb.h_2.i(calneVexDao, "calneVexDao");
                Lb.h_2.i(commandSender2, "socketService");
                Lb.h_2.i(locationStore2, "notify");
                return new PhotoUploader(accountDao2, coroutineScope2, calneVexDao, commandSender2, locationStore2);
        }
    }

    @Override
    public final Object get() {
        // These five locals are used only by cases 1 and 2; the other ids read the fields again
        // inside createRepository().
        int i = this.providerId;
        ScannerHelper scannerHelper = this.module;
        Fb.a lazy = this.notifyProvider;
        Fb.a lazy2 = this.socketServiceProvider;
        Fb.a lazy3 = this.secondDaoProvider;
        Fb.a lazy4 = this.scopeProvider;
        Fb.a lazy5 = this.daoProvider;
        switch (i) {
            case 0:
                return createRepository();
            case 1:
                // Here the slots hold, in field order, a Context, a DeviceRepository,
                // CoroutineDispatchers, the CommandSender and a CoroutineScope; the dispatchers
                // are passed to the constructor after the sender.
                Context context = (Context) lazy5.get();
                DeviceRepository deviceRepository = (DeviceRepository) lazy4.get();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) lazy3.get();
                CommandSender commandSender = (CommandSender) lazy2.get();
                CoroutineScope coroutineScope = (CoroutineScope) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(context, "context");
                Lb.h_2.i(deviceRepository, "deviceRepository");
                Lb.h_2.i(coroutineDispatchers, "dispatcher");
                Lb.h_2.i(commandSender, "socketService");
                Lb.h_2.i(coroutineScope, "scope");
                return new ConnectivityController(context, deviceRepository, commandSender, coroutineDispatchers, coroutineScope);
            case 2:
                // For the service itself, the slot named daoProvider supplies the scope,
                // socketServiceProvider a PlatformCommandProcessor and notifyProvider an
                // EventRepository.
                CoroutineScope coroutineScope2 = (CoroutineScope) lazy5.get();
                PhoneCommand phoneCommand = (PhoneCommand) lazy4.get();
                CommandRepository commandRepository = (CommandRepository) lazy3.get();
                PlatformCommandProcessor platformCommandProcessor = (PlatformCommandProcessor) lazy2.get();
                EventRepository eventRepository = (EventRepository) lazy.get();
                scannerHelper.getClass();
                Lb.h_2.i(coroutineScope2, "scope");
                Lb.h_2.i(phoneCommand, "phoneCommand");
                Lb.h_2.i(commandRepository, "commandRepository");
                Lb.h_2.i(platformCommandProcessor, "platformCommandProcessor");
                Lb.h_2.i(eventRepository, "eventRepository");
                return new SocketServiceImpl(coroutineScope2, phoneCommand, commandRepository, platformCommandProcessor, eventRepository);
            default:
                return createRepository();
        }
    }
}
