/*
 * Scheduled future that runs a Callable at most once per stored callback and reports the outcome
 * through a ResultCallback. Cancellation, completion checks and result retrieval are forwarded to
 * a ResultFuture created in the constructor. Ordering and delay come from triggerTime, an absolute
 * millisecond time compared against System.currentTimeMillis.
 */
package app.task;

import app.future.ResultCallback;
import app.future.ResultFuture;

import android.os.Handler;

import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

import app.metrics.ViewFinder;
import app.database.Source;

public final class DelayedTaskFuture implements RunnableScheduledFuture {
    public final ResultFuture future;
    /**
     * run() takes the callback with getAndSet(null), so a stored callback is used at most once; a
     * second run, or a run before any callback is stored, does nothing.
     */
    public final AtomicReference pending = new AtomicReference(null);
    public final Callable task;
    public final long triggerTime;

    public DelayedTaskFuture(Handler handler, long j, Callable callable) {
        this.triggerTime = j;
        this.task = callable;
        this.future = ViewFinder.newFuture(new Source(this, handler, callable, 9));
    }

    @Override
    public final boolean cancel(boolean z) {
        return this.future.cancel(z);
    }

    @Override
    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Orders by remaining delay: with this one due in 500 ms and the other in 200 ms, the
        // result is positive, so this one sorts after the other.
        return Long.compare(getDelay(timeUnit), delayed.getDelay(timeUnit));
    }

    @Override
    public final Object get() {
        return this.future.delegate.get();
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        // Turns negative once triggerTime has passed; a triggerTime 1000 ms before now gives -1000
        // in milliseconds.
        return timeUnit.convert(this.triggerTime - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isCancelled() {
        return this.future.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return this.future.delegate.isDone();
    }

    @Override
    public final boolean isPeriodic() {
        return false;
    }

    @Override
    public final void run() {
        ResultCallback resultCallback = (ResultCallback) this.pending.getAndSet(null);
        if (resultCallback != null) {
            try {
                // A throwing callable is reported through onError instead of escaping from run.
                resultCallback.onResult(this.task.call());
            } catch (Exception e) {
                resultCallback.onError(e);
            }
        }
    }

    @Override
    public final Object get(long j, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.future.delegate.get(j, timeUnit);
    }
}
