/*
 * Builds one of four objects selected by the id given at construction, and the single held object
 * means something different for each id. Ids 0, 1 and 2 cast it to MetricsModule, EnumConverter or
 * ScannerHelper, dereference it, and build a CoroutineDispatchers, ShutdownPowerOnReceiver or
 * BleScanner with no arguments; any other id treats it as the provider of the Context passed to a
 * ShakeDetector.
 */
package app.forms.di;

import android.content.Context;

import app.ble.BleScanner;
import app.coroutines.CoroutineDispatchers;
import app.metrics.MetricsModule;
import app.scan4.ScannerHelper;
import app.shake.ShakeDetector;
import app.converters.EnumConverter;

import com.solbeno.presentation.broadcast.ShutdownPowerOnReceiver;

public final class ServiceProvider implements ua.b_2 {
    public final int providerId;
    public final Object module;

    public ServiceProvider(int i, Object obj) {
        this.providerId = i;
        this.module = obj;
    }

    @Override
    public final Object get() {
        int i = this.providerId;
        Object obj = this.module;
        switch (i) {
            case 0:
                ((MetricsModule) obj).getClass();
                return new CoroutineDispatchers();
            case 1:
                ((EnumConverter) obj).getClass();
                return new ShutdownPowerOnReceiver();
            case 2:
                ((ScannerHelper) obj).getClass();
                return new BleScanner();
            default:
                Context context = (Context) ((Fb.a) obj).get();
                return new ShakeDetector(context);
        }
    }
}
