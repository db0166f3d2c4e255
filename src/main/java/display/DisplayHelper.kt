package display

import android.content.Context
import android.util.Size
import app.vision.telemetry.ScreenUtils

/** The display's size in pixels. */
object DisplayHelper {
    fun displaySize(context: Context): Size = ScreenUtils.screenSize(context)
}
