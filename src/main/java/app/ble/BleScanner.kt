/*
 * Runs a BLE scan with this object as its own callback and turns each result into a BleScanResult.
 * startScanning replaces any scan this callback is running and then starts a new one. Each
 * onScanResult call hex-encodes the advertisement bytes and derives an SOS flag and a distance
 * from the RSSI. When the hex text passes a check against a fixed marker, it emits the result to
 * scanResults and updates the strongest reading.
 */
package app.ble

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import gd.l_2
import kotlinx.coroutines.flow.MutableSharedFlow
import app.vision.telemetry.q0_2
import kotlin.math.pow

class BleScanner : ScanCallback(), BleScanListener {
    private var bluetoothManager: BluetoothManager? = null
    private lateinit var settings: ScanSettings
    /**
     * Replay of one lets a collector that subscribes late still receive the most recent result.
     */
    private val scanEvents: MutableSharedFlow<BleScanResult> =
        MutableSharedFlow(replay = 1)
    /** The beacons seen, as the service's BLE job collects them. */
    val scanResults: kotlinx.coroutines.flow.SharedFlow<BleScanResult> get() = scanEvents
    /**
     * Holds the MAC, RSSI and distance of the strongest accepted result; an RSSI of 0 marks it as
     * empty, which is the starting state.
     */
    private var strongestReading = Triple("", 0, 0.0)

    override fun startScanning(context: Context) {
        if (bluetoothManager?.adapter?.isEnabled == true) {
            // Stops any earlier scan first, so repeated calls do not leave two scans reporting to
            // this callback.
            bluetoothManager?.adapter?.bluetoothLeScanner?.stopScan(this)
        }
        bluetoothManager = null
        bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        // The settings are built once and reused on every later restart.
        if (!::settings.isInitialized) settings = ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_BALANCED).build()
        if (bluetoothManager?.adapter?.isEnabled == true)
            bluetoothManager?.adapter?.bluetoothLeScanner
                ?.startScan(
                    q0_2.k(
                        ScanFilter.Builder()
                            .setDeviceName(null)
                            .build()
                    ), settings, this
                )
    }

    override fun onScanFailed(errorCode: Int) {
        super.onScanFailed(errorCode)
    }

    override fun onScanResult(callbackType: Int, result: ScanResult?) {
        super.onScanResult(callbackType, result)
        if (result == null || result.device == null) return
        val mac = l_2.I0(result.device.address, ":", "")
        val bytes = result.scanRecord?.bytes ?: return
        val hash = bytes.hash()
        val rssi = result.rssi
        val sos = hash.substring(18, 21) == "80B"
        // Example: rssi -59 gives ratio 1.0 and distance 0.89976 + 0.111 = 1.01076; rssi -30 gives
        // ratio about 0.508, which raised to the tenth power is about 0.0012. An rssi of 0 yields
        // -1.0.
        val distance: Double = if (rssi == 0) {
            -1.0
        } else {
            val ratio: Double = (rssi * 1.0) / -59
            try {
                if (ratio < 1.0) {
                    ratio.pow(10.0)
                } else {
                    ((0.89976) * ratio.pow(7.7095) + 0.111)
                }
            } catch (ignore: Exception) {
                0.0
            }
        }

        if (l_2.O0(hash, "0201061AFF", false)) {
            // tryEmit does not suspend, which this non-coroutine callback needs.
            scanEvents.tryEmit(BleScanResult(rssi, mac, distance, sos))
            if (strongestReading.second == 0) {
                strongestReading = Triple(mac, rssi, distance)
            } else {
                // RSSI values are negative, so the greater value is the stronger signal; for
                // example, -50 replaces -70.
                if (rssi > strongestReading.second) {
                    strongestReading = Triple(mac, rssi, distance)
                }
            }
        }
    }

    private companion object {
        val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

        // Encodes the bytes as uppercase hexadecimal text.
        fun ByteArray.hash(): String {
            val result = CharArray(size * 2)
            forEachIndexed { i, byte ->
                result[i * 2] = HEX_DIGITS[byte.toInt() ushr 4 and 0x0f]
                result[i * 2 + 1] = HEX_DIGITS[byte.toInt() and 0x0f]
            }
            return String(result)
        }
    }
}
