package app.util

import android.os.Handler
import android.os.Looper

/** The main thread's handler, made once. */
object MainThread {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun getHandler(): Handler = mainHandler
}
