// Stands for the ML Kit failure-listener interface (a bundled zz* copy of OnFailureListener, under another
// method name) that app.vision.telemetry.ResetOnFailureListener implements; only its one method.
package futures

interface ErrorListener {
    fun onError(exc: Exception)
}
