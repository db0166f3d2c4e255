package app.vision.telemetry;

import app.metrics.ProtobufProperty;

/**
 * The protobuf property of an encoder's field descriptor with a PackingMode as the encoding of its int
 * values (DatabaseHolder kind 5 builds it); the members are those of ProtobufProperty.
 */
public final class SpecConfig extends ProtobufProperty<PackingMode> {
    public SpecConfig(int tag, PackingMode intEncoding) {
        super(tag, intEncoding);
    }
}
