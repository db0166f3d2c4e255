/*
 * Reports Bluetooth on/off state as Booleans on the inherited events flow: register emits the
 * adapter's current state, then each state-change broadcast emits again.
 */
package app.receiver

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothAdapter.ACTION_STATE_CHANGED
import android.bluetooth.BluetoothAdapter.EXTRA_STATE
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Context.BLUETOOTH_SERVICE
import android.content.Intent
import android.content.IntentFilter

class BluetoothStateReceiver(val context: Context): ReceiverBase() {

    val bluetoothManager = context.getSystemService(BLUETOOTH_SERVICE) as? BluetoothManager

    override fun handleIntent(context: Context, intent: Intent) {

        if (intent.action == ACTION_STATE_CHANGED) {
            // A missing extra yields Integer.MIN_VALUE, which maps to false.
            val state = intent.getIntExtra(EXTRA_STATE, Integer.MIN_VALUE)
            // Only STATE_ON counts as enabled; turning-on and turning-off states report false.
            val enabled = when (state) {
                BluetoothAdapter.STATE_ON -> true
                else -> false
            }
            events.tryEmit(enabled)
        }
    }

    override fun register() {

        val filter = IntentFilter(ACTION_STATE_CHANGED)
        context.registerReceiver(this, filter)

        // A missing BluetoothManager or adapter reports false.
        val enabled = bluetoothManager?.adapter?.isEnabled ?: false
        events.tryEmit(enabled)
    }
}
