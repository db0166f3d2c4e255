// Stands for firebase-encoders-proto's package-private ProtobufDataEncoderContext, which StreamEncoder builds
// over its output stream and encoder maps and hands to the root encoder; only its constructor.
package app.vision.telemetry

import com.google.firebase.encoders.ObjectEncoder
import java.io.OutputStream

class StreamEncoderContext(stream: OutputStream, objectEncoders: Map<*, *>, valueEncoders: Map<*, *>, fallbackEncoder: ObjectEncoder<*>)
