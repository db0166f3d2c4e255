package app.dialog

/** Told of the date picked in a DatePickerFragment, as "dd/MM/yyyy", for the control it was opened for. */
interface DateSelectedListener {
    fun onDateSelected(date: String, controlId: String)
}
