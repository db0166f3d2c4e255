// Stands for Play services' safe-parcel models that app.parcel.ParcelCreator copies under these names,
// whose constructors the library keeps package-private: ConnectionResult's (version, code, intent,
// message) form, Feature (whose name the library declares non-null) and the certificate lookup
// parcels zzp, zzr and zzt. Only the members the creator calls.
package common

import android.app.PendingIntent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

class AccountInfo(val pid: Int, val uid: Int, val intent: PendingIntent?, val account: String?) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object { @JvmField val CREATOR: Parcelable.Creator<AccountInfo> = ParcelCreator(11) }
}

class FeatureSet(val type: String?, val uid: Int, val version: Long) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object { @JvmField val CREATOR: Parcelable.Creator<FeatureSet> = ParcelCreator(12) }
}

class ServiceBinding(val pkg: String?, val connection: Boolean, val error: Boolean, val hash: IBinder?, val ssl: Boolean, val cleartext: Boolean)

class ClientVersion(val user: Int, val version: Int, val name: String?, val flag: Boolean)

class SessionRequest(val name: String?, val binder: IBinder?, val error: Boolean, val brand: Boolean)
