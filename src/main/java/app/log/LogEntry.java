package app.log;

import app.util2.LogSource;

/**
 * Holds only the source of the logger that created it.
 */
public final class LogEntry {
    public LogSource source;
}
