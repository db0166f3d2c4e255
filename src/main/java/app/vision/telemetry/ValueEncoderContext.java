package app.vision.telemetry;

import java.io.IOException;

/**
 * firebase-encoders' ValueEncoderContext as the shrinker left it in the app's ML Kit copy: only the two adds
 * ModeValueEncoderContext implements (the served interface declares five more).
 */
public interface ValueEncoderContext {
    ValueEncoderContext add(String value) throws IOException;

    ValueEncoderContext add(boolean value) throws IOException;
}
