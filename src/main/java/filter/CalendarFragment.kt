/*
 * Fragment that shows the calendar layout through ActivityFilterInflater. In markEvents it puts
 * one blue mark on the calendar for each synced folio date.
 */
package filter

import app.binding.CalendarBinding as ActivityFilterViewBinding
import app.events2.ChatDetailAction
import app.screens.FilterScreen
import app.ui.forms.ViewBindingFragment
import app.entity.FolioEntity
import com.github.sundeepk.compactcalendarview.domain.Event
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CalendarFragment : ViewBindingFragment<ActivityFilterViewBinding>(), FilterScreen {

    override fun getBindingInflater() = ActivityFilterInflater.instance

    override fun setupViews() {
    }

    /** Marks on the calendar each day that has a synced folio among [events] (ActionLambda 21). */
    suspend fun markEvents(events: List<*>?, binding: ActivityFilterViewBinding) {
        // Items that are not FolioEntity, or whose dateSync is null, are dropped. Each date is
        // read in the device time zone to get the epoch millis that a mark needs.
        val marks = events.orEmpty().mapNotNull { (it as? FolioEntity)?.dateSync }
            .map { Event(android.graphics.Color.BLUE, it.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), it) }
        withContext(Dispatchers.Main) {
            // This runs on the main thread because it touches the view. Old marks are cleared
            // first, so repeated calls replace the marks rather than add to them.
            binding.calendar.removeAllEvents()
            binding.calendar.addEvents(marks)
        }
    }

    override suspend fun loadData() {
        binding?.let {
            // Does nothing when the view binding is gone.
            ChatDetailAction(19, this)(it)
        }
    }
}
