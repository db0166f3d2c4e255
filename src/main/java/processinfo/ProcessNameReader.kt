package processinfo

/** Play services' common.util.ProcessUtils.getMyProcessName under the name app.settings.SessionFileNames calls. */
object ProcessNameReader {
    @JvmStatic
    fun getProcessName(): String? = com.google.android.gms.common.util.ProcessUtils.getMyProcessName()
}
