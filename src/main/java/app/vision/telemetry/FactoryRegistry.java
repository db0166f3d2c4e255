/*
 * EncoderConfig that keeps encoders per class in the factories map, beside a separate overrides
 * map and a fixed fallback binding. Registering an encoder stores it in factories and drops any
 * override held for that class.
 */
package app.vision.telemetry;

import java.util.HashMap;

import encoderconfig.EncoderConfig;
import com.google.firebase.encoders.ObjectEncoder;

public final class FactoryRegistry implements EncoderConfig {
    public final HashMap factories = new HashMap();
    public final HashMap overrides = new HashMap();
    public final SubFormBinding fallbackEncoder = SubFormBinding.instance;

    @Override
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        this.factories.put(cls, encoder);
        this.overrides.remove(cls);
        return this;
    }
}
