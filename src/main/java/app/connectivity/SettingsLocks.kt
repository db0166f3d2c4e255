package app.connectivity

/** Puts each lock state of [locks] (key to on/off) back on the controller's overlay. */
suspend fun applySettingsLocks(locks: LinkedHashMap<*, *>, controller: ConnectivityController) {
    for ((key, enabled) in locks) {
        controller.runOnMain(key as Int, enabled as Boolean)
    }
}
