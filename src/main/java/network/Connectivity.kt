package network

import android.content.Context
import app.vision.telemetry.NetworkInfo2

/** True when the device has a usable network. */
fun Context.isOnline(): Boolean = NetworkInfo2.isOnline(this)
