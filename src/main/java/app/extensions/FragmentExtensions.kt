package app.extensions

import androidx.fragment.app.Fragment
import app.consent.Logger2

/** Logs an error a screen caught and carried on from. */
fun Fragment.logError(e: Throwable) = Logger2.logError(e)

/** A short toast with a string resource; nothing once the screen has no context. */
fun Fragment.showMessage(resId: Int) = Logger2.showMessage(this, resId)

/** A short toast with the given text; nothing once the screen has no context. */
fun Fragment.showMessageText(message: String) = Logger2.showMessage(this, message)
