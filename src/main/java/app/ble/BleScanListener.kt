package app.ble

import android.content.Context

/** A BLE beacon scanner the service starts with its context. */
interface BleScanListener {
    fun startScanning(context: Context)
}
