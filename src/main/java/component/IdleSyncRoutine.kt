package component

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CallLog

/**
 * The phone is idle again after a call: the newest call of the call log goes to the platform
 * through the holder's command sender, "CALLIN" for an incoming or missed call, "CALLOUT" for an
 * outgoing one. Nothing is sent without the call-log permission or when the log is empty.
 */
suspend fun IdleSyncRoutine(holder: ComponentHolder, context: Context) {
    if (context.checkSelfPermission(Manifest.permission.READ_CALL_LOG) != PackageManager.PERMISSION_GRANTED) return
    val cursor = context.contentResolver.query(CallLog.Calls.CONTENT_URI, null, null, null, CallLog.Calls.DATE + " DESC") ?: return
    val call = cursor.use {
        if (!it.moveToFirst()) return
        val number = it.getString(it.getColumnIndexOrThrow(CallLog.Calls.NUMBER)) ?: ""
        val name = it.getString(it.getColumnIndexOrThrow(CallLog.Calls.CACHED_NAME)) ?: ""
        val date = it.getLong(it.getColumnIndexOrThrow(CallLog.Calls.DATE))
        when (val type = it.getInt(it.getColumnIndexOrThrow(CallLog.Calls.TYPE))) {
            CallLog.Calls.OUTGOING_TYPE -> "CALLOUT" to arrayOf<Any>(date, name, number)
            else -> "CALLIN" to arrayOf<Any>(name, number, date, type == CallLog.Calls.MISSED_TYPE)
        }
    }
    holder.repository.sendCommand(call.first, call.second)
}
