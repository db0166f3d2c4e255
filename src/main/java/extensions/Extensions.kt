package extensions

import android.content.res.Resources
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.os.BundleCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

// Receiver forms of the view helpers in app.analytics (hide, show, showOrHide), for Kotlin code.

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.showOrHide(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** VISIBLE or GONE, as showOrHide. */
fun View.setVisible(visible: Boolean) = showOrHide(visible)

/** The fragment this activity holds under the tag, or null. */
fun FragmentActivity.findFragment(tag: String): Fragment? =
    supportFragmentManager.findFragmentByTag(tag)

fun <T> Bundle.getParcelableCompat(key: String, clazz: Class<T>): T? =
    BundleCompat.getParcelable(this, key, clazz)

/** Scaled pixels to pixels with the system's font scale and density, truncated: 7.spAsPx. */
val Int.spAsPx: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

/** True only for a Boolean true; null or any other value gives false. */
fun Any?.asBoolean(): Boolean = this as? Boolean ?: false
