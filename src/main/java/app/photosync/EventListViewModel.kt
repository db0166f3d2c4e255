package app.photosync

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.commands.CommandSender
import app.coroutines.CoroutineDispatchers
import app.event.EventRepository
import events.EventItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * The event log screen's data: the newest events of the chosen type (0: all), loaded again each
 * time the platform sends a command.
 */
class EventListViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val eventRepository: EventRepository,
    private val commandSender: CommandSender,
) : ViewModel() {

    val commandChanges = MutableSharedFlow<List<EventItem>>(replay = 1)

    private var eventType = 0

    private var limit = 15

    /** Shows the newest [limit] events of [eventType]. */
    fun loadEvents(eventType: Int, limit: Int) {
        this.eventType = eventType
        this.limit = limit
        observeEvents()
    }

    fun observeEvents() {
        viewModelScope.launch(dispatchers.io) { commandChanges.emit(eventRepository.loadEvents(eventType, limit)) }
    }

    fun observeCommands() {
        viewModelScope.launch(dispatchers.io) { commandSender.platformCommandActions.collect { observeEvents() } }
    }
}
