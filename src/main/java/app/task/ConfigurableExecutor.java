/*
 * Executor that routes each task by a mode fixed at construction: straight to a pool, wrapped in a
 * PriorityRunnable, onto a holder's worker queue, or posted to a Handler. The one-argument
 * constructor builds its own target: a main-looper Handler for mode 3, or a two-thread pool for
 * any other mode. The two-argument constructor accepts any target, and execute then casts that
 * target to the type its mode expects.
 */
package app.task;

import app.consent.ExecutorHolder;
import app.runnable.PriorityRunnable;
import app.threads.NamedThreadFactory;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConfigurableExecutor implements Executor {
    public final int mode;
    public final Object target;

    public static volatile ConfigurableExecutor sharedInstance;

    public ConfigurableExecutor(int mode) {
        this.mode = mode;
        // Mode 3 posts to the main thread; every other mode gets a two-thread pool.
        if (mode != 3) {
            target = Executors.newFixedThreadPool(2, new NamedThreadFactory(this));
            return;
        }
        target = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                ExecutorService executorService = (ExecutorService) this.target;
                executorService.execute(runnable);
                break;
            case 1:
                Executor executor = (Executor) this.target;
                executor.execute(new PriorityRunnable(runnable, 0));
                break;
            case 2:
                // In mode 2 a plain Executor target runs the task directly, while an
                // ExecutorHolder target has the task queued on its worker instead.
                if (!(this.target instanceof ExecutorHolder)) {
                    ((Executor) this.target).execute(runnable);
                    break;
                }
                ExecutorHolder executorHolder = (ExecutorHolder) this.target;
                executorHolder.getWorker().enqueue(runnable);
                break;
            // Modes 3 and above land here, so their target must be a Handler; the one-argument
            // constructor guarantees that only for mode 3.
            default:
                Handler handler = (Handler) this.target;
                handler.post(runnable);
                break;
        }
    }

    public ConfigurableExecutor(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }
}
