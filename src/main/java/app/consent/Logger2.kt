package app.consent

import android.content.Context
import android.location.Location
import android.util.Log
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import app.activity3.ActivityDetailUi
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.maps.android.SphericalUtil
import io.ktor.client.plugins.SocketTimeoutException
import io.ktor.client.request.HttpRequestData
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.copyAndClose
import io.ktor.utils.io.writer
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The app's log: messages go to logcat under [TAG]; reported exceptions and the trace messages of
 * [logMessage] and [record] also go to Crashlytics when Firebase is set up. Also holds the small
 * shared helpers for toasts, map points and markers.
 */
object Logger2 {

    const val TAG = "Evidence"

    /** Null when Firebase has not been initialized, so logging never fails because of it. */
    private fun crashlytics(): FirebaseCrashlytics? = try {
        FirebaseCrashlytics.getInstance()
    } catch (e: IllegalStateException) {
        null
    }

    private fun recordException(e: Throwable) {
        crashlytics()?.recordException(e)
    }

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.toString())
    }

    @JvmStatic
    fun log(e: Throwable) {
        Log.e(TAG, e.message.toString(), e)
    }

    /** Logs under the owner's class name, e.g. "SubFormsFragment". */
    @JvmStatic
    fun log(owner: Any, message: String) {
        Log.d(owner.javaClass.simpleName, message)
    }

    @JvmStatic
    fun logException(exception: Throwable) {
        Log.e(TAG, exception.message.toString(), exception)
        recordException(exception)
    }

    @JvmStatic
    fun logError(e: Throwable) {
        Log.e(TAG, e.message.toString(), e)
    }

    @JvmStatic
    fun logError(message: String, e: Throwable?) {
        Log.e(TAG, message, e)
    }

    /** A trace message kept with the next crash report. */
    @JvmStatic
    fun logMessage(message: String) {
        Log.i(TAG, message)
        crashlytics()?.log(message)
    }

    @JvmStatic
    @JvmOverloads
    fun debug(message: String, e: Throwable? = null) {
        Log.d(TAG, message, e)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun warn(owner: Any, message: String) {
        Log.w(owner.javaClass.simpleName, message)
    }

    @JvmStatic
    fun error(e: Throwable) {
        Log.e(TAG, e.message.toString(), e)
    }

    @JvmStatic
    fun error(message: String, e: Throwable?) {
        Log.e(TAG, message, e)
    }

    @JvmStatic
    fun x(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun y(e: Throwable) {
        Log.e(TAG, e.message.toString(), e)
    }

    @JvmStatic
    fun z(message: String, e: Throwable?) {
        Log.e(TAG, message, e)
    }

    /** Sends the exception to Crashlytics as a non-fatal. */
    @JvmStatic
    fun report(e: Throwable) {
        Log.e(TAG, e.message.toString(), e)
        recordException(e)
    }

    @JvmStatic
    fun record(e: Throwable) {
        report(e)
    }

    @JvmStatic
    fun record(message: String) {
        Log.i(TAG, message)
        crashlytics()?.log(message)
    }

    @JvmStatic
    fun messaging(): FirebaseMessaging = FirebaseMessaging.getInstance()

    /** Does nothing for a fragment that has no context any more. */
    @JvmStatic
    fun showMessage(fragment: Fragment, message: String) {
        val context = fragment.context ?: return
        showMessage(context, message)
    }

    @JvmStatic
    fun showMessage(fragment: Fragment, resId: Int) {
        val context = fragment.context ?: return
        showMessage(context, resId)
    }

    @JvmStatic
    fun showMessage(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showMessage(context: Context, resId: Int) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun showToast(fragment: Fragment, message: String) {
        showMessage(fragment, message)
    }

    @JvmStatic
    fun showToast(fragment: Fragment, resId: Int) {
        showMessage(fragment, resId)
    }

    /** Closes an error body or stream; a failure to close is ignored, or added to [cause]. */
    @JvmStatic
    fun closeQuietly(closeable: Closeable?, cause: Throwable?) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            cause?.addSuppressed(e)
        }
    }

    /**
     * Fails with IllegalArgumentException for a query argument SQLite cannot bind: only null,
     * ByteArray, numbers, String and Boolean can.
     */
    @JvmStatic
    fun checkArgs(args: Array<out Any?>?) {
        args?.forEachIndexed { index, arg ->
            require(arg == null || arg is ByteArray || arg is Number || arg is String || arg is Boolean) {
                "Cannot bind $arg at index ${index + 1}"
            }
        }
    }

    @JvmStatic
    fun <T> empty(): List<T> = emptyList()

    @JvmStatic
    fun toLatLng(location: Location): LatLng = LatLng(location.latitude, location.longitude)

    @JvmStatic
    fun toLatLng(activity: ActivityDetailUi): LatLng = LatLng(activity.latitude, activity.longitude)

    @JvmStatic
    fun locationToLatLng(location: Location): LatLng = toLatLng(location)

    @JvmStatic
    fun detailToLatLng(activity: ActivityDetailUi): LatLng = toLatLng(activity)

    @JvmStatic
    fun toPosition(location: Location): LatLng = toLatLng(location)

    /** Meters along the earth's surface. */
    @JvmStatic
    fun distanceBetween(origin: LatLng, destination: LatLng): Double =
        SphericalUtil.computeDistanceBetween(origin, destination)

    /** Draws a drawable resource (vector ones too) into a marker icon. */
    @JvmStatic
    fun bitmapDescriptorFromResource(context: Context, resId: Int): BitmapDescriptor {
        val drawable = ContextCompat.getDrawable(context, resId)
            ?: throw IllegalArgumentException("No drawable for $resId")
        return BitmapDescriptorFactory.fromBitmap(drawable.toBitmap())
    }

    /** The marker of the user's own position. */
    @JvmStatic
    fun markerIcon(context: Context?): BitmapDescriptor =
        BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE)

    @JvmStatic
    fun b(context: Context?): BitmapDescriptor = markerIcon(context)

    /**
     * Copies a response body into a new channel, so a read timeout of the connection surfaces as
     * the request's SocketTimeoutException.
     */
    @JvmStatic
    fun mapEngineExceptions(
        scope: CoroutineScope,
        input: ByteReadChannel,
        request: HttpRequestData
    ): ByteReadChannel = scope.writer {
        try {
            input.copyAndClose(channel)
        } catch (cause: java.net.SocketTimeoutException) {
            throw SocketTimeoutException(request, cause)
        }
    }.channel

    @JvmStatic
    fun <R> fold(
        element: CoroutineContext.Element,
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R = ElementDefaults.fold(element, initial, operation)

    @JvmStatic
    fun <E : CoroutineContext.Element> get(
        element: CoroutineContext.Element,
        key: CoroutineContext.Key<E>
    ): E? = ElementDefaults.get(element, key)

    @JvmStatic
    fun minusKey(element: CoroutineContext.Element, key: CoroutineContext.Key<*>): CoroutineContext =
        ElementDefaults.minusKey(element, key)

    /** The element comes second, as its callers pass it. */
    @JvmStatic
    fun plus(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext =
        ElementDefaults.plus(element, context)
}

fun Throwable.log() = Logger2.log(this)

fun Throwable.logError() = Logger2.logError(this)
