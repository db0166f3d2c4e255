package filter

import app.binding.CalendarBinding as ActivityFilterViewBinding
import app.events2.ChatDetailAction
import app.screens.FilterScreen
import app.ui.forms.ViewBindingFragment

class CalendarFragment : ViewBindingFragment<ActivityFilterViewBinding>(), FilterScreen {

    /**
     * setupViews is empty; all binding work happens in loadData.
     */
    override fun getBindingInflater() = ActivityFilterInflater.instance

    override fun setupViews() {
    }

    override suspend fun loadData() {
        binding?.let {
            ChatDetailAction(19, this)(it)
        }
    }
}
