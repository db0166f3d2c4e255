/*
 * Carries the source logger of one entry appended by QueueLogger.
 */
package app.log;

import org.slf4j.helpers.SubstituteLogger;

public final class LogEntry {
    public SubstituteLogger source;
}
