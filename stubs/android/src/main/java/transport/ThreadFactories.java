package transport;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Stands for grpc's GrpcUtil.getThreadFactory: daemon threads named by the format and a running count. */
public final class ThreadFactories {
    private ThreadFactories() {
    }

    public static ThreadFactory newThreadFactory(String nameFormat) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = Executors.defaultThreadFactory().newThread(runnable);
            thread.setDaemon(true);
            thread.setName(String.format(nameFormat, count.getAndIncrement()));
            return thread;
        };
    }
}
