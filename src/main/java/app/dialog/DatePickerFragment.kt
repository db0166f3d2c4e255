/*
 * Shows a calendar in a bottom-sheet dialog and reports each day the user taps to a listener as a
 * day/month/year string, along with controlId. onCreateView builds the binding around the calendar
 * view, onViewCreated registers this fragment as its change listener, and onSelectedDayChange
 * formats and forwards the date.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CalendarView
import app.base.BaseFragment
import app.binding.TextBinding
import app.text2.TextFormat

class DatePickerFragment : BaseFragment(), CalendarView.OnDateChangeListener {
    override val themeResId: Int
        get() {
            return R.style.AppBottomSheetDialogTheme
        }

    private var binding: TextBinding? = null
    var listener: DateSelectedListener? = null
    var selectedDate = ""
    /**
     * Sent back with every selection so the listener can tell which control the date belongs to.
     */
    var controlId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.calendar_view, container, false)
        binding = TextBinding(view, view.findViewById(R.id.calendarView), 4)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, selections are no longer reported to anyone.
        listener = null
    }

    override fun onViewCreated(view: View) {
        (binding?.text as CalendarView?)?.setOnDateChangeListener(this)
    }

    override fun onSelectedDayChange(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // A callback that arrives before the binding exists is ignored.
        binding ?: return
        val dayText = TextFormat.pad(dayOfMonth)
        // CalendarView months start at 0, so month 2 is sent as 3.
        val monthText = TextFormat.pad(month + 1)
        val date = "${dayText}/${monthText}/${year}"
        listener?.onDateSelected(date, controlId)
    }

}
