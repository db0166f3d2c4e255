package mapview

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.CameraUpdate

/** A CameraUpdate around the remote object [wrapper]; the maps library keeps that constructor to its own package. */
fun cameraUpdateOf(wrapper: IObjectWrapper): CameraUpdate {
    val constructor = CameraUpdate::class.java.getDeclaredConstructor(IObjectWrapper::class.java)
    constructor.isAccessible = true
    return constructor.newInstance(wrapper)
}
