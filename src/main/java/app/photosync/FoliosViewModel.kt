package app.photosync

import androidx.lifecycle.ViewModel
import app.consent.Logger2
import app.coroutine.resume.FolioRepository
import app.coroutines.CoroutineDispatchers
import app.entity.FolioEntity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/** The folios screen: all or today's folios, narrowed to one day by the date filter. */
class FoliosViewModel(val dispatcher: CoroutineDispatchers, internal val repository: FolioRepository) : ViewModel() {

    /** The last list loaded, which the date filter marks on its calendar. */
    var items: List<FolioEntity> = emptyList()

    val foliosFlow = MutableSharedFlow<List<FolioEntity>>()

    internal suspend fun emit(folios: List<FolioEntity>) {
        items = folios
        foliosFlow.emit(folios)
    }

    /** The folios of the day picked in the date filter, from the last list loaded. */
    suspend fun filterByDate(date: Date) {
        val day = date.toInstant().atZone(java.time.ZoneId.systemDefault()).toLocalDate()
        foliosFlow.emit(items.filter { it.dateSync?.toLocalDate() == day })
    }

    /** The date filter's day, picked as the start (number 0 of its runner, app.sync.TaskRunner) or the end: one day here. */
    suspend fun applyStart(time: java.time.LocalDateTime) = filterByDate(Date.from(time.atZone(java.time.ZoneId.systemDefault()).toInstant()))

    suspend fun applyEnd(time: java.time.LocalDateTime) = applyStart(time)
}

suspend fun fetchAllFolios(viewModel: FoliosViewModel, refresh: Boolean) {
    try {
        viewModel.emit(viewModel.repository.loadA(refresh))
    } catch (e: Exception) {
        Logger2.log(e)
    }
}

suspend fun fetchTodayFolios(viewModel: FoliosViewModel, refresh: Boolean) {
    try {
        viewModel.emit(viewModel.repository.loadB(refresh))
    } catch (e: Exception) {
        Logger2.log(e)
    }
}

/** fetchAllFolios as the block a screen launches. */
class FetchAllFoliosTask(private val viewModel: FoliosViewModel, private val refresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchAllFolios(viewModel, refresh)
}

/** fetchTodayFolios as the block a screen launches. */
class FetchTodayFoliosTask(private val viewModel: FoliosViewModel, private val refresh: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchTodayFolios(viewModel, refresh)
}
