package app.vision.telemetry

import android.content.Context
import android.util.Size
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.util2.AppUtils

/**
 * Screen sizes in pixels and dp conversion, as AppUtils computes them, and the soft keyboard.
 */
object ScreenUtils {

    @JvmStatic
    fun dpToPx(dp: Int): Int = AppUtils.dpToPx(dp)

    @JvmStatic
    fun dp(dp: Int): Int = AppUtils.dpToPx(dp)

    @JvmStatic
    fun screenSize(context: Context): Size = AppUtils.screenSize(context)

    @JvmStatic
    fun getScreenSize(context: Context): Size = AppUtils.screenSize(context)

    /** Hides the keyboard that is open for the window of this view. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
