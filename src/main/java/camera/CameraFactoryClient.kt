package camera

import android.os.IBinder
import remote.CameraFactoryProxy

/** The maps camera-update factory reached through its binder. */
class CameraFactoryClient(remote: IBinder) :
    CameraFactoryProxy(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate")
