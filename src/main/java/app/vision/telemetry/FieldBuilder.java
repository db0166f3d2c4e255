package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * The field-descriptor chain of ML Kit's shrunk encoders whose tags are DatabaseHolder kind 5 (a
 * SpecConfig protobuf property): add ends one field with its tag and starts the next by name,
 * finish ends the last one.
 */
public final class FieldBuilder {
    private FieldBuilder() {
    }

    public static t0_2 add(DatabaseHolder tag, t0_2 field, String next) {
        finish(tag, field);
        return new t0_2(next);
    }

    public static FieldDescriptor finish(DatabaseHolder tag, t0_2 field) {
        return field.h(tag.toSpecConfig()).a();
    }
}
