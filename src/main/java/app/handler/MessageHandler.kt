package app.handler

import android.os.Handler
import android.os.Looper

/** A handler on the given looper. */
open class MessageHandler(looper: Looper) : Handler(looper)
