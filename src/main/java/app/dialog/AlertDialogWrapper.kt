package app.dialog

/** Told of the time picked in a TimePickerFragment (its time format) for the control it was opened for. */
interface AlertDialogWrapper {
    fun onTimeSelected(time: String, controlId: String)
}
