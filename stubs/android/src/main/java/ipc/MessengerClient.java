package ipc;

import android.os.IBinder;

/** Stands for library internals that the shrinker-merged app/camera3/TaggedCameraWrapper.java copies; only the members it calls. (Play services' MessengerCompat binder wrapper) */
public class MessengerClient {
    public final IBinder binder;

    public MessengerClient(IBinder binder) {
        this.binder = binder;
    }
}
