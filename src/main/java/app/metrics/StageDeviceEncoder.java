/*
 * Declares two fields, stageId at position 1 and device at position 2, linked by one
 * FieldBuilder.add and closed by FieldBuilder.finish, behind a shared ObjectEncoder instance
 * field.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class StageDeviceEncoder implements ObjectEncoder {
    public static final StageDeviceEncoder instance = new StageDeviceEncoder();

    static {
        t0_2 stageId = new t0_2("stageId");
        DatabaseHolder stageIdTag = new DatabaseHolder(5);
        stageIdTag.value = 1;
        t0_2 device = FieldBuilder.add(stageIdTag, stageId, "device");
        DatabaseHolder deviceTag = new DatabaseHolder(5);
        deviceTag.value = 2;
        FieldBuilder.finish(deviceTag, device);
    }

    /**
     * obj is the value and obj2 the context, in ObjectEncoder's encode(value, context) order.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
