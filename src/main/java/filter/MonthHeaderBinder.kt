/*
 * Writes the month and year of date into the calendar's month label, using the default locale.
 * Kind 0 skips a null date and only sets the label. Any other kind also moves the calendar to that
 * date.
 */
package filter

import app.binding.CalendarBinding as ActivityFilterViewBinding
import text.StringUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MonthHeaderBinder(
    private val date: Date?,
    private val kind: Int
) : Function1<ActivityFilterViewBinding, Unit> {

    override fun invoke(calendarBinding: ActivityFilterViewBinding) {
        when (kind) {
            0 -> {
                // The pattern gives the full month name, a spaced dash, then the four-digit year.
                val simpleDateFormat = SimpleDateFormat("MMMM - yyyy", Locale.getDefault())
                if (date != null) {
                    val formatted = StringUtils.capitalize(simpleDateFormat.format(date))
                    calendarBinding.monthLabel.text = formatted
                }
            }
            else -> {
                val simpleDateFormat = SimpleDateFormat("MMMM - yyyy", Locale.getDefault())
                calendarBinding.monthLabel.text = StringUtils.capitalize(simpleDateFormat.format(date))
                calendarBinding.calendar.setCurrentDate(date)
            }
        }
    }
}
