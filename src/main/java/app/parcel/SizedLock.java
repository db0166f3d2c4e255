package app.parcel;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import app.device2.ProfileConfig;

/**
 * One class in several roles, picked by kind. Kind 28 is the PollingProfile table's converter:
 * the config list is stored as JSON through Moshi (keyHolder) with the list type in type. Kinds
 * made with a name (grpc's call option keys) keep the name and the default value.
 */
public final class SizedLock {
    public final int kind;
    public final Object keyHolder;
    public final Object type;
    public final String name;
    public final Object defaultValue;

    public SizedLock(int kind) {
        this.kind = kind;
        this.keyHolder = new Moshi.Builder().build();
        this.type = Types.newParameterizedType(List.class, ProfileConfig.class);
        this.name = null;
        this.defaultValue = null;
    }

    public SizedLock(int kind, String name, Object defaultValue) {
        this.kind = kind;
        this.keyHolder = null;
        this.type = null;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The config list stored in the JSON text; a malformed text fails as IllegalStateException. */
    public List read(String json) {
        JsonAdapter<List> adapter = ((Moshi) keyHolder).adapter((Type) type);
        try {
            return adapter.fromJson(json);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return name != null ? name : super.toString();
    }
}
