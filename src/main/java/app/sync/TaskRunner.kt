/*
 * Runs one of three unrelated jobs chosen by variant, casting the untyped first, second and third
 * fields, and number, to what that job needs. Variant 0 uploads events for a transport target.
 * When offline, or on a SynchronizationException, it reschedules the target with the next attempt
 * instead, and then runs its completion runnable. Variant 1 decodes a record into a shared map.
 * Other variants show the loading view and send a date to the folios view model as a start or end
 * bound.
 */
package app.sync

import android.database.sqlite.SQLiteDatabaseLockedException
import android.net.ConnectivityManager
import android.os.SystemClock
import app.analytics.ViewUtils as ViewExtensions
import app.clock.Clock
import app.folios.FoliosFragment as DateFilterFragment
import app.recorddata.DecodedRecord
import app.records.RecordDecoder
import androidx.lifecycle.viewModelScope
import app.store.EventDatabase
import app.tasks.ErrorFunction
import app.tasks.GuardedTask
import com.google.android.datatransport.runtime.TransportContext as TransportTarget
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler as JobRetryScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import app.binding.CounterListBinding as DateSelectionBinding
import java.time.LocalDateTime
import kotlinx.coroutines.launch

class TaskRunner(
    val first: Any?,
    val second: Any?,
    val number: Int,
    val third: Any?,
    val variant: Int
) : Runnable {
    override fun run() {
        when (this.variant) {
            0 -> {
                val uploader = first as EventUploader
                val target = second as TransportTarget
                val attempt = number
                val runnable = third as Runnable
                val scheduler = uploader.scheduler
                val guard = uploader.guard
                try {
                    try {
                        val task = GuardedTask(14, uploader.eventStore)
                        (guard as EventDatabase).runGuarded(task)
                        // A null activeNetworkInfo counts as offline, the same as a network that
                        // is not connected.
                        val networkInfo = (uploader.context.getSystemService("connectivity") as ConnectivityManager)
                            .activeNetworkInfo
                        if (networkInfo == null || !networkInfo.isConnected) {
                            val database = guard as EventDatabase
                            val db = database.getDatabase()
                            val failureHandler = ErrorFunction(16)
                            val clock = database.clock as Clock
                            val start = clock.time()
                            // Keep retrying while the database is locked, until the configured timeout passes.
                            while (true) {
                                try {
                                    db.beginTransaction()
                                } catch (e: SQLiteDatabaseLockedException) {
                                    // With a lockTimeoutMs of 1000, for example, a locked database
                                    // is retried every 50 ms until 1000 ms after start; after that
                                    // the exception is passed to failureHandler.
                                    if (clock.time() < database.config.lockTimeoutMs + start) {
                                        SystemClock.sleep(50L)
                                        continue
                                    }
                                    failureHandler.apply(e)
                                }
                                try {
                                    (scheduler as JobRetryScheduler).schedule(target, attempt + 1, false)
                                    db.setTransactionSuccessful()
                                } finally {
                                    db.endTransaction()
                                }
                                return
                            }
                        }
                        // When online, the upload uses the current attempt. A
                        // SynchronizationException thrown anywhere in the inner try reschedules
                        // the target with attempt + 1 instead.
                        uploader.upload(target, attempt)
                        return
                    } catch (e: SynchronizationException) {
                        (scheduler as JobRetryScheduler).schedule(target, attempt + 1, false)
                    }
                } finally {
                    // Runs after the upload, after the reschedule, or after any exception, so the
                    // completion callback is never skipped.
                    runnable.run()
                }
            }
            1 -> {
                val decoder = first as RecordDecoder
                val bytes = second as ByteArray
                @Suppress("UNCHECKED_CAST")
                val map = third as MutableMap<Any?, Any?>
                val record: DecodedRecord = decoder.decode(number, bytes)
                // Holding the map's monitor lets runners on several threads share one map; a
                // record with a duplicate key replaces the earlier one.
                synchronized(map) {
                    map.put(record.header.key, record)
                }
            }
            else -> {
                val binding = first as DateSelectionBinding
                val time = second as LocalDateTime?
                val fragment = third as DateFilterFragment
                // The loading state is shown even when time is null, and in that case no date is
                // sent.
                ViewExtensions.setVisible(binding.contentView, false)
                ViewExtensions.setVisible(binding.loadingView, true)
                if (time != null) {
                    // A number of 0 sends time as the start date and any other number sends it as
                    // the end date; each is launched on the view model's io dispatcher.
                    if (this.number == 0) {
                        val viewModel = DateFilterFragment.getFoliosViewModel(fragment)
                        viewModel.viewModelScope.launch(viewModel.dispatcher.io) {
                            viewModel.applyStart(time)
                        }
                    } else {
                        val viewModel = DateFilterFragment.getFoliosViewModel(fragment)
                        viewModel.viewModelScope.launch(viewModel.dispatcher.io) {
                            viewModel.applyEnd(time)
                        }
                    }
                }
            }
        }
    }
}
