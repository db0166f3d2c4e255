package app.vision.telemetry

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager

/**
 * Screen sizes in pixels and dp conversion (the same steps as AppUtils.screenSize and
 * AppUtils.dpToPx), and the soft keyboard.
 */
object ScreenUtils {

    /** Uses the system display density and truncates toward zero: at density 2.75, 3 dp is 8 px. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

    @JvmStatic
    fun dp(dp: Int): Int = dpToPx(dp)

    /**
     * The window size from API 30 on; older releases read the real display metrics, which include
     * the system bars.
     */
    @JvmStatic
    fun screenSize(context: Context): Size {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val bounds = wm.currentWindowMetrics.bounds
            Size(bounds.width(), bounds.height())
        } else {
            val dm = DisplayMetrics()
            @Suppress("DEPRECATION")
            wm.defaultDisplay.getRealMetrics(dm)
            Size(dm.widthPixels, dm.heightPixels)
        }
    }

    @JvmStatic
    fun getScreenSize(context: Context): Size = screenSize(context)

    /** Hides the keyboard that is open for the window of this view. */
    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
