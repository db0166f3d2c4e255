/*
 * Holds one Executor, using B0_2.d in place of a null constructor argument.
 */
package storage;

import java.util.concurrent.Executor;

import app.vision.telemetry.B0_2;

public final class ExecutorWrapper {
    public final Executor executor;

    public ExecutorWrapper(Executor executor) {
        if (executor == null) {
            this.executor = B0_2.d;
        } else {
            this.executor = executor;
        }
    }
}
