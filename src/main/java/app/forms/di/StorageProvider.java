/*
 * Builds receivers for system events from one Context provider, with the id given at construction
 * choosing the kind. get() passes every id to createStorage(), which maps ids 0, 1 and 2 to a
 * SystemEventReceiver built with the int argument 0, 3 and 1, id 3 to a BluetoothStateReceiver,
 * and any other id to a SystemEventReceiver built with 2. Each branch reads the Context and
 * dereferences the held EnumConverter, so a null module throws NullPointerException, before
 * constructing.
 */
package app.forms.di;

import android.content.Context;

import app.receiver.BluetoothStateReceiver;
import app.receiver.SystemEventHandler;
import app.receiver.SystemEventReceiver;
import app.converters.EnumConverter;

public final class StorageProvider implements ua.b_2 {
    public final int providerId;
    public final EnumConverter module;
    public final Fb.a contextProvider;

    public StorageProvider(EnumConverter enumConverter, ua.d_2 factoryProvider, int i) {
        this.providerId = i;
        this.module = enumConverter;
        this.contextProvider = factoryProvider;
    }

    public final SystemEventHandler createStorage() {
        int i = this.providerId;
        EnumConverter enumConverter = this.module;
        Fb.a lazy = this.contextProvider;
        switch (i) {
            case 0:
                Context context = (Context) lazy.get();
                enumConverter.getClass();
                Lb.h_2.i(context, "context");
                return new SystemEventReceiver(context, 0);
            case 1:
                Context context2 = (Context) lazy.get();
                enumConverter.getClass();
                Lb.h_2.i(context2, "context");
                return new SystemEventReceiver(context2, 3);
            case 2:
                Context context3 = (Context) lazy.get();
                enumConverter.getClass();
                Lb.h_2.i(context3, "context");
                return new SystemEventReceiver(context3, 1);
            case 3:
                Context context4 = (Context) lazy.get();
                enumConverter.getClass();
                Lb.h_2.i(context4, "context");
                return new BluetoothStateReceiver(context4);
            default:
                Context context5 = (Context) lazy.get();
                enumConverter.getClass();
                Lb.h_2.i(context5, "context");
                return new SystemEventReceiver(context5, 2);
        }
    }

    @Override
    public final Object get() {
        // Every case, the default included, returns createStorage(), which switches on the same id
        // again.
        switch (this.providerId) {
            case 0:
                return createStorage();
            case 1:
                return createStorage();
            case 2:
                return createStorage();
            case 3:
                return createStorage();
            default:
                return createStorage();
        }
    }
}
