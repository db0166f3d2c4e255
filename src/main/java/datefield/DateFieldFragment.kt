package datefield

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.View
import app.events2.ChatDetailAction
import com.solbeno.presentation.R
import databinding.DateFieldBinding
import formui.FieldFragment
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** A date and time field of a form (layout date_field); the picked moment is the field's value. */
class DateFieldFragment : FieldFragment(R.layout.date_field) {
    private var dateTime: LocalDateTime = LocalDateTime.now()
    private val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ChatDetailAction(9, this).invoke(DateFieldBinding.bind(view))
    }

    /** The picker button: the date, then the time. */
    fun showPicker(binding: DateFieldBinding) = pickDate { onTimeClick() }

    fun onDateClick() = pickDate {}

    fun onTimeClick() {
        TimePickerDialog(requireContext(), { _, hour, minute ->
            update(dateTime.withHour(hour).withMinute(minute))
        }, dateTime.hour, dateTime.minute, true).show()
    }

    private fun pickDate(then: () -> Unit) {
        DatePickerDialog(requireContext(), { _, year, month, day ->
            update(dateTime.withYear(year).withMonth(month + 1).withDayOfMonth(day))
            then()
        }, dateTime.year, dateTime.monthValue - 1, dateTime.dayOfMonth).show()
    }

    private fun update(value: LocalDateTime) {
        dateTime = value
        val text = value.format(format)
        view?.let { DateFieldBinding.bind(it).valueText.text = text }
        saveValue(text)
    }
}
