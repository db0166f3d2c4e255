/*
 * Builds a history of permission and restriction changes, plus process exit reasons, and writes it
 * through the data source. refresh calls checkPermissions. For each current state,
 * checkPermissions looks up the last stored record by its localized label and collects a
 * PermissionRecord only when that state is new or has changed. On API 30 and above, exit records
 * from ActivityManager are appended on every call without that lookup. getPermissionLabel supplies
 * the labels and permissionCode the numeric codes, and both throw for keys they do not map. The
 * data source must be a PermissionDaoImpl, because every lookup and insert casts to it.
 */
package app.continuations

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.R
import app.db.DeviceDao
import app.db.PermissionDaoImpl
import app.history.db.PermissionRecord
import support.hasPermissions
import app.vision.telemetry.isBatteryUnrestricted

/**
 * Holds the Context used for string resources and system services, and the DeviceDao used for
 * history lookups and inserts.
 */
class PermissionStatusChecker(
    val context: Context,
    val dataSource: DeviceDao
) {
    
    /**
     * Collects the changed records first, then hands the whole list to insertHistory in one call.
     * If dataSource is any other DeviceDao, the cast throws ClassCastException before anything is
     * written.
     */
    suspend fun refresh() {
        // Passes the class's own context, so the labels looked up inside and the labels built by
        // getPermissionLabel come from the same Context.
        val list = checkPermissions(context)
        (dataSource as PermissionDaoImpl).insertHistory(list)
    }

    companion object {
        /**
         * JvmStatic lets Java callers use PermissionStatusChecker.permissionCode directly. Keys
         * are either manifest permission names or the decimal text of an exit reason. Reasons 0 to
         * 16 map in order onto 10011 to 10027, so reason "4" gives 10015. Any other key throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun permissionCode(permission: String): Int = when (permission) {
            "android.permission.CAMERA" -> 10001
            "android.permission.READ_PHONE_STATE" -> 10002
            "android.permission.READ_CALL_LOG" -> 10003
            "android.permission.ACTIVITY_RECOGNITION" -> 10004
            "android.permission.BLUETOOTH_SCAN" -> 10005
            "android.permission.POST_NOTIFICATIONS" -> 10006
            "android.permission.ACCESS_BACKGROUND_LOCATION" -> 10008
            "android.permission.ACCESS_COARSE_LOCATION" -> 10009
            "android.permission.ACCESS_FINE_LOCATION" -> 10010
            // Motivos de salida del proceso (ApplicationExitInfo)
            "0" -> 10011
            "1" -> 10012
            "2" -> 10013
            "3" -> 10014
            "4" -> 10015
            "5" -> 10016
            "6" -> 10017
            "7" -> 10018
            "8" -> 10019
            "9" -> 10020
            "10" -> 10021
            "11" -> 10022
            "12" -> 10023
            "13" -> 10024
            "14" -> 10025
            "15" -> 10026
            "16" -> 10027
            else -> throw IllegalArgumentException("Unknown permission type: ${permission}")
        }
    }

    /**
     * Keys are the manifest permission names plus the numeric strings "10028", "10030" and "10031"
     * used for the battery, alarm and network checks. The returned text is also the name used to
     * find the previous history record, so lookups follow the current string resources.
     */
    fun getPermissionLabel(type: String): String = when (type) {
        Manifest.permission.CAMERA -> context.getString(R.string.permission_camera)
        Manifest.permission.READ_PHONE_STATE -> context.getString(R.string.permission_phone_state)
        Manifest.permission.READ_CALL_LOG -> context.getString(R.string.permission_call_log)
        Manifest.permission.ACTIVITY_RECOGNITION -> context.getString(R.string.permission_activity_recognition)
        Manifest.permission.POST_NOTIFICATIONS -> context.getString(R.string.permission_post_notifications)
        Manifest.permission.ACCESS_FINE_LOCATION -> context.getString(R.string.permission_location)
        Manifest.permission.BLUETOOTH_SCAN -> context.getString(R.string.permission_bluetooth_scan)
        Manifest.permission.ACCESS_BACKGROUND_LOCATION -> context.getString(R.string.permission_background_location)
        Manifest.permission.ACCESS_COARSE_LOCATION -> context.getString(R.string.permission_coarse_location)
        // Etiquetas para las restricciones en segundo plano
        "10031" -> context.getString(R.string.bg_network_restriction)
        "10028" -> context.getString(R.string.bg_battery_restriction)
        "10030" -> context.getString(R.string.bg_alarm_restriction)

        else -> throw IllegalArgumentException("Unknown permission type: $type")
    }

    /**
     * The result holds only the entries that need storing: changed permission and restriction
     * states, plus every exit record. It can be empty. The method itself inserts nothing.
     */
    suspend fun checkPermissions(context: Context): List<PermissionRecord>{
        val permissionRecordList = mutableListOf<PermissionRecord>()
        // GET_PERMISSIONS is needed for requestedPermissions to be filled in. The name lookup is
        // for the app's own package, so it is expected to resolve.
        val packageInfo = context.packageManager.getPackageInfo(
            context.packageName,
            PackageManager.GET_PERMISSIONS
        )

        // requestedPermissions is null when the manifest requests nothing. In that case the whole
        // permission pass is skipped.
        packageInfo.requestedPermissions?.let { requestedPermissions ->
            val filteredPermissions = requestedPermissions.filter { permission ->
                val expectedPermissions = mutableListOf<String>().apply {
                    add(Manifest.permission.CAMERA)
                    add( Manifest.permission.READ_PHONE_STATE )
                    add(Manifest.permission.READ_CALL_LOG)
                    // The API level gates mean that a permission the device cannot grant is never
                    // checked. For example, POST_NOTIFICATIONS is skipped below API 33 even if the
                    // manifest lists it.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        add(Manifest.permission.ACTIVITY_RECOGNITION)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        add(Manifest.permission.BLUETOOTH_SCAN)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        add(Manifest.permission.POST_NOTIFICATIONS)
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                    }
                    add(Manifest.permission.ACCESS_FINE_LOCATION)
                    add(Manifest.permission.ACCESS_COARSE_LOCATION)
                }
                // Every permission that passes this filter has a case in both getPermissionLabel
                // and permissionCode, so the later calls in this loop do not throw for it.
                permission in expectedPermissions

            }


            filteredPermissions.forEach { permissionType ->
                val isGranted = context.hasPermissions(permissionType)
                // Stored status is 1 for granted and 0 for denied, and this value is compared with
                // the stored record below.
                val status = if (isGranted) 1 else 0
                val label = getPermissionLabel(permissionType)
                val  permissionStatus = Pair(label, status)
                val existingRecord = (dataSource as PermissionDaoImpl).findHistoryByName(permissionStatus.first)
                // Only transitions are recorded. Suppose camera was last stored as 1 and is still
                // granted: nothing is added. If it is now revoked, a record with status 0 and
                // "Permiso deshabilitado" is added. With no prior record, the first check always
                // adds one.
                if (existingRecord == null || existingRecord.status != status) {
                    val time = System.currentTimeMillis().toString()
                    val label = permissionStatus.first
                    val subReason = if (status == 1) "Permiso habilitado" else "Permiso deshabilitado"
                    // permissionType is the manifest name, which permissionCode maps directly.
                    // CAMERA gives 10001.
                    val code = Companion.permissionCode(permissionType)
                    permissionRecordList.add( PermissionRecord(
                        permissionStatus.second,
                        code,
                        time,
                        label,
                        subReason
                    )
                    )

                }
            }
        }

        // Registrar los motivos de salida del proceso de la aplicación
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // A null package name means the calling app, and a pid and maximum count of 0 ask for
            // all entries the system keeps. Because there is no comparison with stored history,
            // the same exits are returned again on later calls as long as the system still keeps
            // them.
            val exitInfos = activityManager?.getHistoricalProcessExitReasons(null, 0, 0)
            // Keeps only entries whose process name equals the package name.
            val packageExitInfos = exitInfos?.filter { it.processName == context.packageName }

            packageExitInfos?.forEach { exitInfo ->
                val reason = exitInfo.reason
                // A missing description becomes "Unknown" and is formatted into the reason's
                // description string.
                val description = exitInfo.description ?: "Unknown"

                // Each known reason becomes a localized label and a description string formatted
                // with the exit description. CRASH and CRASH_NATIVE share one label.
                val (label, subReason) = when (reason) {
                    ApplicationExitInfo.REASON_UNKNOWN -> this.context.getString(R.string.exit_reason_unknown) to String.format(this.context.getString(R.string.exit_reason_unknown_description), description)
                    ApplicationExitInfo.REASON_EXIT_SELF -> this.context.getString(R.string.exit_reason_exit_self) to String.format(this.context.getString(R.string.exit_reason_exit_self_description), description)
                    ApplicationExitInfo.REASON_SIGNALED -> this.context.getString(R.string.exit_reason_signaled) to String.format(this.context.getString(R.string.exit_reason_signaled_description), description)
                    ApplicationExitInfo.REASON_LOW_MEMORY -> this.context.getString(R.string.exit_reason_exit_self) to String.format(this.context.getString(R.string.exit_reason_exit_self_description), description)
                    ApplicationExitInfo.REASON_CRASH, ApplicationExitInfo.REASON_CRASH_NATIVE -> this.context.getString(R.string.exit_reason_crash) to String.format(this.context.getString(R.string.exit_reason_crash_description), description)
                    ApplicationExitInfo.REASON_ANR -> this.context.getString(R.string.exit_reason_anr) to String.format(this.context.getString(R.string.exit_reason_anr_description), description)
                    ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> this.context.getString(R.string.exit_reason_initialization_failure) to String.format(this.context.getString(R.string.exit_reason_initialization_failure_description), description)
                    ApplicationExitInfo.REASON_PERMISSION_CHANGE -> this.context.getString(R.string.exit_reason_permission_change) to String.format(this.context.getString(R.string.exit_reason_permission_change_description), description)
                    ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE -> this.context.getString(R.string.exit_reason_excessive_resource_usage) to String.format(this.context.getString(R.string.exit_reason_excessive_resource_usage_description), description)
                    ApplicationExitInfo.REASON_USER_REQUESTED -> this.context.getString(R.string.exit_reason_user_requested) to String.format(this.context.getString(R.string.exit_reason_user_requested_description), description)
                    ApplicationExitInfo.REASON_USER_STOPPED -> this.context.getString(R.string.exit_reason_user_stopped) to String.format(this.context.getString(R.string.exit_reason_user_stopped_description), description)
                    ApplicationExitInfo.REASON_DEPENDENCY_DIED -> this.context.getString(R.string.exit_reason_dependency_died) to String.format(this.context.getString(R.string.exit_reason_dependency_died_description), description)
                    ApplicationExitInfo.REASON_OTHER -> this.context.getString(R.string.exit_reason_other) to String.format(this.context.getString(R.string.exit_reason_other_description), description)
                    ApplicationExitInfo.REASON_FREEZER -> this.context.getString(R.string.exit_reason_freezer) to String.format(this.context.getString(R.string.exit_reason_freezer_description), description)
                    ApplicationExitInfo.REASON_PACKAGE_STATE_CHANGE -> this.context.getString(R.string.exit_reason_package_state_change) to String.format(this.context.getString(R.string.exit_reason_package_updated_description), description)
                    ApplicationExitInfo.REASON_PACKAGE_UPDATED -> this.context.getString(R.string.exit_reason_package_updated) to String.format(this.context.getString(R.string.exit_reason_package_updated_description), description)
                    else -> reason.toString() to "SubReason"
                }

                // Uses the exit's own timestamp rather than the current time, so the record dates
                // the exit itself.
                val time = exitInfo.timestamp.toString()
                // Only reasons 0 to 16 have a code. A reason that falls to the else branch above
                // with a larger value makes permissionCode throw here.
                val code = Companion.permissionCode(exitInfo.reason.toString())
                // Exit records always carry status 0.
                val statusType = 0
                permissionRecordList.add( PermissionRecord(
                    statusType,
                    code,
                    time,
                    label,
                    subReason
                ))
            }
        }


        val isUnrestricted = isBatteryUnrestricted(context)
        val label = getPermissionLabel("10028")
        val existingRecord = (dataSource as PermissionDaoImpl).findHistoryByName(label)
        // Same transition rule as for permissions, with 1 meaning unrestricted battery use.
        if (existingRecord == null || existingRecord.status != if (isUnrestricted) 1 else 0) {
            val time = System.currentTimeMillis().toString()
            val subReason = if (isUnrestricted) "Permiso habilitado." else "Se deshabilitó la configuración de batería sin restricciones para la aplicación."
            val status = if (isUnrestricted) 1 else 0
            val code = 10028
            permissionRecordList.add( PermissionRecord(
                status,
                code,
                time,
                label,
                subReason
            ))
        }

        // Antes de Android 12 las alarmas exactas no requieren permiso
        val alarmManager = ContextCompat.getSystemService(context, AlarmManager::class.java)
        // The value is true below API 31. From API 31 on, it is true only when an AlarmManager
        // exists and canScheduleExactAlarms returns true. So on API 33 with exact alarms denied,
        // it is false and the status is 0.
        val isAlarmAvailable = !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && (alarmManager == null || !alarmManager.canScheduleExactAlarms()))
        val alarmLabel = getPermissionLabel("10030")
        val existingAlarmRecord = (dataSource as PermissionDaoImpl).findHistoryByName(alarmLabel)
        if (existingAlarmRecord == null || existingAlarmRecord.status != if (isAlarmAvailable) 1 else 0) {
            val time = System.currentTimeMillis().toString()
            val subReason = if (isAlarmAvailable) "Permiso de alarma está habilitado." else "Permiso de alarma está deshabilitado."
            val status = if (isAlarmAvailable) 1 else 0
            val code = 10030
            permissionRecordList.add(PermissionRecord(
                status,
                code,
                time,
                alarmLabel,
                subReason
            ))
        }

        // El estado es 1 solo cuando el sistema no restringe los datos en segundo plano
        val isBackgroundRestricted = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).restrictBackgroundStatus != ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED
        val backgroundLabel = getPermissionLabel("10031")
        val existingBackgroundRecord = (dataSource as PermissionDaoImpl).findHistoryByName(backgroundLabel)
        // Compares using the inverted value, so a stored 1 means background data is unrestricted.
        if (existingBackgroundRecord == null || existingBackgroundRecord.status != if (isBackgroundRestricted) 0 else 1) {
            val time = System.currentTimeMillis().toString()
            // A record was found by backgroundLabel, so its name matches that label whenever it is
            // present.
            val label = existingBackgroundRecord?.name ?: backgroundLabel
            val subReason = if (isBackgroundRestricted) "El dispositivo restringio la actividad de red mientras la aplicación se ejecuta en segundo plano." else "Permiso habilitado"
            val status = if (isBackgroundRestricted) 0 else 1
            // The code stored here is 10029, while the label key passed to getPermissionLabel is
            // "10031".
            val code = 10029
            permissionRecordList.add( PermissionRecord(
                status,
                code,
                time,
                label,
                subReason
            )
            )
        }
        // The list is ordered as permissions, exit records, battery, alarm, then background
        // network.
        return permissionRecordList

    }
}
