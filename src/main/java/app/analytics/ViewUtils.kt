package app.analytics

import android.content.Context
import android.graphics.Bitmap
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import I0.o_2 as WaitDialogFragment
import app.intent.AppComponent
import app.media.BitmapCache
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.yield
import kotlin.coroutines.resume

/**
 * Built on first use, so sp-to-px conversion waits until it is needed.
 */
val transformedOptions: Lazy<D1.h_2> = lazy(RequestOptionsProvider.transformedInstance)
val plainOptions: Lazy<D1.h_2>       = lazy(RequestOptionsProvider.plainInstance)

// Dismisses the dialog and busy-waits until it is no longer showing
suspend fun awaitDialogDismissed(dialog: I0.o_2?) = suspendCancellableCoroutine<Unit> { continuation ->
    continuation.invokeOnCancellation(
        DialogAbortHandler(dialog, continuation)
    )

    // Ensures r1 is called once even though the loop spins many times.
    var hide = false

    // Spins on the calling thread until the dialog stops showing; a null dialog exits at once.
    while (dialog?.c1?.isShowing == true) {
        if (hide.not()) {
            dialog?.r1()
            hide = true
        }
    }

    // Resumed before the cancel check, so the cancel below never runs on an active continuation.
    continuation.resume(Unit, null)

    if (continuation.isActive) {
        continuation.cancel()
    }
}

// After the delay, busy-waits until the dialog is showing
suspend fun delayThenWaitDialog(dialog: WaitDialogFragment?, delay: Long) {
    delay(delay)
    if (dialog == null) return
    while (dialog.c1?.isShowing != true) {
        yield()
    }
    suspendCancellableCoroutine<Unit> { continuation ->
        while (true) {
            if (dialog?.c1?.isShowing == true) {
                if (continuation.isActive) {
                    continuation.resume(Unit, null)
                    continuation.cancel()
                }
                // Registered after resuming, so this handler runs only if cancellation comes
                // later.
                continuation.invokeOnCancellation(DialogCancelHandler(dialog, continuation))
                break
            }
        }
    }
}

fun hide(v: View?) { v?.visibility = View.GONE }
fun show(v: View?) { v?.visibility = View.VISIBLE }
fun makeInvisible(v: View?) { v?.visibility = View.INVISIBLE }

fun loadCachedBitmap(context: Context?, @DrawableRes iconRes: Int): Bitmap? {
    val bitmapCache = BitmapCache.getInstance()
    // Drawable resources are cached under their id as a string key.
    val cached = bitmapCache.get(iconRes.toString())

    // A null context skips loading and returns null on a miss.
    if (cached == null && context != null) {
        return ContextCompat.getDrawable(context, iconRes)?.toBitmap()?.let { bmp ->
            bitmapCache.put(bmp, iconRes.toString())
            return bmp
        }
    }

    return cached
}

fun resolveThemeColor(context: Context, @AttrRes id: Int): Int {
    val typedValue = TypedValue()
    context.theme.resolveAttribute(id, typedValue, true)

    // A resourceId means the attribute points to a color resource; otherwise data holds the color
    // itself.
    val colorId = if (typedValue.resourceId != 0)
        typedValue.resourceId
    else
        typedValue.data

    return if (typedValue.resourceId != 0) ContextCompat.getColor(context, colorId) else colorId
}

fun setVisibleOrInvisible(v: View?, visible: Boolean) {
    if (visible) show(v) else makeInvisible(v)
}

fun setEnabledAlpha(view: View?, enabled: Boolean) {
    view?.let {
        it.alpha = if (enabled) 1f else .4f
        it.isEnabled = enabled
    }
}

fun showOrHide(v: View?, visible: Boolean) {
    if (visible) show(v) else hide(v)
}

fun loadImage(
    image: ImageView,
    uri: String,
    applyTransforms: Boolean,
    isSmall: Boolean,
    skipCache: Boolean
) {
    // Returns without loading when the application context is not an AppComponent.
    val appComponent = image.context?.applicationContext as? AppComponent
    val opts = if (applyTransforms) transformedOptions.value else plainOptions.value

    // Small images are requested at the view size divided by 1.3, e.g. a 130 px wide view loads
    // 100 px.
    val w = if (isSmall) image.width / 1.3 else image.width.toDouble()
    val h = if (isSmall) image.height / 1.3 else image.height.toDouble()

    val builder = appComponent?.glideRequestManager
        ?.h()
        ?.C(uri)
        ?.h(w.toInt(), h.toInt())
        ?.a(opts)
        ?.D(w1.f_2.b(400))

    if (skipCache) {
        // A signature that changes on every call keeps a cached image from being reused
        builder
            ?.m(G1.d_2(System.currentTimeMillis()))?.let {
                it.z(image)
            }
    } else {
        builder?.z(image)
    }
}

fun ImageView.loadImageDefault(
    uri: String,
    applyTransforms: Boolean = false
) = loadImage(this, uri, applyTransforms = applyTransforms, isSmall = true, skipCache = true)


// Receiver forms of the dialog waits, for callers that import them as extensions.
@JvmName("awaitDismissed")
suspend fun DialogFragment?.awaitDialogDismissed() = ViewUtils.awaitDialogDismissed(this)

@JvmName("delayThenWait")
suspend fun DialogFragment?.delayThenWaitDialog(delay: Long) = ViewUtils.delayThenWaitDialog(this, delay)

fun ImageView.computeRotationStarted(
    uri: String,
    applyTransforms: Boolean,
    isSmall: Boolean,
    skipCache: Boolean
) = loadImage(this, uri, applyTransforms, isSmall, skipCache)

/**
 * The view helpers above for callers that use them as ViewUtils.x(...), from Kotlin and Java.
 * The dialog waits take any DialogFragment, as their callers' dialogs are.
 */
object ViewUtils {

    @JvmStatic
    fun hide(v: View?) = app.analytics.hide(v)

    @JvmStatic
    fun show(v: View?) = app.analytics.show(v)

    @JvmStatic
    fun visible(v: View?) = app.analytics.show(v)

    @JvmStatic
    fun makeInvisible(v: View?) = app.analytics.makeInvisible(v)

    @JvmStatic
    fun showOrHide(v: View?, visible: Boolean) = app.analytics.showOrHide(v, visible)

    /** VISIBLE or GONE. */
    @JvmStatic
    fun setVisible(v: View?, visible: Boolean) = app.analytics.showOrHide(v, visible)

    @JvmStatic
    fun setVisibleOrInvisible(v: View?, visible: Boolean) = app.analytics.setVisibleOrInvisible(v, visible)

    @JvmStatic
    fun setEnabled(v: View?, enabled: Boolean) {
        v?.isEnabled = enabled
    }

    @JvmStatic
    fun setEnabledAlpha(view: View?, enabled: Boolean) = app.analytics.setEnabledAlpha(view, enabled)

    @JvmStatic
    fun resolveThemeColor(context: Context, @AttrRes id: Int): Int = app.analytics.resolveThemeColor(context, id)

    /** The color a theme attribute points to, or the color it holds itself. */
    @JvmStatic
    fun getThemeColor(context: Context, @AttrRes id: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(id, typedValue, true)
        return if (typedValue.resourceId != 0) {
            ContextCompat.getColor(context, typedValue.resourceId)
        } else {
            typedValue.data
        }
    }

    @JvmStatic
    fun dismiss(dialog: DialogFragment?) {
        dialog?.dismiss()
    }

    /**
     * Dismisses the dialog and busy-waits until it is no longer showing; a null dialog, or one
     * that is not showing, returns at once. Cancelling the wait dismisses the dialog too.
     */
    @JvmStatic
    suspend fun awaitDialogDismissed(dialog: DialogFragment?) = suspendCancellableCoroutine<Unit> { continuation ->
        continuation.invokeOnCancellation { dialog?.dismiss() }
        var dismissed = false
        while (dialog?.dialog?.isShowing == true) {
            if (!dismissed) {
                dialog?.dismiss()
                dismissed = true
            }
        }
        continuation.resume(Unit)
    }

    @JvmStatic
    suspend fun awaitDialog(dialog: DialogFragment?) = awaitDialogDismissed(dialog)

    /**
     * After the delay, busy-waits until the dialog is showing; a null dialog has nothing to wait
     * for.
     */
    @JvmStatic
    suspend fun delayThenWaitDialog(dialog: DialogFragment?, delay: Long) {
        delay(delay)
        if (dialog == null) return
        while (dialog.dialog?.isShowing != true) {
            // Waits for the dialog to be shown.
            yield()
        }
    }
}

/* The same helpers as extensions, the way the list screens call them (binding.progress.show()). */
@JvmName("showView")
fun View?.show() = show(this)

@JvmName("hideView")
fun View?.hide() = hide(this)

@JvmName("showOrHideView")
fun View?.showOrHide(visible: Boolean) = showOrHide(this, visible)
