/*
 * Contract shared by every evidence log entry: a key, a name, a marker, a payload and an assembled
 * record.
 */
package evidence.log;

public interface LogEntry {
    String getKey();

    String getName();

    String toMarker();

    String toPayload();

    String toRecord();
}
