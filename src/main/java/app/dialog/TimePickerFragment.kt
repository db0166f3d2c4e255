/*
 * Bottom-sheet time picker that keeps a label showing the chosen time in "hh:mm a" form for the
 * device locale. The fragment listens to its TimePicker. Each change copies the hour and minute
 * into a shared Calendar and rewrites the label through updateTimeText. updateTimeText also runs
 * once in onViewCreated, so the label starts with the picker's initial time. The second child gets
 * an n_2 click listener, and onDestroyView clears the listener.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import app.base.BaseFragment
import app.binding.MultiLayoutBinding
import com.google.android.material.datepicker.n_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TimePickerFragment : BaseFragment(), TimePicker.OnTimeChangedListener {
    override val themeResId = R.style.AppBottomSheetDialogTheme
    /**
     * Uses a twelve-hour clock with an AM/PM marker. For example, hour 14, minute 5 shows as 02:05
     * PM in an English locale.
     */
    val timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
    /**
     * Only hour and minute are ever set, so the date and seconds keep their values from when the
     * fragment was created.
     */
    val calendar = Calendar.getInstance()
    private var binding: MultiLayoutBinding? = null
    var timeLabel: String? = null
    var listener: AlertDialogWrapper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.time_picker, container, false)
        binding = MultiLayoutBinding(view, view, view.findViewById<View>(R.id.titleView), view.findViewById<View>(R.id.image), view.findViewById<View>(R.id.countView), 8)
        return binding?.linearLayout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listener = null
    }

    override fun onViewCreated(view: View) {
        (binding?.firstChild as TimePicker?)?.setOnTimeChangedListener(this)
        binding?.secondChild?.setOnClickListener(n_2(12, this))
        updateTimeText()
    }

    override fun onTimeChanged(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // updateTimeText reads the picker again and sets both fields itself, so these two sets are
        // repeated there.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
        calendar.set(Calendar.MINUTE, minute)
        updateTimeText()
    }

    fun updateTimeText() {
        // Does nothing until onCreateView has built the binding.
        val b = binding ?: return
        val hour = (b.firstChild as TimePicker).hour
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, (b.firstChild as TimePicker).minute)
        // selected_time is a format pattern that receives the formatted time as its only argument.
        val time = String.format(getString(R.string.selected_time), timeFormat.format(calendar.time))
        (b.countView as TextView).text = time

    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
