/*
 * Binder client proxy that passes its binder, interface descriptor and kind unchanged to
 * CameraFactoryProxy.
 */
package app.vision.telemetry;

import android.os.IBinder;

import ipc.CameraFactoryProxy;

public final class BarcodeServiceProxy extends CameraFactoryProxy {
    public BarcodeServiceProxy(IBinder binder, String descriptor, int kind) {
        super(binder, descriptor, kind);
    }
}
