package events;

/**
 * A row of the event log (the Event table): key is the id (the time in epoch milliseconds), code
 * the command's name, detail the raw command, status 0 sent / 1 offline / 2 failed, and type.
 */
public final class EventItem {
    public final String key;
    public final String code;
    public final String detail;
    public final int status;
    public final int type;

    public EventItem(String key, String code, String detail, int status, int type) {
        this.key = key;
        this.code = code;
        this.detail = detail;
        this.status = status;
        this.type = type;
    }

    /** The raw command under the name the event log screen reads ("log|json"). */
    public String getPayload() {
        return detail;
    }
}
