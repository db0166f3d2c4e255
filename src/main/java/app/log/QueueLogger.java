/*
 * Logger that records each logError or logException call by appending a fresh LogEntry, tagged
 * with this logger's source, to the queue field, while getName returns the configured name. queue,
 * name and source are public fields set by whoever creates the logger, and queue must be non-null
 * before the first logging call. The queue is a raw Queue, so any implementation can be supplied.
 */
package app.log;

import app.logapi.Logger;
import org.slf4j.event.Level;
import org.slf4j.helpers.SubstituteLogger;

import java.util.Queue;

public final class QueueLogger implements Logger {
    public Queue queue;
    public String name;
    public SubstituteLogger source;

    @Override
    public final void logError(String str) {
        Level logLevel = Level.ERROR;
        LogEntry logEntry = new LogEntry();
        long currentTimeMillis = System.currentTimeMillis();
        logEntry.source = this.source;
        Thread.currentThread().getName();
        this.queue.add(logEntry);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void logException(String str) {
        Level logLevel = Level.ERROR;
        LogEntry logEntry = new LogEntry();
        long currentTimeMillis = System.currentTimeMillis();
        logEntry.source = this.source;
        Thread.currentThread().getName();
        this.queue.add(logEntry);
    }
}
