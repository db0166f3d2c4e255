package util

import android.content.Context
import android.util.Size
import app.vision.telemetry.ScreenUtils

/** The window's size in pixels. */
fun screenSize(context: Context): Size = ScreenUtils.screenSize(context)

/** dp to pixels at the system density. */
fun dpToPx(dp: Int): Int = ScreenUtils.dpToPx(dp)
