/*
 * CameraFactoryProxy subclass typed as RemoteDetectorService that forwards its binder, string and
 * int unchanged.
 */
package app.vision.telemetry;

import android.os.IBinder;
import ipc.CameraFactoryProxy;

public final class RemoteServiceProxy extends CameraFactoryProxy implements RemoteDetectorService {
    public RemoteServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
