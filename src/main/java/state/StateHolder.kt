// Stands for the ML Kit value holder (a bundled zz* class) whose value app.vision.telemetry.ResetOnFailureListener
// resets; only the field it reads.
package state

class StateHolder {
    @JvmField var value: Any? = null
}
