/*
 * Holds a key and value fixed at construction; getKey and getValue return them, while setValue
 * always throws UnsupportedOperationException, so the pair cannot be changed after creation.
 */
package app.vision.telemetry;

import java.io.Serializable;

public final class ImmutableEntry extends EntryBase implements Serializable {
    public final Object key;
    public final Object value;

    public ImmutableEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * Rejects every update regardless of the argument, keeping the stored value as constructed.
     */
    @Override
    public final Object setValue(Object value) {
        throw new UnsupportedOperationException();
    }
}
