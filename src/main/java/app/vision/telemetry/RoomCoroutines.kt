package app.vision.telemetry

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable

/**
 * Room's CoroutinesRoom.execute under the names the DAOs use. Writes run in a transaction, reads
 * take a cancellation signal and run outside one.
 */
object RoomCoroutines {

    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    @JvmStatic
    suspend fun <R> execute(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    suspend fun <R> a(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    suspend fun <R> query(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic
    suspend fun <R> read(db: RoomDatabase, cancellationSignal: CancellationSignal?, block: Callable<R>): R =
        CoroutinesRoom.execute(db, false, cancellationSignal, block)

    @JvmStatic
    suspend fun <R> write(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)

    @JvmStatic
    suspend fun <R> executeInTransaction(db: RoomDatabase, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, true, callable)
}
