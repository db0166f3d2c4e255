/*
 * Executor whose mode is fixed at construction: mode 1 starts a new thread per task, mode 2 posts
 * to MainThread's Handler, and every other mode runs the task inline on the caller's thread.
 */
package app.task;

import app.util.MainThread;

import java.util.concurrent.Executor;

public final class ModeExecutor implements Executor {
    public static volatile ModeExecutor sharedInstance;
    public final int mode;

    public ModeExecutor(int i) {
        this.mode = i;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                runnable.run();
                return;
            case 1:
                new Thread(runnable).start();
                return;
            case 2:
                MainThread.getHandler().post(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
