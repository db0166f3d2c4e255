package app.vision.telemetry;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import com.google.firebase.encoders.FieldDescriptor;

/**
 * The field-descriptor chain of the vision encoders whose tags are DatabaseHolder kind 4 (a
 * ShapeKey protobuf property): next ends one field with its tag and starts the next by name,
 * finish ends the last one.
 */
public final class FieldDescriptors {
    private FieldDescriptors() {
    }

    public static t0_2 next(DatabaseHolder tag, t0_2 field, String next) {
        finish(tag, field);
        return new t0_2(next);
    }

    public static FieldDescriptor finish(DatabaseHolder tag, t0_2 field) {
        return field.h(tag.toShapeKey()).a();
    }
}
