// Stands for Play services location's safe-parcel models that app.parcel.ParcelCreator copies under these
// names, whose constructors the library keeps package-private: zzed, zzef, zzeh, ClientIdentity's full
// form and the status result. Only the members the creator calls.
package location

import android.app.PendingIntent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import common.FeatureSet
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.location.LocationRequest

class ListenerRegistration(val uid: Int, val hash: IBinder?, val listener: IBinder?, val options: PendingIntent?, val name: String?)

class LocationUpdate(
    val request: LocationRequest?, val clients: List<ClientIdentity>?, val timed: Boolean, val cell: Boolean, val low: Boolean, val latency: Boolean, val interval: Long,
) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object { @JvmField val CREATOR: Parcelable.Creator<LocationUpdate> = ParcelCreator(17) }
}

class PendingUpdate(val flag: Int, val listener: LocationUpdate?, val callback: IBinder?, val options: IBinder?, val requests: PendingIntent?, val binder: IBinder?, val name: String?)

class ConnectionRecord(val status: Int, val name: String?, val action: String?, val uri: String?, val list: List<FeatureSet>?, val next: ConnectionRecord?) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object { @JvmField val CREATOR: Parcelable.Creator<ConnectionRecord> = ParcelCreator(19) }
}

class StatusResult(val response: Status?)
