/*
 * Describes three fields, name, stages and runMiniBenchmark, numbered 1, 2 and 3 in chain order,
 * and implements ObjectEncoder through a shared instance field. Each FieldBuilder.add call takes
 * the previous tag holder and t0_2 plus the next name, and returns the t0_2 paired with the
 * following tag; FieldBuilder.finish takes the final pair.
 */
package app.metrics;

import androidx.camera.core.impl.t0_2;
import app.database.DatabaseHolder;
import app.vision.telemetry.FieldBuilder;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class BenchmarkEncoder implements ObjectEncoder {
    public static final BenchmarkEncoder instance = new BenchmarkEncoder();

    static {
        t0_2 name = new t0_2("name");
        DatabaseHolder nameTag = new DatabaseHolder(5);
        nameTag.value = 1;
        t0_2 stages = FieldBuilder.add(nameTag, name, "stages");
        DatabaseHolder stagesTag = new DatabaseHolder(5);
        stagesTag.value = 2;
        t0_2 runMiniBenchmark = FieldBuilder.add(stagesTag, stages, "runMiniBenchmark");
        DatabaseHolder runMiniBenchmarkTag = new DatabaseHolder(5);
        runMiniBenchmarkTag.value = 3;
        FieldBuilder.finish(runMiniBenchmarkTag, runMiniBenchmark);
    }

    /**
     * obj is the value and obj2 the context, in ObjectEncoder's encode(value, context) order; an
     * obj2 of any other type makes the cast throw ClassCastException.
     */
    @Override
    public final void encode(Object obj, Object obj2) {
        com.google.android.gms.internal.mlkit_vision_barcode_bundled.J0_2.z(obj);
        ObjectEncoderContext context = (ObjectEncoderContext) obj2;
        throw null;
    }
}
