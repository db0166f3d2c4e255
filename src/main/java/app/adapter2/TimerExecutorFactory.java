/*
 * Creates single-thread scheduled executors whose threads are named from "grpc-timer-%d", and
 * shuts them down in destroy. readFrom copies bytes from a Writer into an array and returns the
 * next offset. kind only affects toString.
 */
package app.adapter2;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import transport.Disposer;
import transport.Factory;
import transport.ThreadFactories;
import transport.Writer;

public final class TimerExecutorFactory implements Factory, Disposer {

    public final int kind;

    public TimerExecutorFactory(int val) {
        this.kind = val;
    }

    @Override
    public Object create() {
        ScheduledExecutorService ses = Executors.newScheduledThreadPool(1, ThreadFactories.newThreadFactory("grpc-timer-%d"));
        try {
            // Reflection turns on setRemoveOnCancelPolicy(true) where the executor class has it,
            // so cancelled tasks leave the queue at once. Runtime exceptions are rethrown
            // unchanged, and checked reflection failures are wrapped.
            ses.getClass().getMethod("setRemoveOnCancelPolicy", boolean.class).invoke(ses, true);
        } catch (NoSuchMethodException nsme) {
            // Policy not available; the executor keeps its default.
        } catch (RuntimeException rte) {
            throw rte;
        } catch (Exception e) {
            // Catch all exceptions due to reflection
            throw new RuntimeException(e);
        }
        // The wrapper exposes only ScheduledExecutorService methods, so callers cannot reconfigure
        // the pool. destroy still works because shutdown is part of that interface.
        return Executors.unconfigurableScheduledExecutorService(ses);
    }

    @Override
    public void destroy(Object object) {
        ((ScheduledExecutorService) object).shutdown();
    }

    @Override
    public String toString() {
        // Only kind 29 gives the fixed label.
        if (kind != 29) {
            return super.toString();
        }
        return "REMOVE_FROZEN";
    }

    @Override
    public int readFrom(Writer buffer, int length, Object out, int off) {
        byte[] o = (byte[]) out;
        buffer.readToArray(o, off, length);
        off += length;
        return off;
    }
}
