// Stands for Play services' safe-parcel models that app.parcel.ParcelCreator (and SwitchingParcelCreator)
// copy under these names, whose constructors or fields the library keeps package-private: zaw
// (resolve-account request), zay (its response), zzj (connection info), ConnectionTelemetryConfiguration (whose root
// configuration the library declares non-null) and GetServiceRequest. Only the
// members the creators call.
package app.parcel

import android.accounts.Account
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.RootTelemetryConfiguration
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import common.AccountInfo
import common.FeatureSet

class AccountRequest(val uid: Int, val account: Account?, val code: Int, val signInAccount: GoogleSignInAccount?)

class ConnectionRequest(val pid: Int, val binder: IBinder?, val info: AccountInfo?, val account: Boolean, val flag: Boolean)

class CallOptions(val options: RootTelemetryConfiguration?, val flag: Boolean, val flag2: Boolean, val codes: IntArray?, val uid: Int, val array: IntArray?) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object { @JvmField val CREATOR: Parcelable.Creator<CallOptions> = ParcelCreator(4) }
}

class ResolveResult { var options: CallOptions? = null; var extras: Bundle? = null; var result = 0; var features: Array<FeatureSet>? = null }

class ClientSettings(
    val uid: Int, val device: Int, val pid: Int, val accountName: String?, val token: IBinder?, val scopes: Array<Scope>?, val extras: Bundle?,
    val account: Account?, val features: Array<FeatureSet>?, val featureList: Array<FeatureSet>?, val flag: Boolean, val version: Int, val flag2: Boolean, val item: String?,
) {
    companion object {
        @JvmField val DEFAULT_SCOPES = arrayOf<Scope>()
        @JvmField val DEFAULT_FEATURES = arrayOf<FeatureSet>()
    }
}
