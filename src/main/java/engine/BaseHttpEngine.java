/*
 * Base for HTTP engines holding a name, the IO dispatcher and an empty capability set, with a
 * close that acts at most once. The coroutine context comes from contextLazy; close reads the Job
 * from that context and completes it when it is a CompletableJob, leaving any other Job, or none,
 * untouched.
 */
package engine;

import Gb.l_2;

import app.capture.LazyValueProvider;

import java.util.Set;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.collections.EmptySet;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public abstract class BaseHttpEngine implements HttpEngine {
    public final String engineName;
    /**
     * The updater needs closed to be a volatile int named exactly "closed"; it drives the
     * once-only check in close.
     */
    public static final AtomicIntegerFieldUpdater closedUpdater = AtomicIntegerFieldUpdater.newUpdater(BaseHttpEngine.class, "closed");
    private volatile int closed;
    public final CoroutineDispatcher ioDispatcher;
    public final l_2 contextLazy;

    public BaseHttpEngine(String engineName) {
        this.engineName = engineName;
        this.closed = 0;
        this.ioDispatcher = Dispatchers.getIO();
        this.contextLazy = new l_2(new LazyValueProvider(9, this));
    }

    @Override
    public Set getSupportedCapabilities() {
        return EmptySet.INSTANCE;
    }

    @Override
    public void close() {
        // Only the first caller flips closed from 0 to 1; later or concurrent calls return here.
        if (!closedUpdater.compareAndSet(this, 0, 1)) {
            return;
        }
        CoroutineContext.Element job = this.getCoroutineContext().get(Job.Key);
        CompletableJob completableJob = null;
        if (job instanceof CompletableJob) {
            completableJob = (CompletableJob) job;
        }
        if (completableJob == null) {
            return;
        }
        completableJob.complete();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return (CoroutineContext) contextLazy.getValue();
    }
}
