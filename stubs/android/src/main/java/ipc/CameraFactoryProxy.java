package ipc;

import android.os.IBinder;
import android.os.IInterface;

/** Stands for ML Kit's binder proxy base (the bundled zza, whose constructor is protected and takes no kind) that app.vision.telemetry's service proxies extend; only the members they use. */
public class CameraFactoryProxy implements IInterface {
    private final IBinder remote;

    public CameraFactoryProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
