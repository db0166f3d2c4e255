/*
 * Session event kinds, each tied to a fixed number that getNumber exposes through NumberedEnum.
 * Only an unknown default and session start exist.
 */
package app.settings;

import com.google.firebase.encoders.json.NumberedEnum;

public enum EventType implements NumberedEnum {
    EVENT_TYPE_UNKNOWN(0),
    SESSION_START(1);
    
    private final int number;

    private EventType(int number) {
        this.number = number;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
