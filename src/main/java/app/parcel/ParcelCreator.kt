/*
 * Rebuilds one of thirty object types from a Parcel and allocates typed arrays of them, all
 * through a single Parcelable.Creator whose integer kind picks the type. For a read, create
 * switches on kind. Every branch calls K once to get an end bound and loops while dataPosition is
 * below it, reading an int header per field. It matches that header against the field ids it
 * knows, passes unknown ids to G, calls l with the same bound, and builds the result from locals
 * that begin at default values. newArray maps kind to the same element type that create returns,
 * so one creator instance serves exactly one type. The companion writeFields emits a
 * ClientSettings with the field ids the kind 5 branch reads, so the writer and that branch must
 * change together.
 */
package app.parcel

import android.accounts.Account
import android.app.PendingIntent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.location.LocationRequest

import app.vision.telemetry.ContactItem
import app.vision.telemetry.GeoPoint
import app.vision.telemetry.MessageItem
import app.vision.telemetry.MetricSample
import app.vision.telemetry.ModelStatus
import app.vision.telemetry.ProfileDetails
import app.vision.telemetry.ReceiptItem
import app.vision.telemetry.SignInResult
import app.vision.telemetry.ThreadItem

import common.AccountInfo
import common.ClientVersion
import common.FeatureSet
import common.ServiceBinding
import common.SessionRequest

import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse as IntentHolder
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse as StatusRequest
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate as TimeWindow
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse as TokenRequest

import feature.ScopeList
import com.google.android.gms.common.internal.ClientIdentity as AuthViewModel
import com.google.android.gms.common.internal.RootTelemetryConfiguration as ResolveRequest

import location.ConnectionRecord
import location.ListenerRegistration
import location.LocationUpdate
import location.PendingUpdate
import location.StatusResult

import util.reflect.CoroutineScopes as ParcelWriter

import kotlin.jvm.internal.i_2.A
import kotlin.jvm.internal.i_2.G
import kotlin.jvm.internal.i_2.K
import kotlin.jvm.internal.i_2.b
import kotlin.jvm.internal.i_2.d
import kotlin.jvm.internal.i_2.e
import kotlin.jvm.internal.i_2.f
import kotlin.jvm.internal.i_2.h
import kotlin.jvm.internal.i_2.i
import kotlin.jvm.internal.i_2.l
import kotlin.jvm.internal.i_2.s
import kotlin.jvm.internal.i_2.u
import kotlin.jvm.internal.i_2.x
import kotlin.jvm.internal.i_2.y
import kotlin.jvm.internal.i_2.z

// One creator shared by many parcelable types; kind selects which type is read or allocated.
class ParcelCreator<T>(@JvmField val kind: Int) : Parcelable.Creator<T> {
    /**
     * The cast to T is unchecked and erased at run time, so a creator whose kind does not match
     * the caller's expected type does not fail here; the ClassCastException appears later, where
     * the caller first uses the value as its concrete type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = create(parcel) as T

    /**
     * Returns Any so that each branch can build a different type; createFromParcel does the single
     * cast to T. Each branch reads only its own field ids and leaves every other id to G.
     */
    private fun create(parcel: Parcel): Any {
        // when compares against constant values, so the kind 23 branch placed after 28 is still
        // reached. Any kind outside 0 to 28, negatives included, falls to else and yields a
        // MetricSample, the same fallback newArray uses.
        when (kind) {
            // Fields missing from the parcel keep these defaults of null and 0. If an id appears
            // twice, the later read overwrites the earlier one.
            0 -> {
                var account: GoogleSignInAccount? = null
                var uid = 0
                var code = 0
                var account3: Account? = null
                // The bound comes from K before any field is read, so the loop stops at this
                // object's end and does not run into data that follows it in the parcel.
                val end = K(parcel)
                // The loop ends only when dataPosition reaches end, so every case, including the
                // default to G, has to move the position forward.
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> uid = y(parcel, field)
                        '\u0002' -> account3 = e(parcel, field, Account.CREATOR) as Account?
                        '\u0003' -> code = y(parcel, field)
                        '\u0004' -> account = e(parcel, field, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                        else -> G(parcel, field)
                    }
                }
                // l gets the same end value the loop used and runs only after the loop has
                // finished, just as in every other branch.
                l(parcel, end)
                // The constructor arguments follow field ids 1 to 4: uid, Account, code, then
                // GoogleSignInAccount.
                return AccountRequest(uid, account3, code, account)
            }
            // Reads a nested AccountInfo through its own CREATOR. It is the same type the kind 11
            // branch builds, with fields that are independent of this branch's ids.
            1 -> {
                var info: AccountInfo? = null
                var binder: IBinder? = null
                var account = false
                var flag3 = false
                var pid = 0
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    // Ids 4 and 5 are both read with s and end up in two booleans that default to
                    // false. The binder from id 2 stays null when the field is absent.
                    when (field.toChar()) {
                        '\u0001' -> pid = y(parcel, field)
                        '\u0002' -> binder = x(parcel, field)
                        '\u0003' -> info = e(parcel, field, AccountInfo.CREATOR) as AccountInfo?
                        '\u0004' -> account = s(parcel, field)
                        '\u0005' -> flag3 = s(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // The arguments follow field ids 1 to 5: pid, binder, info, then the two booleans.
                return ConnectionRequest(pid, binder, info, account, flag3)
            }
            // Here the bound is read before the locals are declared, but that changes nothing,
            // since no local depends on the parcel until the loop starts.
            2 -> {
                val end = K(parcel)
                var uid = 0
                var flag = 0
                var flag2 = 0
                var flag3 = false
                var flag4 = false
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> uid = y(parcel, field)
                        '\u0002' -> flag4 = s(parcel, field)
                        '\u0003' -> flag3 = s(parcel, field)
                        '\u0004' -> flag2 = y(parcel, field)
                        '\u0005' -> flag = y(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // The local names do not follow field order, yet the arguments do: uid comes from
                // id 1, flag4 from 2, flag3 from 3, flag2 from 4 and flag from 5.
                return ResolveRequest(uid, flag4, flag3, flag2, flag)
            }
            // Builds a ResolveResult by setting its properties after construction instead of
            // passing them to a constructor.
            3 -> {
                val initialPosition = K(parcel)
                var result = 0
                var extras: Bundle? = null
                var features: Array<FeatureSet>? = null
                var options: CallOptions? = null
                while (parcel.dataPosition() < initialPosition) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> extras = b(parcel, field)
                        '\u0002' -> features = h(parcel, field, FeatureSet.CREATOR) as Array<FeatureSet>?
                        '\u0003' -> result = y(parcel, field)
                        '\u0004' -> options = e(parcel, field, CallOptions.CREATOR) as CallOptions?
                        else -> G(parcel, field)
                    }
                }
                l(parcel, initialPosition)
                // Inside apply, each bare name on a right-hand side refers to the local of the
                // same name, because locals take precedence over members of the receiver. The
                // property therefore gets the value read from the parcel.
                return ResolveResult().apply {
                    this.options = options
                    this.extras = extras
                    this.result = result
                    this.features = features
                }
            }
            // Nests a ResolveRequest, the type the kind 2 branch builds, and reads two separate
            // int arrays from ids 4 and 6.
            4 -> {
                var options: ResolveRequest? = null
                var codes: IntArray? = null
                var array: IntArray? = null
                var uid = 0
                var flag = false
                var flag2 = false
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> options = e(parcel, field, ResolveRequest.CREATOR) as ResolveRequest?
                        '\u0002' -> flag = s(parcel, field)
                        '\u0003' -> flag2 = s(parcel, field)
                        '\u0004' -> codes = d(parcel, field)
                        '\u0005' -> uid = y(parcel, field)
                        '\u0006' -> array = d(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // The arguments follow field ids 1 to 6; codes comes from id 4 and array from id
                // 6.
                return CallOptions(options, flag, flag2, codes, uid, array)
            }
            5 -> {
                // Unlike most branches, these locals begin at non-null defaults. A parcel without
                // ids 6, 7, 10 or 11 therefore yields the ClientSettings default scopes and
                // features and a fresh empty Bundle instead of null.
                var scopes: Array<Scope>? = ClientSettings.DEFAULT_SCOPES
                var extras: Bundle? = Bundle()
                var features: Array<FeatureSet>? = ClientSettings.DEFAULT_FEATURES
                var featureList: Array<FeatureSet>? = ClientSettings.DEFAULT_FEATURES
                var token: IBinder? = null
                var item: String? = null
                var flag = false
                var version = 0
                var flag2 = false
                var account: String? = null
                var device = 0
                var pid = 0
                var uid = 0
                var account3: Account? = null
                val initialPosition = K(parcel)
                // Reads ids 1 to 15 except 9, which falls to G. These are exactly the ids
                // writeFields emits, so a ClientSettings written there comes back with the same
                // values.
                while (parcel.dataPosition() < initialPosition) {
                    val field = parcel.readInt()
                    // The '\b', '\n' and '\r' escapes are ids 8, 10 and 13. Ids 12 and 14 are read
                    // with s, which matches the 1 or 0 ints that writeFields writes for its two
                    // booleans.
                    when (field.toChar()) {
                        '\u0001' -> uid = y(parcel, field)
                        '\u0002' -> device = y(parcel, field)
                        '\u0003' -> pid = y(parcel, field)
                        '\u0004' -> account = f(parcel, field)
                        '\u0005' -> token = x(parcel, field)
                        '\u0006' -> scopes = h(parcel, field, Scope.CREATOR) as Array<Scope>?
                        '\u0007' -> extras = b(parcel, field)
                        '\b' -> account3 = e(parcel, field, Account.CREATOR) as Account?
                        '\n' -> features = h(parcel, field, FeatureSet.CREATOR) as Array<FeatureSet>?
                        '\u000b' -> featureList = h(parcel, field, FeatureSet.CREATOR) as Array<FeatureSet>?
                        '\u000c' -> flag = s(parcel, field)
                        '\r' -> version = y(parcel, field)
                        '\u000e' -> flag2 = s(parcel, field)
                        '\u000f' -> item = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, initialPosition)
                // The arguments follow field id order from 1 through 15, with account3 from id 8
                // placed after the Bundle from id 7.
                return ClientSettings(uid, device, pid, account, token, scopes, extras, account3, features, featureList, flag, version, flag2, item)
            }
            // Reads a list of FeatureSet through i, unlike branches 3 and 5, which read FeatureSet
            // arrays with h.
            6 -> {
                var list: ArrayList<FeatureSet>? = null
                var extra: String? = null
                var name: String? = null
                var features = false
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> list = i(parcel, field, FeatureSet.CREATOR)
                        '\u0002' -> features = s(parcel, field)
                        '\u0003' -> name = f(parcel, field)
                        '\u0004' -> extra = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // The arguments follow field ids 1 to 4: the list, the boolean, then the two
                // strings.
                return ScopeList(list, features, name, extra)
            }
            // Two fields only. A parcel holding neither still produces a TokenRequest(false, 0).
            7 -> {
                var token = false
                var flag = 0
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> token = s(parcel, field)
                        '\u0002' -> flag = y(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return TokenRequest(token, flag)
            }
            // Only id 1 is read; any other id is passed to G. An absent field leaves the
            // PendingIntent null.
            8 -> {
                var fatal: PendingIntent? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> fatal = e(parcel, field, PendingIntent.CREATOR) as PendingIntent?
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return IntentHolder(fatal)
            }
            // The boolean is declared first but read from id 2; the constructor takes uid from id
            // 1 first.
            9 -> {
                var request = false
                var uid = 0
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> uid = y(parcel, field)
                        '\u0002' -> request = s(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return StatusRequest(uid, request)
            }
            // The bound is named position because end is one of the data fields. start and end are
            // nullable Longs, so an absent id 3 or 4 gives null, while the int fields default to
            // 0.
            10 -> {
                var start: Long? = null
                var end: Long? = null
                var flag = 0
                var options = 0
                var callbacks = 0
                val position = K(parcel)
                while (parcel.dataPosition() < position) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> flag = y(parcel, field)
                        '\u0002' -> options = y(parcel, field)
                        '\u0003' -> start = A(parcel, field)
                        '\u0004' -> end = A(parcel, field)
                        '\u0005' -> callbacks = y(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                // The loop bound is passed to l, not the end timestamp read from id 4.
                l(parcel, position)
                // The arguments follow field ids 1 to 5.
                return TimeWindow(flag, options, start, end, callbacks)
            }
            // This is the type that the kind 1 branch reads as a nested field. Its arguments
            // follow ids 1 to 4.
            11 -> {
                var account: String? = null
                var intent: PendingIntent? = null
                var pid = 0
                var uid = 0
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> pid = y(parcel, field)
                        '\u0002' -> uid = y(parcel, field)
                        '\u0003' -> intent = e(parcel, field, PendingIntent.CREATOR) as PendingIntent?
                        '\u0004' -> account = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return AccountInfo(pid, uid, intent, account)
            }
            // The version defaults to -1 rather than 0, so a parcel without id 3 yields -1.
            // FeatureSet arrays and lists in kinds 3, 5, 6 and 19 are read element by element
            // through FeatureSet.CREATOR.
            12 -> {
                var type: String? = null
                var uid = 0
                var version = -1L
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> type = f(parcel, field)
                        '\u0002' -> uid = y(parcel, field)
                        '\u0003' -> version = z(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return FeatureSet(type, uid, version)
            }
            // Four booleans default to false, and the string and binder default to null. The
            // arguments follow ids 1 to 6.
            13 -> {
                var connection = false
                var error = false
                var ssl = false
                var cleartext = false
                var pkg: String? = null
                var hash: IBinder? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> pkg = f(parcel, field)
                        '\u0002' -> connection = s(parcel, field)
                        '\u0003' -> error = s(parcel, field)
                        '\u0004' -> hash = x(parcel, field)
                        '\u0005' -> ssl = s(parcel, field)
                        '\u0006' -> cleartext = s(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return ServiceBinding(pkg, connection, error, hash, ssl, cleartext)
            }
            // The ClientVersion arguments are not in field order: user comes from id 3, version
            // from 4, name from 2 and package3 from 1.
            14 -> {
                var name: String? = null
                var user = 0
                var package3 = false
                var version = 0
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> package3 = s(parcel, field)
                        '\u0002' -> name = f(parcel, field)
                        '\u0003' -> user = y(parcel, field)
                        '\u0004' -> version = y(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return ClientVersion(user, version, name, package3)
            }
            // The arguments follow ids 1 to 4: the string, the binder, then the two booleans.
            15 -> {
                var error = false
                var binder: IBinder? = null
                var name: String? = null
                var brand = false
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> name = f(parcel, field)
                        '\u0002' -> binder = x(parcel, field)
                        '\u0003' -> error = s(parcel, field)
                        '\u0004' -> brand = s(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return SessionRequest(name, binder, error, brand)
            }
            // No case exists for id 5, so it goes to G. The string comes from id 6.
            16 -> {
                var uid = 0
                var hash: IBinder? = null
                var listener: IBinder? = null
                var options: PendingIntent? = null
                var name: String? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> uid = y(parcel, field)
                        '\u0002' -> hash = x(parcel, field)
                        '\u0003' -> listener = x(parcel, field)
                        '\u0004' -> options = e(parcel, field, PendingIntent.CREATOR) as PendingIntent?
                        '\u0006' -> name = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // The arguments follow ids 1, 2, 3, 4 and 6.
                return ListenerRegistration(uid, hash, listener, options, name)
            }
            // Ids 2, 3, 4, 6, 7 and 10 have no case and go to G. The '\t' case is id 9.
            17 -> {
                var request: LocationRequest? = null
                var list: ArrayList<AuthViewModel>? = null
                var timed = false
                var cell = false
                var low = false
                var latency = false
                // When id 14 is absent, the interval stays at Long.MAX_VALUE rather than 0.
                var interval = Long.MAX_VALUE
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> request = e(parcel, field, LocationRequest.CREATOR) as LocationRequest?
                        '\u0005' -> list = i(parcel, field, AuthViewModel.CREATOR)
                        '\b' -> timed = s(parcel, field)
                        '\t' -> cell = s(parcel, field)
                        '\u000b' -> low = s(parcel, field)
                        '\u000c' -> latency = s(parcel, field)
                        // The string in this field is read and dropped.
                        '\r' -> f(parcel, field)
                        '\u000e' -> interval = z(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // The arguments follow ids 1, 5, 8, 9, 11, 12 and 14. The string from id 13 is not
                // among them.
                return LocationUpdate(request, list, timed, cell, low, latency, interval)
            }
            // Nests a LocationUpdate, the type the kind 17 branch builds, and reads three binders
            // from ids 3, 5 and 6.
            18 -> {
                var name: String? = null
                var binder: IBinder? = null
                // flag defaults to 1, not 0, when id 1 is absent.
                var flag = 1
                var callback: IBinder? = null
                var options: IBinder? = null
                var requests: PendingIntent? = null
                var listener: LocationUpdate? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> flag = y(parcel, field)
                        '\u0002' -> listener = e(parcel, field, LocationUpdate.CREATOR) as LocationUpdate?
                        '\u0003' -> callback = x(parcel, field)
                        '\u0004' -> requests = e(parcel, field, PendingIntent.CREATOR) as PendingIntent?
                        '\u0005' -> options = x(parcel, field)
                        '\u0006' -> binder = x(parcel, field)
                        '\b' -> name = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // The arguments are not in strict field order: the binder from id 5 comes before
                // the PendingIntent from id 4.
                return PendingUpdate(flag, listener, callback, options, requests, binder, name)
            }
            // Id 7 holds another ConnectionRecord of this same type, so records can nest inside
            // one another. Ids 2 and 5 go to G.
            19 -> {
                var next: ConnectionRecord? = null
                var name: String? = null
                var action: String? = null
                var uri: String? = null
                var list: ArrayList<FeatureSet>? = null
                var status = 0
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> status = y(parcel, field)
                        '\u0003' -> name = f(parcel, field)
                        '\u0004' -> action = f(parcel, field)
                        '\u0006' -> uri = f(parcel, field)
                        '\u0007' -> next = e(parcel, field, ConnectionRecord.CREATOR) as ConnectionRecord?
                        '\b' -> list = i(parcel, field, FeatureSet.CREATOR)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // The list from id 8 is passed before the nested record from id 7.
                return ConnectionRecord(status, name, action, uri, list, next)
            }
            // Reads only a Status from id 1; any other id goes to G.
            20 -> {
                var response: Status? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0001' -> response = e(parcel, field, Status.CREATOR) as Status?
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return StatusResult(response)
            }
            // From this branch on, the ids begin at 2, so a field with id 1 is handed to G. Field
            // 1 in the parcel also has no effect on the result.
            21 -> {
                var message: String? = null
                var token: String? = null
                var code = 0
                var email: String? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> code = y(parcel, field)
                        '\u0003' -> message = f(parcel, field)
                        '\u0004' -> token = f(parcel, field)
                        '\u0005' -> email = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // As in the kind 3 branch, each bare name inside apply reads the local, not the
                // receiver's property.
                return SignInResult().apply {
                    this.code = code
                    this.message = message
                    this.token = token
                    this.email = email
                }
            }
            // Reads two doubles with u. Id 2 becomes latitude and id 3 longitude, and both stay
            // 0.0 if absent.
            22 -> {
                var x1 = 0.0
                var x2 = 0.0
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> x1 = u(parcel, field)
                        '\u0003' -> x2 = u(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return GeoPoint().apply {
                    this.latitude = x1
                    this.longitude = x2
                }
            }
            // The string local named condition is stored into the name property.
            24 -> {
                var id = 0
                var condition: String? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> id = y(parcel, field)
                        '\u0003' -> condition = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return ContactItem().apply {
                    this.id = id
                    this.name = condition
                }
            }
            // The string read from id 2 into len is stored as the id, and id 3 becomes the name.
            25 -> {
                var name: String? = null
                var len: String? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> len = f(parcel, field)
                        '\u0003' -> name = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return ReceiptItem().apply {
                    this.id = len
                    this.name = name
                }
            }
            // The same layout as kind 25: id 2 goes to id and id 3 goes to text.
            26 -> {
                var text: String? = null
                var len: String? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> len = f(parcel, field)
                        '\u0003' -> text = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return MessageItem().apply {
                    this.id = len
                    this.text = text
                }
            }
            // len from id 2 becomes the id, title comes from id 3, and the int count from id 4.
            27 -> {
                var title: String? = null
                var len: String? = null
                var count = 0
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> len = f(parcel, field)
                        '\u0003' -> title = f(parcel, field)
                        '\u0004' -> count = y(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return ThreadItem().apply {
                    this.id = len
                    this.title = title
                    this.count = count
                }
            }
            // The int read from id 2 becomes the version property, and the boolean from id 3
            // becomes enabled.
            28 -> {
                var enabled = false
                var code = 0
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> code = y(parcel, field)
                        '\u0003' -> enabled = s(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return ModelStatus().apply {
                    this.version = code
                    this.enabled = enabled
                }
            }
            // Seven strings at ids 2 to 8, each copied to the property of the same name. Any
            // absent field stays null.
            23 -> {
                var name: String? = null
                var email: String? = null
                var photoUrl: String? = null
                var phone: String? = null
                var address: String? = null
                var city: String? = null
                var country: String? = null
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> name = f(parcel, field)
                        '\u0003' -> email = f(parcel, field)
                        '\u0004' -> photoUrl = f(parcel, field)
                        '\u0005' -> phone = f(parcel, field)
                        '\u0006' -> address = f(parcel, field)
                        '\u0007' -> city = f(parcel, field)
                        '\b' -> country = f(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                return ProfileDetails().apply {
                    this.name = name
                    this.email = email
                    this.photoUrl = photoUrl
                    this.phone = phone
                    this.address = address
                    this.city = city
                    this.country = country
                }
            }
            else -> {
                // Reached for kind 29 and every other value not listed above. The network counter
                // is a Long read with z, while the other four are ints read with y.
                var cpu = 0
                var memory = 0
                var battery = 0
                var thermal = 0
                var network = 0L
                val end = K(parcel)
                while (parcel.dataPosition() < end) {
                    val field = parcel.readInt()
                    when (field.toChar()) {
                        '\u0002' -> cpu = y(parcel, field)
                        '\u0003' -> memory = y(parcel, field)
                        '\u0004' -> battery = y(parcel, field)
                        '\u0005' -> network = z(parcel, field)
                        '\u0006' -> thermal = y(parcel, field)
                        else -> G(parcel, field)
                    }
                }
                l(parcel, end)
                // The arguments are not in field order: thermal from id 6 is passed before network
                // from id 5.
                return MetricSample(cpu, memory, battery, thermal, network)
            }
        }
    }

    /**
     * The arrays are made with their element type and then cast to Array<T?>, so a caller that
     * casts back to the element type still succeeds.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        // Each index allocates the same type that create returns for that kind. Kind 23 sits in
        // numeric order here but after 28 in create, which makes no difference.
        0 -> arrayOfNulls<AccountRequest>(size)
        1 -> arrayOfNulls<ConnectionRequest>(size)
        2 -> arrayOfNulls<ResolveRequest>(size)
        3 -> arrayOfNulls<ResolveResult>(size)
        4 -> arrayOfNulls<CallOptions>(size)
        5 -> arrayOfNulls<ClientSettings>(size)
        6 -> arrayOfNulls<ScopeList>(size)
        7 -> arrayOfNulls<TokenRequest>(size)
        8 -> arrayOfNulls<IntentHolder>(size)
        9 -> arrayOfNulls<StatusRequest>(size)
        10 -> arrayOfNulls<TimeWindow>(size)
        11 -> arrayOfNulls<AccountInfo>(size)
        12 -> arrayOfNulls<FeatureSet>(size)
        13 -> arrayOfNulls<ServiceBinding>(size)
        14 -> arrayOfNulls<ClientVersion>(size)
        15 -> arrayOfNulls<SessionRequest>(size)
        16 -> arrayOfNulls<ListenerRegistration>(size)
        17 -> arrayOfNulls<LocationUpdate>(size)
        18 -> arrayOfNulls<PendingUpdate>(size)
        19 -> arrayOfNulls<ConnectionRecord>(size)
        20 -> arrayOfNulls<StatusResult>(size)
        21 -> arrayOfNulls<SignInResult>(size)
        22 -> arrayOfNulls<GeoPoint>(size)
        23 -> arrayOfNulls<ProfileDetails>(size)
        24 -> arrayOfNulls<ContactItem>(size)
        25 -> arrayOfNulls<ReceiptItem>(size)
        26 -> arrayOfNulls<MessageItem>(size)
        27 -> arrayOfNulls<ThreadItem>(size)
        28 -> arrayOfNulls<ModelStatus>(size)
        else -> arrayOfNulls<MetricSample>(size)
    } as Array<T?>

    /**
     * Holds the writer that pairs with the kind 5 branch of create.
     */
    companion object {
        // Writes a ClientSettings in the same field layout that kind 5 reads back.
        @JvmStatic
        fun writeFields(value: ClientSettings, parcel: Parcel, flags: Int) {
            // The value returned here is kept and given to finishObject at the end. All field
            // writes have to happen between these two calls.
            val position = ParcelWriter.beginObject(parcel, 20293)
            val uid = value.uid
            // Each int field is written as a writeHeader call with its id and the constant 4,
            // followed by writeInt. Ids 1 to 3 match the uid, device and pid cases in kind 5.
            ParcelWriter.writeHeader(parcel, 1, 4)
            parcel.writeInt(uid)
            ParcelWriter.writeHeader(parcel, 2, 4)
            parcel.writeInt(value.device)
            ParcelWriter.writeHeader(parcel, 3, 4)
            parcel.writeInt(value.pid)
            // Ids 4 to 8 go through dedicated writer calls; the typed array and parcelable calls
            // also receive the flags argument. Id 9 is never written, which matches the read side,
            // where it has no case.
            ParcelWriter.writeString(parcel, 4, value.accountName)
            ParcelWriter.writeBinder(parcel, 5, value.token)
            ParcelWriter.writeTypedArray(parcel, 6, value.scopes, flags)
            ParcelWriter.writeBundle(parcel, 7, value.extras)
            ParcelWriter.writeParcelable(parcel, 8, value.account, flags)
            // Ids 10 and 11 carry the two FeatureSet arrays, which kind 5 reads back with h
            // through FeatureSet.CREATOR.
            ParcelWriter.writeTypedArray(parcel, 10, value.features, flags)
            ParcelWriter.writeTypedArray(parcel, 11, value.featureList, flags)
            ParcelWriter.writeHeader(parcel, 12, 4)
            // Booleans are written as 1 or 0 ints under ids 12 and 14, and kind 5 reads those ids
            // with s.
            parcel.writeInt(if (value.flag) 1 else 0)
            ParcelWriter.writeHeader(parcel, 13, 4)
            parcel.writeInt(value.version)
            val flag2 = if (value.flag2) 1 else 0
            ParcelWriter.writeHeader(parcel, 14, 4)
            parcel.writeInt(flag2)
            ParcelWriter.writeString(parcel, 15, value.item)
            // Closes the object with the position from beginObject. It must come after the last
            // field, id 15.
            ParcelWriter.finishObject(parcel, position)
        }
    }
}
