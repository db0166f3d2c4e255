package app.chat2

import app.events2.EventCollector
import app.events2.FlowAdapter

class EventObserver(private val viewModel: ChatListViewModel) {
    suspend fun observe() {
        // Suspends for as long as the command flow keeps emitting; the caller's scope decides when
        // it stops.
        FlowAdapter(viewModel.socketService.platformCommandActions, 9)
            .collect(EventCollector(17, viewModel))
    }
}
